/*
 * Saves the given locations through dataSource.saveCountries without clearing existing entries
 * first.
 */
package app.servers

import com.brisavio.data.model.LocationData

suspend fun LocationRepository.saveLocations(locations: List<LocationData>) {
    dataSource.saveCountries(locations)
}
