/*
 * Drives VPN connects from the manager the screens use: VpnManagerService is built, and its
 * vpnBehaviorManager picks the active protocol behaviour from the preferences each time
 * activeBehavior is called. For WireGuard, a connect, disconnect or reconnect starts
 * WireguardService by intent, which the test hands over itself before waiting on the manager's
 * connectionState. setUp puts back the static VPN and tunnel flags and the OpenVPN status level
 * before creating the service, then writes a device id and WireGuard as protocol through the
 * repository's preferences. Results are read from the tunnel's config, the stored session and
 * connect time, notifications by id and the server's answer to a repeated disconnect. Waits poll
 * with real sleeps because work also runs on IO threads.
 */
package app.vpn

import android.app.Notification
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import java.util.concurrent.TimeUnit
import autoconnect.AutoConnectHelper
import model.KillSwitchMode
import app.prefs.PreferenceStore
import app.vpn.api.VpnRepository
import app.vpn.service.VpnConnectionManager
import app.vpn.service2.VpnState
import app.vpn.service2.VpnStateBridge
import backend.BackendStub
import com.brisavio.client.android.R
import com.brisavio.data.model.AppSettings
import com.brisavio.data.model.ConnectInfoData
import com.brisavio.data.model.VpnSetting
import com.brisavio.client.android.vpn.manager.InternetService
import com.brisavio.client.android.vpn.manager.VpnManagerService
import com.brisavio.client.android.vpn.wireguard.WireguardService
import com.wireguard.android.backend.DeviceBackend
import com.wireguard.android.backend.GoBackend
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import openvpn.OpenVpnController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import retrofit2.HttpException
import retry.ConnectState

/** Connect, disconnect, reconnect, auto-connect, always-on and the VPN consent, from the manager the screens use, through WireguardService to the tunnel stand-in. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
class VpnJobsTest {
    private lateinit var backend: BackendStub
    private lateinit var manager: VpnConnectionManager
    private lateinit var prefs: PreferenceStore
    /**
     * Read through the manager each time, so it is always the repository of the manager built in
     * setUp.
     */
    private val repo get() = manager.connectedTimeUseCase.repository as VpnRepository

    @Before
    fun setUp() {
        com.brisavio.client.android.HostKeyStore.install()
        ShadowVpnService.setPrepareResult(null) // the user has given the VPN consent
        backend = BackendStub.start(0)
        // Set before the service and its API are created below, so they target this test's stub.
        System.setProperty("brisavio.api.url", backend.url())
        // These values are static and outlive a test, so each goes back to disconnected and not
        // running before the service is created.
        VpnStateBridge.currentState.set(VpnState.DISCONNECTED)
        WireguardService.running.set(false)
        WireguardService.pendingStart.set(false)
        vpnstatus.VpnStatusHolder.currentLevel = vpnstatus.Protocol.LEVEL_NOTCONNECTED
        // create() runs the service's onCreate; only its vpnBehaviorManager is kept.
        manager = Robolectric.buildService(VpnManagerService::class.java).create().get().vpnBehaviorManager
        prefs = repo.prefs
        prefs.putString("KEY_DEVICE_ID", "device-1")
        // Written before any connect, and activeBehavior reads it when called, so a test can
        // change the protocol later.
        prefs.putString("KEY_PROTOCOL_TYPE", "WIREGUARD")
    }

    @After
    fun tearDown() {
        // Resets the prepare result, so the missing consent one test sets does not carry over.
        ShadowVpnService.reset()
        runCatching { backend.stop() }
        System.clearProperty("brisavio.api.url")
    }

    /** Hands the intent the behaviour started to WireguardService (the running one, if any), as the system would. */
    private fun deliverStartedService(running: WireguardService? = null): WireguardService {
        // Takes the oldest service start the app made; the assert catches another service having
        // been started in its place.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(WireguardService::class.java.name, intent.component!!.className)
        // A running service gets the intent through onStartCommand with start id 2, as a second
        // start would arrive; otherwise a new one is created with start id 1.
        if (running != null) return running.apply { onStartCommand(intent, 0, 2) }
        return Robolectric.buildService(WireguardService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 15 s, idling the main looper and sleeping 20 ms between checks so IO
        // threads can progress; the final assert reports a timeout.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun connect(): WireguardService {
        // connect only asks for WireguardService to be started; the tunnel comes up once the
        // intent is delivered next.
        manager.activeBehavior().connect()
        val service = deliverStartedService()
        waitFor { manager.connectionState.value == ConnectState.CONNECTED }
        return service
    }

    @Test
    fun connectsToOneLocationAndStoresTheSession() {
        // Country 2, Japan, with no city and a null sixth argument: a single-location connect.
        repo.saveConnectInfo(2, null, "Japan", "jp", null, null, null, false)
        val service = connect()
        val config = (service.goBackend as DeviceBackend).currentConfig!!
        // The peer's endpoint port is the one the backend gives for this location; the multi-node
        // test expects a different port for the same exit country.
        assertEquals(51824, config.peers[0].endpoint.get().port)
        // Excluding the app's own package lets its traffic go around the tunnel.
        assertTrue(config.`interface`.excludedApplications.contains(service.packageName))
        // A non-empty session shows the backend's connect answer was stored.
        assertNotEquals("", prefs.getString("KEY_SESSION_VPN"))
        // The connect time is written later than CONNECTED is published, so it gets its own wait.
        waitFor { prefs.getLong("KEY_CONNECTED_TIME", 0) > 0 }
    }

    @Test
    fun whileConnectedTheNotificationShowsTheSpeedAndADisconnectAction() {
        // Kill-switch mode stored by ordinal; OFF means the notification offers a disconnect.
        prefs.getPreferences(false).edit().putInt("KEY_SETTING_AUTO_CONNECT", KillSwitchMode.OFF.ordinal).commit()
        repo.saveConnectInfo(2, null, "Japan", "jp", null, null, null, false)
        val service = connect()
        // once CONNECTED is published, the tunnel's thread starts the traffic monitor, then has the notification titled
        val title = { shadowOf(service.notificationManager).getNotification(221)?.extras?.getCharSequence(Notification.EXTRA_TITLE).toString() }
        waitFor { title() == service.getString(R.string.title_connected_to, "Japan") }
        // One more second of main-looper time lets the traffic monitor write a speed into the
        // text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val notification = shadowOf(service.notificationManager).getNotification(221)
        // The rate is checked only by its /s unit.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("/s"))
        assertEquals(1, notification.actions.size)
        // The single action's PendingIntent carries ACTION_DISCONNECT_VPN.
        assertEquals("ACTION_DISCONNECT_VPN", shadowOf(notification.actions[0].actionIntent).savedIntent.action)
        // while auto-connect applies (always-on), the notification offers no disconnect
        prefs.getPreferences(false).edit().putInt("KEY_SETTING_AUTO_CONNECT", KillSwitchMode.ALWAYS.ordinal).commit()
        // Rebuilt directly after the preference change, so the next read reflects the mode just
        // written.
        service.updateNotification()
        // A notification with no actions has a null actions array, hence the ?: 0.
        assertEquals(0, shadowOf(service.notificationManager).getNotification(221).actions?.size ?: 0)
    }

    @Test
    fun multiNodeConnectGoesThroughTheEntryCountry() {
        // Same exit country as the single-location test, with country 1 as the sixth argument.
        repo.saveConnectInfo(2, null, "Japan", "jp", null, 1, null, false)
        val service = connect()
        assertEquals(51821, (service.goBackend as DeviceBackend).currentConfig!!.peers[0].endpoint.get().port)
    }

    @Test
    fun disconnectTakesTheTunnelDownAndEndsTheSessionOnTheServer() {
        // Country 1 and city 11, Germany and Frankfurt.
        repo.saveConnectInfo(1, 11, "Germany", "de", "Frankfurt", null, null, false)
        val service = connect()
        // Kept to repeat the disconnect on the server afterwards.
        val session = prefs.getString("KEY_SESSION_VPN")
        manager.activeBehavior().disconnect()
        // The disconnect also arrives as a start intent, delivered to the running service.
        deliverStartedService(service)
        waitFor { manager.connectionState.value == ConnectState.NOT_CONNECTED }
        // The tunnel's state and the manager's state are waited on separately.
        waitFor { service.goBackend.runningTunnelNames.isEmpty() }
        // Joins every child of the service's application scope, so the app's disconnect call has
        // finished before the server is asked again.
        runBlocking { service.applicationScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // the app's PUT disconnect has ended the session: the server no longer knows it
        val again = runCatching { runBlocking { repo.api.disconnect("device-1", session) } }.exceptionOrNull()
        // runCatching keeps the HttpException; any other outcome fails the cast.
        assertEquals(400, (again as HttpException).code())
    }

    @Test
    fun reconnectBringsTheTunnelUpAgainWithANewSession() {
        repo.saveConnectInfo(1, null, "Germany", "de", null, null, null, false)
        val service = connect()
        val first = prefs.getString("KEY_SESSION_VPN")
        // The reconnect also arrives as an intent to the running service.
        manager.activeBehavior().reconnect()
        deliverStartedService(service)
        // A changed session shows a new connect was made on the server.
        waitFor { prefs.getString("KEY_SESSION_VPN") != first }
        // pendingStart false means no further start is still queued.
        waitFor { manager.connectionState.value == ConnectState.CONNECTED && !WireguardService.pendingStart.get() }
        // Exactly one tunnel name runs, so the old tunnel was not left beside the new one.
        assertEquals(setOf("brisavio"), service.goBackend.runningTunnelNames)
    }

    @Test
    fun whenTheApiHostIsLostItWaitsForANetworkAndConnectsAgain() {
        repo.saveConnectInfo(1, null, "Germany", "de", null, null, null, false)
        val service = connect()
        val first = prefs.getString("KEY_SESSION_VPN")
        val api = System.getProperty("brisavio.api.url")
        System.setProperty("brisavio.api.url", "http://127.0.0.1:1/") // the probe can't reach it
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS) // the connection check runs every 30 s
        // Losing the probe moves the state to CONNECTING, not NOT_CONNECTED.
        waitFor { manager.connectionState.value == ConnectState.CONNECTING }
        // Put back before the network returns, so the next connect reaches the server.
        System.setProperty("brisavio.api.url", api)
        val cm = service.connectivityManager
        // single() also asserts the service registered exactly one network callback; calling
        // onAvailable on it does what the system would.
        shadowOf(cm).networkCallbacks.single().onAvailable(cm.activeNetwork!!)
        // A new session together with CONNECTED shows the connect ran again.
        waitFor { prefs.getString("KEY_SESSION_VPN") != first && manager.connectionState.value == ConnectState.CONNECTED }
    }

    @Test
    fun theAutoConnectJobConnectsToTheAutoConnectServer() {
        // Japan as the auto-connect target; the final check reads country 2 back from
        // KEY_SERVER_CONNECT.
        prefs.putObject("KEY_AUTO_CONNECT_SERVER", ConnectInfoData(2, null, "Japan", "jp", null), ConnectInfoData::class.java)
        val app = RuntimeEnvironment.getApplication()
        AutoConnectHelper.scheduleAutoConnect(app, KillSwitchMode.ALWAYS)
        // the system runs the scheduled job, which starts VpnManagerService
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(InternetService.JOB_ID)!!
        // Built by hand from the pending job's id and extras, with the remaining fields null or
        // false.
        val params = JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null)
        // onStartJob is called directly, as the system would run the job.
        Robolectric.buildService(InternetService::class.java).create().get().onStartJob(params)
        val intent = shadowOf(app).nextStartedService
        assertEquals(VpnManagerService::class.java.name, intent.component!!.className)
        Robolectric.buildService(VpnManagerService::class.java, intent).create().startCommand(0, 1)
        // WireguardService is started later than startCommand returns, hence the wait before
        // delivering it.
        waitFor { shadowOf(app).peekNextStartedService() != null }
        deliverStartedService()
        waitFor { manager.connectionState.value == ConnectState.CONNECTED }
        // The server stored for the connect is the auto-connect one.
        assertEquals(2L, prefs.readObject("KEY_SERVER_CONNECT", ConnectInfoData::class.java)!!.countryId)
    }

    @Test
    fun aServerThatKeepsRefusingEndsInTheErrorNotification() {
        // Country 99 is not in the backend's list, so each connect attempt fails.
        repo.saveConnectInfo(99, null, "Nowhere", "xx", null, null, null, false)
        manager.activeBehavior().connect()
        val service = deliverStartedService()
        waitFor { shadowOf(service.notificationManager).getNotification(222) != null }
        val notification = shadowOf(service.notificationManager).getNotification(222)
        // Notification 222 carries the failed_to_connect_vpn title.
        assertEquals(service.getString(R.string.failed_to_connect_vpn), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // After giving up, the state is NOT_CONNECTED and WireguardService's running flag is
        // cleared.
        waitFor { manager.connectionState.value == ConnectState.NOT_CONNECTED && !WireguardService.running.get() }
    }

    @Test
    fun theSystemsAlwaysOnStartConnectsUnderTheAlwaysOnTitle() {
        repo.saveConnectInfo(1, null, "Germany", "de", null, null, null, false)
        val app = RuntimeEnvironment.getApplication()
        // the system starts the app's VPN service for always-on with an intent that names no component
        Robolectric.buildService(GoBackend.VpnService::class.java).create().get().onStartCommand(Intent("android.net.VpnService"), 0, 1)
        val intent = shadowOf(app).nextStartedService
        // The VPN service hands the always-on start on to VpnManagerService.
        assertEquals(VpnManagerService::class.java.name, intent.component!!.className)
        // get() keeps the service, to read its notificationBuilder.
        val service = Robolectric.buildService(VpnManagerService::class.java, intent).create().startCommand(0, 1).get()
        // the foreground notification is built from this builder (the service leaves the foreground once the connect is handed on)
        assertEquals(app.getString(R.string.text_title_always_on), service.notificationBuilder.build().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // WireguardService is started later than startCommand returns.
        waitFor { shadowOf(app).peekNextStartedService() != null }
        deliverStartedService()
        waitFor { manager.connectionState.value == ConnectState.CONNECTED }
        // a later start that isn't for always-on has the auto-connect title again
        service.onStartCommand(Intent(app, VpnManagerService::class.java), 0, 2)
        assertEquals(app.getString(R.string.text_title_auto_connect), service.notificationBuilder.build().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun autoConnectWithoutVpnConsentAsksForItInANotification() {
        // A non-null prepare intent means the VPN consent has not been given.
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService"))
        val service = Robolectric.buildService(VpnManagerService::class.java).create().startCommand(0, 1).get()
        val notifications = shadowOf(service.notificationManager.value)
        waitFor { notifications.getNotification(223) != null }
        // The consent notification opens ACTION_VPN_PERMISSION.
        assertEquals("ACTION_VPN_PERMISSION", shadowOf(notifications.getNotification(223).contentIntent).savedIntent.action)
        // No service start follows, so no connect is tried without consent.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
    }

    @Test
    fun openVpnConnectHandsTheProfileFromTheRightEndpointToTheEngine() {
        runBlocking { repo.syncDeviceId() }
        repo.saveConnectInfo(1, 11, "Germany", "de", "Frankfurt", null, null, false)
        prefs.putString("KEY_PROTOCOL_TYPE", "OPENVPN_TCP")
        // With OPENVPN_TCP, activeBehavior returns the OpenVPN controller, driven directly here
        // without WireguardService.
        val openVpn = manager.activeBehavior() as OpenVpnController
        openVpn.connect()
        waitFor { manager.connectionState.value == ConnectState.CONNECTED }
        // The proto line follows the TCP choice, and the CA certificate is inline in the profile.
        assertTrue(openVpn.profile!!.contains("proto tcp\n"))
        assertTrue(openVpn.profile!!.contains("<ca>\n-----BEGIN CERTIFICATE-----"))
        // supper does not appear while the protocol is plain OpenVPN.
        assertTrue(!openVpn.profile!!.contains("supper"))

        openVpn.disconnect()
        // WRAPPER also runs through this same controller, whose next profile carries supper.
        prefs.putString("KEY_PROTOCOL_TYPE", "WRAPPER")
        manager.activeBehavior().connect()
        // the manager mirrors the engine's state on an IO thread, so it may still show the first connect
        waitFor { openVpn.connectionState.value == ConnectState.CONNECTED && manager.connectionState.value == ConnectState.CONNECTED }
        assertTrue(openVpn.profile!!.contains("supper\n"))
        // a reconnect (a protocol change while connected) hides its own disconnect, not a later one
        openVpn.reconnect()
        waitFor { openVpn.connectionState.value == ConnectState.CONNECTED }
        openVpn.disconnect()
        // The manager must follow the controller down to NOT_CONNECTED after the reconnect.
        waitFor { manager.connectionState.value == ConnectState.NOT_CONNECTED }
        // a disconnect while the profile is still being asked for stays done
        openVpn.connect()
        openVpn.disconnect()
        // Waits until the controller's scope has no child jobs left, so the state is checked after
        // every pending step has ended.
        waitFor { openVpn.scope.coroutineContext[Job]!!.children.none() }
        assertEquals(ConnectState.NOT_CONNECTED, openVpn.connectionState.value)
    }

    @Test
    fun recommendedFollowsTheServersDefaultProtocol() {
        prefs.putString("KEY_PROTOCOL_TYPE", "RECOMMENDED")
        prefs.putObject("KEY_APP_SETTINGS", AppSettings(0, VpnSetting("udp", "ovpn")), AppSettings::class.java)
        // RECOMMENDED follows the server's default in KEY_APP_SETTINGS: ovpn gives an OpenVPN
        // controller.
        assertTrue(manager.activeBehavior() is OpenVpnController)
        prefs.putObject("KEY_APP_SETTINGS", AppSettings(0, VpnSetting(null, "wireguard")), AppSettings::class.java)
        // wireguard gives the manager's own wireguardBehavior instance, not a new one.
        assertSame(manager.wireguardBehavior, manager.activeBehavior())
        prefs.putString("KEY_PROTOCOL_TYPE", "")
        assertTrue(manager.activeBehavior() is OpenVpnController)
    }
}
