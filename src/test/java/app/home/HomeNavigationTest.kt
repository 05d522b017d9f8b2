package app.home

import android.app.Notification
import android.os.Looper
import android.view.View
import app.vpn.api.VpnRepository
import app.vpn.service2.VpnState
import app.vpn.service2.VpnStateBridge
import com.brisavio.client.android.AppHost
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeFragment
import com.brisavio.client.android.vpn.wireguard.WireguardService
import event.ConnectTypeMulti
import event.ConnectTypeSingle
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowVpnService

/** The home screen's counter, back press and bottom navigation, as the app opens home against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeNavigationTest {
    private lateinit var host: AppHost
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        ShadowVpnService.setPrepareResult(null)
        host = AppHost.start()
        host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
        host.launch()
        home = host.currentScreen() as HomeFragment
    }

    @After
    fun tearDown() {
        host.stop()
        ShadowVpnService.reset()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper, giving the app's IO threads time, until [done] holds (at most 10 s). */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.nanoTime() + 10_000_000_000L
        while (!done() && System.nanoTime() < deadline) {
            idle(10)
            Thread.sleep(10)
        }
    }

    /** Once the VPN reports CONNECTED, the counter shows the time since the stored connect time; a disconnect clears it. */
    @Test
    fun connectedTimeCounterRunsWhileConnected() {
        val start = host.visibleTexts()
        assertTrue(start.toString(), start.contains("Start a VPN connection for online security"))
        val prefs = (home.viewModel.vpnBehaviorManager.connectedTimeUseCase.repository as VpnRepository).prefs
        prefs.putLong("KEY_CONNECTED_TIME", System.currentTimeMillis() - 3_725_000L)

        VpnStateBridge.publishState(VpnState.CONNECTED)
        waitFor { host.visibleTexts().any { it.matches(Regex("01:02:\\d\\d")) } }
        assertTrue("${home.viewModel.vpnBehaviorManager.connectionState.value} ${home.viewModel.usageTime.value} ${host.visibleTexts()}", host.visibleTexts().any { it.matches(Regex("01:02:\\d\\d")) })

        VpnStateBridge.publishState(VpnState.DISCONNECTED)
        waitFor { home.viewModel.usageTime.value == 0L }
        idle(100)
        assertEquals(0L, home.viewModel.usageTime.value)
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Start a VPN connection for online security"))
    }

    /**
     * A fresh start selects the list's recommended country as its fastest row does (badge, first city); Home keeps it,
     * and a connect there names the country in the notification.
     */
    @Test
    fun aFreshStartSelectsTheRecommendedCountryWhichHomeKeepsAndConnectsTo() {
        val card = listOf("Germany", "Frankfurt")
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(card))
        assertEquals(View.VISIBLE, home.binding.imageView.visibility)
        home.binding.bottomNav.findViewById<View>(R.id.itemHome).performClick()
        host.settle()
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(card))
        assertEquals(View.VISIBLE, home.binding.imageView.visibility)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        home.binding.connectButton.onClickZone.performClick()
        waitFor { app.peekNextStartedService() != null }
        val service = Robolectric.buildService(WireguardService::class.java, app.nextStartedService).create().startCommand(0, 1).get()
        waitFor { host.visibleTexts().contains("VPN connected") }
        // the service titles its notification on the thread that brought the tunnel up, which may still run
        val title = { shadowOf(service.notificationManager).getNotification(221).extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        waitFor { title() == "Connected to Germany" }
        assertEquals("Connected to Germany", title())
    }

    /** A first back press shows "Tap again to exit" and keeps the app; a second within 3 s leaves. */
    @Test
    fun backPressAsksToTapAgainThenExits() {
        val activity = home.requireActivity()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Tap again to exit"))
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * While not connected, Multi-node picks the multi-node type and Home gives back the chosen city's location (here the
     * one a new start restores from the saved server); Setting opens the settings screen.
     */
    @Test
    fun bottomNavigationPicksConnectTypeAndOpensSettings() {
        val japan = home.mainViewModel.recentLocations.value.first { it.name == "Japan" }
        val osaka = japan.cities.first { it.cityName == "Osaka" }
        home.mainViewModel.selectLocation(osaka, japan)
        host.launch()
        home = host.currentScreen() as HomeFragment
        val nav = home.binding.bottomNav
        val main = home.mainViewModel
        nav.findViewById<View>(R.id.itemMultiNode).performClick()
        assertTrue(main.connectionEvent.value.toString(), main.connectionEvent.value is ConnectTypeMulti)

        nav.findViewById<View>(R.id.itemHome).performClick()
        val single = main.connectionEvent.value as ConnectTypeSingle
        assertEquals(osaka, single.city)
        assertEquals(japan, single.location)
        assertEquals(japan, main.selectedLocation.value)
        host.settle()
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Osaka"))

        nav.findViewById<View>(R.id.itemSetting).performClick()
        host.settle()
        assertEquals("SettingFragment", host.screenName())
    }
}
