/*
 * Calls requestWgCert with the token read from prefs at call time, secure sent as useEncrypt 1 or
 * 0, and platform android. VpnRepository.requestServerAddress invokes it with deviceName null.
 */
package app.vpn.api

import app.crypto.keyset.getToken

class SendServerStatusRequest(
    private val info: VpnRepository,
    private val timestamp: Long,
    private val serverId: Long?,
    private val secure: Boolean,
    private val deviceName: String?,
    private val userId: Long?,
    private val sessionId: Long?
) {
    suspend operator fun invoke() = info.api.requestWgCert(
        token = info.prefs.getToken(),
        timestamp = timestamp,
        serverId = serverId,
        useEncrypt = if (secure) 1 else 0,
        deviceName = deviceName,
        userId = userId,
        sessionId = sessionId,
        platform = "android"
    )
}
