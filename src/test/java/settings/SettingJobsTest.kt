package settings

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import app.auth.usecase.ConfirmPasswordUseCase
import app.auth.usecase.LoginUseCase
import app.di.AppComponent
import app.di.ForceUpdateDialogAction
import app.di.ViewModelComponent
import app.prefs.PreferenceStore
import app.setting.action.ViewActionSelectSelectedCityAutoConnect
import app.ui.base.BaseViewModelFragment
import app.ui.binding.LoginBindingBase
import app.ui.binding.SecuritySettingsBinding
import app.usecase.GetAppSettingsUseCase
import app.usecase.VpnSettingsReader
import app.vpn.data.NodeType
import com.brisavio.client.android.AppHost
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.setting.SettingViewModel
import com.brisavio.domain.model.City
import com.brisavio.domain.model.ForceUpdateData
import com.brisavio.domain.model.Location
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import model.KillSwitchMode
import model.ServerFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The settings jobs through the app's own component, view models and screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingJobsTest {
    /**
     * These four are set in setUp before each test; a new AppHost per test means no screen state
     * carries over between tests.
     */
    private lateinit var host: AppHost
    private lateinit var app: AppComponent
    private lateinit var repo: SettingRepository
    private lateinit var prefs: PreferenceStore

    @Before
    fun setUp() {
        host = AppHost.start()
        // The application implements Hilt's GeneratedComponentManager, so generatedComponent()
        // yields the app-wide component; the cast fails if that component is not AppComponent.
        app = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The binding is cast to SettingRepository, and its preferenceStore is the store the tests
        // write KEY_IS_CONFIRM_POLICY into and read it back from.
        repo = app.cityViewModelBindings.get() as SettingRepository
        prefs = repo.preferenceStore
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Each call builds a new ViewModelComponent with an empty SavedStateHandle, so it yields a
     * SettingViewModel separate from the one the open screen holds. A check through it shows what
     * a new view model sees.
     */
    private fun settingViewModel() = ViewModelComponent(app, null, SavedStateHandle()).settingFactory.get() as SettingViewModel

    /**
     * The !! throws NullPointerException when no screen is shown, for example before launch.
     */
    private fun screen(): Fragment = host.currentScreen()!!

    /**
     * Thirty rounds of 50 ms looper time and 10 ms real sleep come to 1.5 s of main-looper time
     * and about 0.3 s of wall time. Delayed main-thread tasks run, and work on other threads has
     * time to post back.
     */
    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /**
     * findViewById looks only in the current screen's view; an id that is not there gives null and
     * the click throws. idle() follows so that navigation settles before the next screenName
     * check.
     */
    private fun click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Starts past the accepted notice, at home, and opens the settings screen from home's settings item. */
    private fun openSettings() {
        // This must be written before launch, because the start chooses between the notice and
        // home from this flag, as the next test shows.
        prefs.putBoolean("KEY_IS_CONFIRM_POLICY", true)
        host.launch()
        click(R.id.itemSetting)
        assertEquals("SettingFragment", host.screenName())
    }

    @Test
    fun noticeContinueIsStoredSoTheNextStartGoesHome() {
        // No policy flag is stored yet, so the start shows the notice.
        host.launch()
        assertEquals("NoticeFragment", host.screenName())
        click(R.id.btnContinue)
        assertEquals("HomeFragment", host.screenName())
        // The Continue button's effect is checked in the store itself, not only on screen.
        assertTrue(prefs.getBoolean("KEY_IS_CONFIRM_POLICY"))
    }

    @Test
    fun settingsScreenOffersTheStoredLatestVersionTheSupportLinksAndSignIn() {
        openSettings()
        // The start stored the server's latest version (1.0.20, two features): no update badge for
        // a version that is not newer than the app's 20, yet the dialog shows it, with Later.
        val viewModel = (screen() as BaseViewModelFragment<*, *>).viewModel as SettingViewModel
        assertEquals("1.0.20", viewModel.latestVersion.versionName)
        assertEquals("2", viewModel.serverCount)
        assertFalse(viewModel.autoConnectLimited)
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("English"))
        click(R.id.btn_update_app)
        assertEquals("ForceUpdateAppDialog", host.screenName())
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("Multi-node routes", "Kill switch settings")))
        click(R.id.btn_later)
        assertEquals("SettingFragment", host.screenName())
        // The support links open in the browser; signed out, the sign-in button opens the login screen.
        click(R.id.btnQuestion)
        // Robolectric's nextStartedActivity removes the intent it returns, so each call sees the
        // next launch. Only the path suffix of the opened URL is checked.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.endsWith("/help-center/faq"))
        click(R.id.btn_sign_in)
        assertEquals("LoginFragment", host.screenName())
    }

    @Test
    fun theLanguagePickedIsStoredWhereTheSettingsScreenAndTheApiCallsReadIt() {
        openSettings()
        click(R.id.btn_setting_language)
        assertEquals("LanguageSettingFragment", host.screenName())
        click(R.id.rd_deutsch)
        // The choice is checked in two places: the repository stores "de", and a new view model
        // maps that to the text_deutsch label.
        assertEquals("de", repo.getLanguage())
        assertEquals(R.string.text_deutsch, settingViewModel().languageNameRes)
    }

    @Test
    fun theProtocolAndAutoConnectModePickedAreStoredWhereTheConnectPathReadsThem() {
        openSettings()
        click(R.id.btn_vpn_connection)
        assertEquals("VpnSettingFragment", host.screenName())
        click(R.id.rd_tcp)
        click(R.id.rd_on_wifi)
        // The settings are read through the reader the connect path uses, not through the settings
        // screen.
        val reader = app.cityConfigRepo.get() as VpnSettingsReader
        assertEquals(ServerFilter.OPENVPN_TCP, reader.getProtocol())
        assertEquals(KillSwitchMode.ON_WIFI, reader.getAutoConnect())
        // After the TCP and on-Wi-Fi choices, exactly one job is pending in the JobScheduler.
        assertEquals(1, screen().requireContext().getSystemService(JobScheduler::class.java).allPendingJobs.size)
    }

    @Test
    fun theAutoConnectServerIsStoredWhereTheAutoConnectReadsIt() = runBlocking {
        // No screen is launched here; the action is invoked directly on a fresh view model.
        val viewModel = settingViewModel()
        // The city's id 21 and last argument 201 are expected back as cityId and serverId.
        val city = City(21L, "Tokyo", 35.6, 139.6, 10f, 201L)
        val location = Location(2L, "Japan", listOf(city), "https://flags/jp.png", 36.2, 138.2, NodeType.TYPE_NORMAL)
        ViewActionSelectSelectedCityAutoConnect(viewModel, location, city, null).invoke()
        val server = viewModel.getAutoConnectServerUseCase.autoConnectServer!!
        assertEquals(21L, server.cityId)
        assertEquals(201L, server.serverId)
        assertFalse(server.isFastestServer)
    }

    @Test
    fun theToolsScreenStoresCyberSecAndOpensTheSystemVpnSettingsForTheKillSwitch() {
        openSettings()
        click(R.id.btn_tools)
        assertEquals("ToolsSettingFragment", host.screenName())
        click(R.id.swt_cybersec)
        assertTrue(repo.isKillSwitchEnabled())
        ((screen() as BaseViewModelFragment<*, *>).binding as SecuritySettingsBinding).viewKillSwitch.performClick()
        idle()
        assertEquals("KillSwitchFragment", host.screenName())
        click(R.id.btn_open_settings)
        val started: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_VPN_SETTINGS, started.action)
    }

    /** One touch (down and up) on the dark-web switch, signed out, opens one sign-in dialog. */
    @Test
    fun theDarkWebSwitchAsksASignedOutUserToSignInOncePerTouch() {
        openSettings()
        click(R.id.btn_tools)
        // The touch goes through dispatchTouchEvent as a down then an up at (0,0), so the switch's
        // touch handling runs instead of performClick. Each touch must leave exactly the sign-in
        // dialog on top.
        fun touch() {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                screen().requireView().findViewById<View>(R.id.swt_dark_web_monitor)
                    .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
            }
            idle()
            assertEquals("RequireSignInDialog", host.screenName())
        }
        // The second touch after Cancel checks that a new dialog opens once the first one is
        // dismissed.
        touch()
        click(R.id.btn_cancel)
        assertEquals("ToolsSettingFragment", host.screenName())
        touch()
        click(R.id.btn_sign_in)
        assertEquals("LoginFragment", host.screenName())
    }

    /**
     * An account made on the screens shows at once on Settings and My profile (the e-mail, not yet
     * verified), and signing out shows at once too.
     */
    @Test
    fun accountChangesShowOnSettingsAndMyProfileWithoutARestart() {
        openSettings()
        // These helpers look up the current screen on each call, so they follow navigation between
        // screens.
        fun type(id: Int, text: String) = screen().requireView().findViewById<EditText>(id).setText(text)
        fun shown(id: Int) = screen().requireView().findViewById<View>(id).isShown
        click(R.id.btn_create_new)
        type(R.id.edtEmail, "ann@example.com")
        click(R.id.btnCheck)
        host.settle()
        type(R.id.edtPassword, "Secret123")
        type(R.id.edtRetypePassword, "Secret123")
        click(R.id.btnSignUp)
        host.settle()
        assertEquals("HomeFragment", host.screenName())
        click(R.id.itemSetting)
        // isShown is false when the view or any of its ancestors is hidden; signed in, the sign-in
        // button must not show.
        assertFalse(shown(R.id.btn_sign_in))
        click(R.id.btn_my_profile)
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("ann@example.com", "Verify email")))
        // btnSignOut opens the confirmation dialog and btn_sign_out in that dialog confirms it.
        click(R.id.btnSignOut)
        click(R.id.btn_sign_out)
        host.settle() // the sign-out goes to the server
        assertEquals("MyProfileFragment", host.screenName())
        assertFalse(host.visibleTexts().toString(), host.visibleTexts().contains("ann@example.com"))
        click(R.id.btn_back)
        // Back on Settings, the sign-in button shows again without a relaunch.
        assertTrue(shown(R.id.btn_sign_in))
    }

    @Test
    fun changePasswordChecksTheRulesOnTheScreenThenChangesItOnTheServer() {
        // The sign-in happens through the use case before launch, so the app starts signed in;
        // getOrThrow fails the test if it fails.
        runBlocking { (app.multiNodeRepo2.get() as LoginUseCase).login("ann@example.com", "Secret123").getOrThrow() }
        openSettings()
        click(R.id.btn_my_profile)
        click(R.id.btnChangePassword)
        assertEquals("ChangePasswordFragment", host.screenName())
        val form = (screen() as BaseViewModelFragment<*, *>).binding as LoginBindingBase
        // The expected message is taken by resource id from the current screen, so it matches
        // whatever locale the app resolves.
        fun save(current: String, new: String, retype: String, shown: Int) {
            form.etEmail.setText(current)
            form.etPassword.setText(new)
            form.etRetypePassword.setText(retype)
            form.btnSave.performClick()
            host.settle() // a valid change goes to the server
            val text = screen().getString(shown)
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains(text))
        }
        // The cases in order are an empty current password, a new password with no capital letter,
        // a retype that differs, and a valid change. Each must show its own message.
        save("", "Better456", "Better456", R.string.please_fill_out_this_field)
        save("Secret123", "better456", "better456", R.string.password_must_be_at_least_8_characters_long)
        save("Secret123", "Better456", "Better457", R.string.the_passwords_entered_do_not_match)
        save("Secret123", "Better456", "Better456", R.string.text_change_password_success)
        // A successful change clears the new-password field.
        assertEquals("", form.etPassword.text.toString())
        // A separate use case confirms the new password on the server.
        assertTrue(runBlocking { (app.deviceRepo.get() as ConfirmPasswordUseCase).confirmPassword("ann@example.com", "Better456").isSuccess })
    }

    @Test
    fun theProfileScreensAndTheirDialogsOpen() {
        runBlocking { (app.multiNodeRepo2.get() as LoginUseCase).login("ann@example.com", "Secret123").getOrThrow() }
        openSettings()
        click(R.id.btn_my_profile)
        assertEquals("MyProfileFragment", host.screenName())
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("ann@example.com"))
        // Each Triple gives the button, the screen it opens, and the screen left after Cancel.
        // Delete account is pressed twice: on the profile it opens the detail screen, which is not
        // a dialog, so there is no Cancel and it stays; on the detail screen it opens the dialog,
        // and Cancel returns to the detail screen.
        for ((open, shown, back) in listOf(
            Triple(R.id.btnSignOut, "SignOutDialogFragment", "MyProfileFragment"),
            Triple(R.id.btnDeleteAccount, "DetailDeleteAccountFragment", "DetailDeleteAccountFragment"),
            Triple(R.id.btnDeleteAccount, "DeleteAccountDialogFragment", "DetailDeleteAccountFragment"),
        )) {
            click(open)
            assertEquals(shown, host.screenName())
            if (shown.endsWith("DialogFragment")) click(R.id.btn_cancel)
            assertEquals(back, host.screenName())
        }
        // This dialog is reached by destination id through the current screen's NavController;
        // idle() then lets the navigation run.
        NavHostFragment.findNavController(screen()).navigate(R.id.explainMultinodeDialog)
        idle()
        assertEquals("MultinodeExplainDialog", host.screenName())
    }

    @Test
    fun aForcedUpdateHasNoLaterButtonAndUpdateOpensTheStorePage() {
        prefs.putBoolean("KEY_IS_CONFIRM_POLICY", true)
        host.launch()
        // The data is built here and handed to the navigation action, so the dialog shows it
        // rather than the server's latest version.
        val update = ForceUpdateData("New", listOf("Fixes"), "1.0.21", "https://example.com/update", true, true)
        NavHostFragment.findNavController(screen()).navigate(ForceUpdateDialogAction(update))
        idle()
        assertEquals("ForceUpdateAppDialog", host.screenName())
        assertFalse(host.visibleTexts().toString(), host.visibleTexts().contains("Later"))
        click(R.id.btn_update)
        val started: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The URL from the given data is the one that opens.
        assertEquals("https://example.com/update", started.dataString)
    }

    @Test
    fun appSettingsForceTheUpdateOnlyBelowTheServersMinimumVersion() = runBlocking {
        assertTrue(GetAppSettingsUseCase(repo).getAppSettings(0).getOrThrow().isForceUpdate)
        assertFalse(GetAppSettingsUseCase(repo).getAppSettings(20).getOrThrow().isForceUpdate)
    }
}
