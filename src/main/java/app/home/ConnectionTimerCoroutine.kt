/*
 * Every second, publishes the milliseconds elapsed since the stored connection time into
 * usageTime, until the coroutine is cancelled.
 */
package app.home

import app.vpn.api.VpnRepository
import com.brisavio.client.android.feature.home.HomeViewModel
import kotlinx.coroutines.delay

class ConnectionTimerCoroutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        while (true) {
            val now = System.currentTimeMillis()
            val vpnRepository = viewModel.vpnBehaviorManager.connectedTimeUseCase.repository as VpnRepository
            // Without a stored value, the default 0 makes diff equal to the current epoch
            // milliseconds.
            val connectedAt = vpnRepository.prefs.getLong("KEY_CONNECTED_TIME", 0.toLong())
            val diff = now - connectedAt
            viewModel.usageTime.value = diff
            delay(1000)
        }
    }
}
