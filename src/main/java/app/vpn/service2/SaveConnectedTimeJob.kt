/*
 * Job that stores the current time in milliseconds as the connected time in the repository
 * preferences.
 */
package app.vpn.service2

import app.vpn.api.VpnRepository
import com.brisavio.client.android.vpn.wireguard.WireguardService

class SaveConnectedTimeJob(
    private val service: WireguardService,
) : JobSource {
    override suspend fun run(){
        // A retry leaves the previously stored time untouched.
        if(service.connectType== RetryAction.RETRY) return
        val currentTimeMillis = System.currentTimeMillis()
        val preferences = (service.configUseCase.repository as VpnRepository).prefs
        preferences.putLong("KEY_CONNECTED_TIME", currentTimeMillis)
    }
}
