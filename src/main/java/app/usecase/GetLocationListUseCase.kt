/*
 * Loads locations for an optional country code and keeps only the entries that have at least one
 * city. It saves that filtered list back to the repository and maps it to domain Locations. The
 * entry matching the stored recommended country is then flagged as the fastest before the list is
 * returned.
 */
package app.usecase

import app.result.Failure
import app.result.Success
import app.servers.LocationRepository
import app.servers.loadLocations
import app.servers.saveLocations
import app.vpn.data.NodeType
import com.brisavio.data.model.LocationData
import com.brisavio.domain.model.Location
import errors.MissingCauseException
import kotlinx.coroutines.withContext

class GetLocationListUseCase(private val locationRepository: LocationRepository) {
    suspend fun getLocations(countryCode: String?): Result<List<Location>> {
        val result = withContext(locationRepository.dispatcher) {
            locationRepository.loadLocations(countryCode)
        }
        return when (result) {
            is Success<*> -> {
                val locationList = result.data as List<LocationData>
                val info = locationList.toMutableList()
                val editLocationList = mutableListOf<LocationData>()

                info.forEach { item ->
                    // 只有城市列表不为空 才显示国家
                    if (!item.cities.isNullOrEmpty()) {
                        editLocationList.add(item)
                    }
                }
                // 多跳历史处理
                withContext(locationRepository.dispatcher) {
                    // The filtered list is what gets saved, so countries without cities are
                    // dropped from storage too.
                    locationRepository.saveLocations(editLocationList)
                }

                val list = editLocationList.map { it.toDomain() }

                // 最快国家查询
                val data = locationRepository.preferenceStore
                    .readObject("KEY_RECOMMEND_COUNTRY", LocationData::class.java)
                if (data != null) {
                    // Matching is by id, and only the first match is marked. If the recommended
                    // country was filtered out or is absent, nothing is flagged.
                    val index = list.indexOfFirst { it.id == data.id }
                    if (index != -1) {
                        val location: Location = list[index]
                        location.itemType = NodeType.TYPE_FASTEST
                    }
                }

                Result.success(list)
            }
            is Failure<*> -> Result.failure(result.exception ?: throw MissingCauseException)
        }
    }
}
