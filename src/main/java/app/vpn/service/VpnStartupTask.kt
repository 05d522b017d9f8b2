/*
 * Waits for the retrying probe to finish, then connects or requests VPN permission.
 */
package app.vpn.service

import com.brisavio.client.android.vpn.manager.VpnManagerService
import retry.RetryProbe

class VpnStartupTask(private val service: VpnManagerService) {
    suspend fun run() {
        RetryProbe.probeWithRetries()
        VpnManagerService.connectOrRequestPermission(service)
    }
}
