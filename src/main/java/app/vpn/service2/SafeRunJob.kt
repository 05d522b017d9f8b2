/*
 * Runs a block on the IO dispatcher; any failure becomes a reported error and a disconnect.
 */
package app.vpn.service2

import com.brisavio.client.android.vpn.wireguard.WireguardService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafeRunJob(
    private val block: suspend CoroutineScope.() -> Unit,
    private val service: WireguardService
) : JobSource {
    override suspend fun run(){
        try {
            withContext(Dispatchers.IO, block)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops rather than being reported as
            // a failure.
            if(e is CancellationException) throw e
            VpnStateBridge.reportError(e)
            service.disconnect()
        }
    }
}
