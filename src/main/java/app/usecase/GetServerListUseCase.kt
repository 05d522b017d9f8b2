/*
 * Fetches the servers for one server id on the repository's dispatcher. Each server is mapped to
 * an InfoServer holding its city id, id and usage percentage, and failures are passed on as a
 * failed Result.
 */
package app.usecase

import app.result.Failure
import app.result.Success
import app.servers.fetchInfoServer
import app.servers.LocationRepository
import app.vpn.data.InfoServer
import com.brisavio.data.model.ServerRemote
import errors.MissingCauseException
import kotlinx.coroutines.withContext

class GetServerListUseCase(private val locationRepository: LocationRepository) {

    suspend fun getServers(serverId: Int): Result<List<InfoServer>> {
        val result = withContext(locationRepository.dispatcher) {
            locationRepository.fetchInfoServer(serverId)
        }

        return when (result) {
            is Success<*> -> {
                val servers: MutableList<InfoServer> = mutableListOf()
                // A null list is accepted and gives a successful empty list. A missing
                // usagePercentage is stored as 0f.
                @Suppress("UNCHECKED_CAST")
                val serverList = result.data as List<ServerRemote>?
                serverList?.forEach { sv ->
                    servers.add(
                        InfoServer(
                            sv.cityId,
                            sv.id,
                            sv.usagePercentage ?: 0f,
                        ),
                    )
                }

                // A Failure with no exception throws MissingCauseException.
                Result.success(servers)
            }
            is Failure<*> -> Result.failure(result.exception ?: throw MissingCauseException)
        }
    }
}
