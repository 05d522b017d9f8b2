package app.usecase

import app.result.Failure
import app.result.Success
import com.brisavio.data.model.IpInfoData
import errors.MissingCauseException
import ipinfo.IpInfoRefresh
import ipinfo.IpInfoRepository
import kotlinx.coroutines.withContext

class GetIpInfoUseCase(private val serverRepository: IpInfoRepository) {
    suspend fun getIpInfo(): Result<String> {
        // The refresh runs on the repository's own dispatcher.
        val result = withContext(serverRepository.dispatcher) {
            IpInfoRefresh(serverRepository).invoke()
        }
        // A Failure without an exception throws instead of returning a failed Result.
        return when (result) {
            is Success<*> -> {
                val value = result.data as IpInfoData
                // Only the country code of the IP info is returned.
                Result.success(value.countryCode)
            }
            is Failure<*> -> {
                Result.failure(result.exception ?: throw MissingCauseException)
            }
        }
    }
}
