package app.vpn

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.ui.base.ResState
import com.brisavio.client.android.AppHost
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeFragment
import com.brisavio.client.android.ui.activity.MainActivity
import com.brisavio.client.android.vpn.manager.VpnManagerService
import com.brisavio.client.android.vpn.wireguard.WireguardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import retry.ConnectState
import java.util.concurrent.TimeUnit

/** The VPN jobs that start on a screen: the VPN consent, a refused connect, the location lists and the protocol setting. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VpnScreenJobsTest {
    /**
     * Made fresh in setUp and stopped in tearDown, so each test gets its own backend and activity.
     */
    private lateinit var host: AppHost
    /**
     * Read through a getter so the application is fetched only when a test uses it, after setUp
     * has started the host, which must come before the application is created.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        host = AppHost.start()
        ShadowVpnService.setPrepareResult(null) // the user has given the VPN consent
    }

    @After
    fun tearDown() {
        host.stop()
        // Clears the static prepare result, so a refusal set by one test does not carry into the
        // next.
        ShadowVpnService.reset()
    }

    /**
     * Polls about every 10 ms, idling the main looper for 10 ms and sleeping 10 ms of real time so
     * the app's background threads can progress; gives up after 20 seconds of wall time.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        // On timeout the assertion message is the visible texts (or "null" if reading them fails),
        // so a failure shows what was on screen.
        if (!condition()) throw AssertionError(runCatching { host.visibleTexts() }.getOrNull().toString())
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; returns the first match in
     * child order, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the row (the nearest clickable parent) that shows [text] on the dialog shown now. */
    private fun clickRow(text: String) {
        // The !! fails the test if the open dialog shows no such text.
        var row = find((host.currentScreen() as DialogFragment).requireView(), text)!!
        // The climb throws once it runs past the top of the tree without finding a listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Settles so the next lookup sees whatever the click opened, such as the city list after a
        // country.
        host.settle()
    }

    /** Connects from home, by the button or by picking Osaka from the location list, handing the started WireguardService its intent as the system would. */
    private fun connectFromHome(): Pair<HomeFragment, WireguardService> {
        host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
        host.launch()
        val home = host.currentScreen() as HomeFragment
        home.binding.connectButton.onClickZone.performClick()
        // The connect tap only queues a start of the service; it is built below with that very
        // intent.
        waitFor { app.peekNextStartedService() != null }
        // Start id 1; later intents to this same instance are delivered with start id 2.
        val service = Robolectric.buildService(WireguardService::class.java, app.nextStartedService).create().startCommand(0, 1).get()
        waitFor { host.visibleTexts().contains("VPN connected") }
        return home to service
    }

    private fun pickOsaka(home: HomeFragment) {
        home.binding.cvNational.performClick()
        host.settle()
        clickRow("Japan")
        clickRow("Osaka")
    }

    @Test
    fun theConsentNotificationOpensTheSystemConsentAndGoesOnceItIsGiven() {
        // A non-null prepare result means consent is not yet given; its ConfirmDialog component is
        // what the test looks for below.
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService").setClassName("com.android.vpndialogs", "ConfirmDialog"))
        host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
        host.launch()
        val service = Robolectric.buildService(VpnManagerService::class.java).create().startCommand(0, 1).get()
        val notifications = shadowOf(service.notificationManager.value)
        waitFor { notifications.getNotification(223) != null }
        // The saved intent of the notification's PendingIntent is what a tap would send, so
        // MainActivity is built with it.
        val tap = shadowOf(notifications.getNotification(223).contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // home's notification permission request may come first; the system's consent follows it
        val consent = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.first { it.component?.className == "ConfirmDialog" }
        ShadowVpnService.setPrepareResult(null) // the user says OK
        // Prepare now returns null, so the OK lets the app go on to start WireguardService.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null)
        waitFor { app.peekNextStartedService() != null }
        Robolectric.buildService(WireguardService::class.java, app.nextStartedService).create().startCommand(0, 1)
        waitFor { service.vpnBehaviorManager.connectionState.value == ConnectState.CONNECTED }
        // Once connected, the consent notification has been cancelled.
        assertEquals(null, notifications.getNotification(223))
    }

    @Test
    fun withoutConsentTheHomeConnectAsksForItAndConnectsOnlyAfterOk() {
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService").setClassName("com.android.vpndialogs", "ConfirmDialog"))
        host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
        val activity = host.launch()
        val home = host.currentScreen() as HomeFragment
        // each tap hands MainActivity (on top) the consent request, and it shows the system's consent
        fun tapAndGetConsent(): Intent {
            home.binding.connectButton.onClickZone.performClick()
            waitFor { app.peekNextStartedActivity()?.action == "ACTION_VPN_PERMISSION" }
            // The ACTION_VPN_PERMISSION start is only recorded, so it is delivered by hand to the
            // existing activity as a new intent.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, app.nextStartedActivity)
            return shadowOf(activity).nextStartedActivityForResult.intent.also { assertEquals("ConfirmDialog", it.component!!.className) }
        }
        shadowOf(activity).receiveResult(tapAndGetConsent(), Activity.RESULT_CANCELED, null)
        host.settle()
        // A cancelled consent queues no service start.
        assertEquals(null, app.peekNextStartedService())

        // The first request was used up, so a second tap is needed to get a new one.
        val consent = tapAndGetConsent()
        ShadowVpnService.setPrepareResult(null) // the user says OK
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null)
        waitFor { app.peekNextStartedService() != null }
        Robolectric.buildService(WireguardService::class.java, app.nextStartedService).create().startCommand(0, 1)
        waitFor { host.visibleTexts().contains("VPN connected") }
    }

    @Test
    fun aConnectTheBackendRefusesIsToldOnHome() {
        host.putBoolean("KEY_IS_SYNC_DEVICE_ID", true) // the backend doesn't know the device, so it refuses the connect (400)
        host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
        host.launch()
        val home = host.currentScreen() as HomeFragment
        home.binding.connectButton.onClickZone.performClick()
        waitFor { app.peekNextStartedService() != null }
        Robolectric.buildService(WireguardService::class.java, app.nextStartedService).create().startCommand(0, 1)
        // the message home's snackbar shows, taken by home's message collector
        waitFor { home.viewModel.uiState.value.run { handled && state.message == ResState(R.string.failed_to_connect_vpn) } }
        // After the refusal, home falls back to the disconnected text.
        waitFor { host.visibleTexts().contains("VPN not connected") }
    }

    @Test
    fun pickingALocationWhileConnectedDisconnectsAndKeepsThePick() {
        val (home, service) = connectFromHome()
        pickOsaka(home)
        // Picking while connected sends another intent to the running WireguardService.
        waitFor { app.peekNextStartedService() != null }
        // Delivered to the same instance that connected, with start id 2.
        service.onStartCommand(app.nextStartedService, 0, 2)
        waitFor { service.goBackend.runningTunnelNames.isEmpty() && host.visibleTexts().contains("VPN not connected") }
        // The pick leaves the user on home, which shows the new city.
        assertEquals("HomeFragment", host.screenName())
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Osaka"))
    }

    @Test
    fun changingTheProtocolWhileConnectedReconnectsWithTheNewOne() {
        val (home, service) = connectFromHome()
        val manager = home.mainViewModel.vpnBehaviorManager
        // Goes from settings to the VPN connection screen, checked below to be VpnSettingFragment.
        home.requireView().findViewById<View>(R.id.itemSetting).performClick()
        host.settle()
        host.currentScreen()!!.requireView().findViewById<View>(R.id.btn_vpn_connection).performClick()
        host.settle()
        assertEquals("VpnSettingFragment", host.screenName())
        host.currentScreen()!!.requireView().findViewById<View>(R.id.rd_tcp).performClick()
        waitFor { app.peekNextStartedService() != null }
        service.onStartCommand(app.nextStartedService, 0, 2)
        // The WireGuard backend has stopped all tunnels and the OpenVPN behavior holds a profile.
        waitFor { service.goBackend.runningTunnelNames.isEmpty() && manager.openVpnBehavior.profile != null }
        // The connection is back up under the new protocol.
        waitFor { manager.connectionState.value == ConnectState.CONNECTED }
    }
}
