/*
 * Returns the locations cached in dataSource when countryId is null. Otherwise it runs
 * loadCountries with countryId on the repository's dispatcher, which also refreshes that cache on
 * success.
 */
package app.servers

import com.brisavio.data.model.LocationData
import kotlinx.coroutines.withContext
import app.result.Result
import app.result.Success

suspend fun LocationRepository.loadLocations(
    countryId: String?
): Result<List<LocationData>> {
    // Load from cache first
    val cachedLocations = dataSource.fetchLocations()
    if (countryId == null) {
        return Success(cachedLocations)
    }
    return withContext(dispatcher) {
        loadCountries(countryId)
    }
}
