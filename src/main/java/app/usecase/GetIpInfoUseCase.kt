/*
 * Reads the current IP string on the repository's dispatcher and returns it as a Kotlin Result.
 */
package app.usecase

import app.result.Failure
import app.result.Success
import errors.MissingCauseException
import app.errors.NoDataError
import ipinfo.IpInfoRepository
import kotlinx.coroutines.withContext

class GetIpInfoUseCase(val serverRepository: IpInfoRepository) {
    suspend fun getIpInfo(): Result<String> {
        val result = withContext(serverRepository.dispatcher) {
            // A null IP becomes a Failure carrying NoDataError, so the caller gets a failed Result
            // instead of null.
            serverRepository.getIp()?.let { Success(it) } ?: Failure(NoDataError)
        }
        return when (result) {
            is Success<*> -> {
                Result.success(result.data as String)
            }
            is Failure<*> -> {
                Result.failure(result.exception ?: throw MissingCauseException)
            }
        }
    }
}
