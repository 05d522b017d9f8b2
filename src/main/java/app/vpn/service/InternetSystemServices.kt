/*
 * Supplies one Android object chosen by kind: a ConnectivityManager for kind 0, otherwise a
 * silent, ongoing, minimum-priority notification builder on the VPN connection channel. The result
 * is typed Any, so the caller has to cast it.
 */
package app.vpn.service

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.app.NotificationCompat
import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.manager.InternetService

class InternetSystemServices(private val service: InternetService, private val kind: Int) : () -> Any {

    /**
     * Each call builds a new builder, and negative kinds also fall to the builder branch.
     */
    override fun invoke(): Any = when (kind) {
        0 -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        else -> NotificationCompat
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
    }
}
