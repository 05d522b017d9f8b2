package app.usecase

import app.servers.LocationRepository
import com.brisavio.data.model.LocationData
import com.brisavio.domain.model.Location

/** The backend's recommended ("fastest") country, as last stored by loadCountries; null if none. */
class GetRecommendLocationUseCase(private val locationRepository: LocationRepository) {
    fun execute(): Location? =
        locationRepository.preferenceStore.readObject("KEY_RECOMMEND_COUNTRY", LocationData::class.java)?.toDomain()

    operator fun invoke(): Location? = execute()
}
