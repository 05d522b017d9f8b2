package app.city

import com.brisavio.client.android.feature.city.CityViewModel
import com.brisavio.domain.model.City
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started by CitiesDialogFragment in the view model's scope: fetches the country's servers and
 * publishes the cities with their server's usage and id; a city without a server keeps its values.
 */
class LoadCitiesCoroutine(
    private val viewModel: CityViewModel,
    private val countryId: Int,
    private val cities: List<City>,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CityViewModel, countryId: Int, cities: List<City>, continuation: Continuation<*>?) :
        this(viewModel, countryId, cities)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getServerOfCountryUseCase.getServers(countryId).onSuccess { servers ->
            viewModel.serversState.value = cities.map { city ->
                servers.firstOrNull { it.cityId == city.id }
                    ?.let { City(city.id, city.cityName, city.latitude, city.longitude, it.usagePercentage, it.serverId) }
                    ?: city
            }
        }
    }
}
