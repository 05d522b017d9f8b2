/*
 * Turns a kill-switch mode into JobScheduler work and checks the current network against it.
 * scheduleAutoConnect either cancels the InternetService job or schedules it with a network
 * constraint and the mode in its extras. isNetworkAllowed reads the active network's capabilities
 * and tells whether the same mode covers it. The only state the two share is the job id,
 * InternetService.JOB_ID.
 */
package autoconnect

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PersistableBundle
import com.brisavio.client.android.vpn.manager.InternetService
import model.KillSwitchMode

/** Schedules the auto-connect job and tells whether the current network is one the mode covers. */
object AutoConnectHelper {
    @JvmStatic
    fun scheduleAutoConnect(context: Context, mode: KillSwitchMode) {
        val scheduler = context.getSystemService(JobScheduler::class.java)
        // OFF cancels any job with the fixed id and schedules nothing new.
        if (mode == KillSwitchMode.OFF) {
            scheduler.cancel(InternetService.JOB_ID)
            return
        }
        // ON_WIFI needs an unmetered network before the job runs; every other mode that gets this
        // far accepts any network.
        val networkType = when (mode) {
            KillSwitchMode.ON_WIFI -> JobInfo.NETWORK_TYPE_UNMETERED
            else -> JobInfo.NETWORK_TYPE_ANY
        }
        val extras = PersistableBundle()
        // The extras store the mode by ordinal, so the order of KillSwitchMode's constants is part
        // of the stored value.
        extras.putInt("KEY_AUTO_CONNECT", mode.ordinal)
        // Scheduling again with the same JOB_ID replaces the job that was pending, so there is
        // never more than one auto-connect job.
        scheduler.schedule(
            JobInfo.Builder(InternetService.JOB_ID, ComponentName(context, InternetService::class.java))
                .setRequiredNetworkType(networkType)
                .setExtras(extras)
                .build()
        )
    }

    @JvmStatic
    fun isNetworkAllowed(connectivityManager: ConnectivityManager, mode: KillSwitchMode): Boolean {
        // With no active network, or no capabilities for it, the answer is false whatever the
        // mode.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // OFF always returns false, and any mode other than OFF, ON_WIFI and ON_MOBILE accepts
        // every transport.
        return when (mode) {
            KillSwitchMode.OFF -> false
            KillSwitchMode.ON_WIFI -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            KillSwitchMode.ON_MOBILE -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            else -> true
        }
    }
}
