package app.usecase

import app.servers.LocationRepository
import app.servers.updateRecentMultiConnect
import kotlinx.coroutines.withContext

/** Puts an entry/exit pair at the head of the recent multi-node connects. */
class SaveConnectMultiNodeUseCase(private val locationRepository: LocationRepository) {
    suspend operator fun invoke(entryId: Long, exitId: Long) = withContext(locationRepository.dispatcher) {
        locationRepository.updateRecentMultiConnect(entryId, exitId)
    }
}
