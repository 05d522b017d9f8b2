/*
 * Supplies one Android object by kind: 0 gives the ConnectivityManager, 1 a silent, ongoing,
 * minimum-priority notification builder for the VPN connection channel, and every other kind the
 * NotificationManager.
 */
package app.vpn.service

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.app.NotificationCompat
import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.manager.VpnManagerService

class VpnSystemServices(private val service: VpnManagerService, private val kind: Int) : () -> Any {

    /**
     * The return type is Any, so a caller must cast it to the type its kind selects. Kind 1
     * creates a new builder on each call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        1 -> NotificationCompat
            .Builder(
                service,
                "vpn_connection_channel_id"
            ).setSmallIcon(R.drawable.ic_logo)
            .apply {
                setSilent(true)
                setOngoing(true)
                setPriority(NotificationCompat.PRIORITY_MIN)
                setContentTitle(service.getString(R.string.text_title_auto_connect))
                setAutoCancel(true)
            }
        else -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
