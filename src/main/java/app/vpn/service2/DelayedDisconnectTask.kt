/*
 * Saves the session with a five-second cap; if saving runs longer, withTimeout cancels it and
 * throws TimeoutCancellationException to the caller.
 */
package app.vpn.service2

import com.brisavio.client.android.vpn.wireguard.WireguardService
import kotlinx.coroutines.withTimeout

class DelayedDisconnectTask(private val service: WireguardService) {

    suspend fun execute() {
        withTimeout(5000) {
            service.sessionUseCase.saveSession()
        }
    }
}
