/*
 * Robolectric test of the home connect button: it launches the app with the policy already
 * accepted, taps connect, builds WireguardService from the start intent the app requests, and
 * checks that the tunnel comes up and then goes down on a second tap. It then leaves the app and
 * returns, and opens Settings and goes back, checking both times that no new service start is
 * requested and that home still shows the disconnected text.
 */
package app.home

import android.view.View
import com.brisavio.client.android.AppHost
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeFragment
import com.brisavio.client.android.vpn.wireguard.WireguardService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService

/** The connect button on the home screen, through the VPN manager and WireguardService to the tunnel stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeConnectTest {
    /**
     * Polls for up to 20 s, running the main looper each round so posted UI work happens and
     * sleeping 20 ms so background threads can progress; the final assert fails the test if the
     * condition never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun tappingTheButtonConnectsAndTappingAgainDisconnectsForGood() {
        val host = AppHost.start()
        ShadowVpnService.setPrepareResult(null) // the user has given the VPN consent
        try {
            host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
            host.launch()
            val home = host.currentScreen() as HomeFragment
            val app = shadowOf(RuntimeEnvironment.getApplication())
            home.binding.connectButton.onClickZone.performClick()
            // the system starts the service the VPN manager asked for
            waitFor { app.peekNextStartedService() != null }
            // Robolectric only records services the app starts, so the test builds
            // WireguardService from that intent itself and delivers start id 1.
            val service = Robolectric.buildService(WireguardService::class.java, app.nextStartedService).create().startCommand(0, 1).get()
            waitFor { host.visibleTexts().contains("VPN connected") }
            assertEquals(setOf("brisavio"), service.goBackend.runningTunnelNames)

            home.binding.connectButton.onClickZone.performClick()
            waitFor { app.peekNextStartedService() != null }
            // The second tap's intent goes to the same service instance with start id 2, as a
            // running service would receive it.
            service.onStartCommand(app.nextStartedService, 0, 2)
            waitFor { service.goBackend.runningTunnelNames.isEmpty() && host.visibleTexts().contains("VPN not connected") }

            // the disconnect stays: leaving the app and back, or Settings and back, home's collectors start again and nothing connects
            host.leaveAndReturn()
            assertEquals(null, app.peekNextStartedService())
            home.requireView().findViewById<View>(R.id.itemSetting).performClick()
            host.settle()
            home.requireActivity().onBackPressedDispatcher.onBackPressed()
            host.settle()
            assertEquals("HomeFragment", host.screenName())
            assertEquals(null, app.peekNextStartedService())
            assertTrue(host.visibleTexts().contains("VPN not connected"))
        } finally {
            host.stop()
            ShadowVpnService.reset()
        }
    }
}
