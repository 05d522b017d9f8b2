/*
 * Wraps the repository's device-id sync as a Kotlin Result, passing Success data through untyped
 * and turning Failure into its exception.
 */
package app.usecase.vpn

import app.vpn.api.VpnRepository
import app.vpn.result.Failure
import app.vpn.result.Success

class GetVpnStateUseCase(
    private val vpnRepository: VpnRepository
) {
    suspend fun getVpnState(): Result<Any?> {
        return when (val response = vpnRepository.syncDeviceId()) {
            is Failure<*> -> Result.failure(response.exception ?: Exception())
            is Success -> Result.success(response.data)
        }
    }
}
