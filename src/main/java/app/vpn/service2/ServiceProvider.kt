/*
 * Supplies one object chosen by an integer kind: a device backend, the connectivity or
 * notification manager, or a notification builder. Kind 2 and any value outside 0 to 3 both go
 * through buildNotification, which branches on kind again.
 */
package app.vpn.service2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.app.NotificationCompat
import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.wireguard.WireguardService
import com.wireguard.android.backend.DeviceBackend

class ServiceProvider(
    private val service: WireguardService,
    private val kind: Int
): Provider {

    fun buildNotification(): NotificationCompat.Builder {
        // Kind 2 yields a silent ongoing connecting notification; every other kind reaching here
        // gets the high-priority channel with a launch intent.
        if (kind == 2) {
            return NotificationCompat.Builder(service, "vpn_connection_channel_id").apply {
                setSmallIcon(R.drawable.ic_logo)
                setContentText(service.getString(R.string.state_connecting_to_vpn))
                setSilent(true)
                setOngoing(true)
            }
        } else {
            return NotificationCompat.Builder(service, "user_required").apply {
                setSmallIcon(R.drawable.ic_logo)
                // With no launch intent for this package, the content intent is null.
                val intent = (service.packageManager?.getLaunchIntentForPackage(service.packageName))?.let {
                    PendingIntent.getActivity(service, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
                setContentIntent(intent)
                priority = NotificationCompat.PRIORITY_HIGH
                setAutoCancel(false)
            }
        }
    }

    /**
     * The result is untyped, so callers must cast it to the type matching the kind.
     */
    override fun provide(): Any {
        return when (kind) {
            0 -> DeviceBackend(service.applicationContext)
            1 -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            2 -> buildNotification()
            3 -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            else -> {return buildNotification()}
        }
    }
}
