/*
 * Calls disconnect with the stored auth token, sending the constructor's token as reportToken.
 */
package app.vpn.api

import app.crypto.keyset.getToken

class RequestWithTokenCall(
    private val info: VpnRepository,
    private val token: String
) {
    suspend operator fun invoke() = info.api.disconnect(token = info.prefs.getToken(), reportToken = token)

}
