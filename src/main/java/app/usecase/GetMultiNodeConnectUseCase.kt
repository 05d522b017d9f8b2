/*
 * Reads the recent multi-node connections from preferences on the repository's dispatcher and maps
 * each stored entry and exit pair to a domain MultiNodeConnect, in stored order.
 */
package app.usecase

import app.servers.readRecentMultiConnect
import app.servers.LocationRepository
import app.vpn.data.MultiNodeConnect
import kotlinx.coroutines.withContext

class GetMultiNodeConnectUseCase(private val repository: LocationRepository) {
    suspend fun getMultiNodeConnects(): List<MultiNodeConnect> {
        val result = withContext(repository.dispatcher) {
            repository.preferenceStore.readRecentMultiConnect()
        }

        val connects: MutableList<MultiNodeConnect> = mutableListOf()
        // An empty store yields an empty list.
        result.forEach {
            val entry = it.entryNode.toDomain()
            val exit = it.exitNode.toDomain()
            connects.add(MultiNodeConnect(entry, exit))
        }
        return connects
    }
}
