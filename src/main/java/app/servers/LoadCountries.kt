/*
 * Loads countries for the given text through fetchServerDetails inside AppHelper.fetchResponse. On
 * success it replaces the countries stored in dataSource with the returned list and then returns
 * that list.
 */
package app.servers

import com.brisavio.data.model.LocationData
import app.errors.NoDataError
import app.errors.UnknownError
import app.support.helpers.AppHelper
import app.result.Failure
import app.result.Result
import app.result.Success

internal suspend fun LocationRepository.loadCountries(
    it: String
): Result<List<LocationData>> {
    return when (val result = AppHelper.fetchResponse { fetchServerDetails(it) }) {
        is Failure<*> -> {
            // A Failure that carries no exception is reported as UnknownError.
            Failure(result.exception ?: UnknownError)
        }
        is Success -> {
            // A null result or a null countries list returns NoDataError before anything is
            // stored.
            val countries = result.value.result
                ?: return Failure(NoDataError)
            val locations = countries.countries ?: return Failure(NoDataError)
            // If no recommended country is present, any value stored earlier stays untouched.
            countries.recommendedCountry?.let {
                preferenceStore.putObject("KEY_RECOMMEND_COUNTRY", it, LocationData::class.java)
            }
            dataSource.clearCountries()
            dataSource.saveCountries(locations)
            Success(locations)
        }
    }
}
