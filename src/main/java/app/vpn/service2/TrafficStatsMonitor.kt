/*
 * Publishes traffic speed while the shared state stays CONNECTED, sampling system-wide byte totals
 * once per second. Each pass sends a statistics value to the registered listener's controller,
 * then rebuilds and reposts the service notification with the server country, an optional
 * disconnect action and the formatted speeds. The loop checks the state only at the top, so it
 * ends up to about a second after the state changes.
 */
package app.vpn.service2

import android.app.PendingIntent
import android.content.Intent
import android.net.TrafficStats
import androidx.core.app.NotificationCompat
import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.wireguard.WireguardService
import kotlinx.coroutines.delay
import com.brisavio.client.android.vpn.manager.InternetService
import retry.VpnStatistics

class TrafficStatsMonitor(private val service: WireguardService) {

    suspend fun execute() {
        var tx = TrafficStats.getTotalTxBytes()
        var rx = TrafficStats.getTotalRxBytes()

        while (VpnStateBridge.currentState.get() == VpnState.CONNECTED) {
            // The values are halved byte deltas since the last sample: if received bytes rose by
            // 4000, txRx is 2000.
            val txRx = (TrafficStats.getTotalRxBytes() - rx) / 2
            val txTx = (TrafficStats.getTotalTxBytes() - tx) / 2
            val speed = VpnStatistics(txRx, txTx)
            (VpnStateBridge.listener.get())?.let {
                it.controller.statistics.value = speed
            }
            // Baselines reset after each sample, so the next pass measures only this interval.
            tx = TrafficStats.getTotalTxBytes()
            rx = TrafficStats.getTotalRxBytes()

            service.notificationBuilder.setContentTitle(
                service.getString(R.string.title_connected_to, service.getCurrentServerUseCase.getServerConnect()?.countryName))
            // Actions are cleared every pass so the disconnect action is not added again on each
            // update.
            service.notificationBuilder.mActions.clear()

            val connManager = service.connectivityManager
            val isAutoConnect = service.settingUseCase.getAutoConnect()

            // The disconnect button appears only when InternetService does not report always-on
            // for this connectivity manager and auto-connect setting.
            if (!InternetService.isAlwaysOn(connManager, isAutoConnect)) {
                service.notificationBuilder.mActions.add(
                    NotificationCompat.Action(R.drawable.ic_stop_circle,
                        service.getString(R.string.action_disconnect), PendingIntent.getService(service, 0,
                            Intent(service, WireguardService::class.java).apply {
                                action = "ACTION_DISCONNECT_VPN"
                            }, 201326592)))
            }

            val speedText = service.getString(R.string.speed_format,
                NoticeUtils.formatSpeed(txRx, service),
                NoticeUtils.formatSpeed(txTx, service))
            service.notificationBuilder.setContentText(speedText)
            // Reusing id 221 makes each post replace the previous notification instead of adding
            // another.
            service.notificationManager.notify(221, service.notificationBuilder.build())
            delay(1_000)
        }
    }
}
