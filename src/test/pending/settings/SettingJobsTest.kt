package settings

import android.content.Context
import app.auth.AuthApi
import app.di.ApiFactory
import app.prefs.PreferenceStore
import app.setting.action.SelectProtocolAction
import app.setting.action.ViewActionSelectSelectedCityAutoConnect
import app.usecase.CheckLatestVersionUseCase
import app.usecase.GetAppSettingsUseCase
import app.usecase.GetNoticeUseCase
import app.usecase.VpnSettingsReader
import app.usecase.vpn.AutoConnectServerUseCase
import app.usecase.vpn.SettingsUseCase
import app.usecase.vpn.StatusUseCase
import app.vpn.api.VpnRepository
import app.vpn.data.NodeType
import backend.BackendStub
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.notice.NoticeViewModel
import com.brisavio.client.android.feature.setting.SettingViewModel
import com.brisavio.domain.model.City
import com.brisavio.domain.model.Location
import kotlinx.coroutines.runBlocking
import locale.Language
import model.ServerFilter
import noticeui.NoticeAcceptRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings jobs through the app's own classes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private lateinit var backend: BackendStub
    private lateinit var prefs: PreferenceStore
    private lateinit var api: AuthApi
    private lateinit var repo: SettingRepository

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        System.setProperty("brisavio.api.url", backend.url())
        val context: Context = RuntimeEnvironment.getApplication()
        prefs = PreferenceStore(context.getSharedPreferences("secure", 0), context.getSharedPreferences("plain", 0))
        api = ApiFactory.create(null, null).create(AuthApi::class.java)
        repo = SettingRepository(context, prefs, api)
    }

    @After
    fun tearDown() {
        runCatching { backend.stop() }
        System.clearProperty("brisavio.api.url")
    }

    private fun settingViewModel() = SettingViewModel(
        VpnSettingsReader(repo), null, null, null, GetAppSettingsUseCase(repo),
        AutoConnectServerUseCase(VpnRepository(api, prefs)), StatusUseCase(VpnRepository(api, prefs)),
        SettingsUseCase(repo), null,
    )

    @Test
    fun latestVersionIsFetchedStoredAndOfferedOnTheSettingsScreen() = runBlocking {
        val latest = CheckLatestVersionUseCase(repo).fetchLatestVersion().getOrThrow()
        assertEquals(20, latest.versionCode)
        assertEquals(listOf("Multi-node routes", "Kill switch settings"), latest.changeLog.features)

        // The settings screen reads the stored version: its two features, and no update badge for
        // a version that is not newer than the app's 20.
        val viewModel = settingViewModel()
        assertEquals("1.0.20", viewModel.latestVersion.versionName)
        assertEquals("2", viewModel.serverCount)
        assertFalse(viewModel.autoConnectLimited)
    }

    @Test
    fun appSettingsForceTheUpdateOnlyBelowTheServersMinimumVersion() = runBlocking {
        assertTrue(GetAppSettingsUseCase(repo).getAppSettings(0).getOrThrow().isForceUpdate)
        assertFalse(GetAppSettingsUseCase(repo).getAppSettings(20).getOrThrow().isForceUpdate)
    }

    @Test
    fun theLanguageIsStoredOnceAndReadBackByTheSettingsScreen() {
        val viewModel = settingViewModel()
        assertEquals(Language.ENGLISH, viewModel.language)
        repo.setLanguage(Language.DEUTSCH.code)
        assertEquals(Language.DEUTSCH, viewModel.language)
        assertEquals(R.string.text_deutsch, viewModel.languageNameRes)
        assertEquals("de", repo.getLanguage())
    }

    @Test
    fun theProtocolChoiceIsStoredWhereTheConnectPathReadsIt() = runBlocking {
        val viewModel = settingViewModel()
        SelectProtocolAction(viewModel, ServerFilter.OPENVPN_TCP).invoke()
        assertEquals("OPENVPN_TCP", repo.getVpnMode())
        assertEquals(ServerFilter.OPENVPN_TCP, VpnSettingsReader(repo).getProtocol())
        // Without server settings the default protocol is WireGuard, so TCP is a change.
        assertTrue(viewModel.boolState.value.value)
    }

    @Test
    fun theAutoConnectServerIsStoredWhereTheAutoConnectReadsIt() = runBlocking {
        val viewModel = settingViewModel()
        val city = City(21L, "Tokyo", 35.6, 139.6, 10f, 201L)
        val location = Location(2L, "Japan", listOf(city), "https://flags/jp.png", 36.2, 138.2, NodeType.TYPE_NORMAL)
        ViewActionSelectSelectedCityAutoConnect(viewModel, location, city, null).invoke()
        val server = viewModel.getAutoConnectServerUseCase.autoConnectServer!!
        assertEquals(2L, server.countryId)
        assertEquals(21L, server.cityId)
        assertEquals("Tokyo", server.cityName)
        assertEquals(201L, server.serverId)
        assertFalse(server.isFastestServer)
    }

    @Test
    fun acceptingTheNoticeIsStoredForTheSplashScreen() = runBlocking {
        val viewModel = NoticeViewModel(GetNoticeUseCase(repo))
        assertFalse(prefs.getBoolean("KEY_IS_CONFIRM_POLICY"))
        NoticeAcceptRequest(viewModel, null).invoke()
        assertTrue(prefs.getBoolean("KEY_IS_CONFIRM_POLICY"))
        assertTrue(viewModel.isAccepted.value)
    }

    @Test
    fun theCyberSecSwitchIsTheFlagTheConnectRequestsSend() {
        assertFalse(repo.isKillSwitchEnabled())
        prefs.putBoolean("KEY_IS_ENABLE_CYBERSEC", true)
        assertTrue(repo.isKillSwitchEnabled())
    }
}
