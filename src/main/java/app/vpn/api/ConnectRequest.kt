/*
 * Wraps one certificate request to the auth API. When autoSelect is set it calls requestSolarCert,
 * and otherwise requestOpenVpnCert, with the same arguments either way. The token is read from
 * prefs at call time rather than when the object is built. secure is sent as an integer flag, so
 * true becomes useEncrypt 1 and false becomes 0, and platform is fixed to android. VpnRepository
 * builds one per connect and hands its invoke to AppHelper.fetchResponse.
 */
package app.vpn.api

import app.crypto.keyset.getToken
import com.brisavio.data.model.ConnectionOpenVPNData
import com.brisavio.data.util.ResponseObject

class ConnectRequest(
    private val autoSelect: Boolean,
    private val info: VpnRepository,
    private val timestamp: Long,
    private val serverId: Long?,
    private val secure: Boolean,
    private val deviceName: String?,
    private val appVersion: String?,
    private val userId: Long?,
    private val sessionId: Long?
) {
    suspend operator fun invoke(): ResponseObject<ConnectionOpenVPNData> {
        return if (autoSelect)
            info.api.requestSolarCert(
                token = info.prefs.getToken(),
                timestamp = timestamp,
                serverId = serverId,
                useEncrypt = if (secure) 1 else 0,
                deviceName = deviceName,
                appVersion = appVersion,
                userId = userId,
                sessionId = sessionId,
                platform = "android"
            )
        else
            info.api.requestOpenVpnCert(
                token = info.prefs.getToken(),
                timestamp = timestamp,
                serverId = serverId,
                useEncrypt = if (secure) 1 else 0,
                deviceName = deviceName,
                appVersion = appVersion,
                userId = userId,
                sessionId = sessionId,
                platform = "android"

            )
    }
}
