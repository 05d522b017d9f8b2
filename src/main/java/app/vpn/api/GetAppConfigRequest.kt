/*
 * Calls syncDevice with the stored token and platform android, for VpnRepository.syncDeviceId.
 */
package app.vpn.api

import app.crypto.keyset.getToken

class GetAppConfigRequest(
    private val info: VpnRepository,
) {
    suspend operator fun invoke() = info.api.syncDevice(
        token = info.prefs.getToken(),
        platform = "android"
    )
}
