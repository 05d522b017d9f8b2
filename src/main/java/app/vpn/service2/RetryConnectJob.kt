/*
 * Runs the retry probe first, then reconnects the service tagged as a retry.
 */
package app.vpn.service2

import com.brisavio.client.android.vpn.wireguard.WireguardService
import retry.RetryProbe

class RetryConnectJob(
    private val service: WireguardService
) : JobSource {
    override suspend fun run(){
        RetryProbe.probeWithRetries()
        service.connect(RetryAction.RETRY)
    }
}
