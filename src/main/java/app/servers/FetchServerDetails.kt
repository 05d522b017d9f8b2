/*
 * Requests country data from authApi.getCountries and passes the optional text through unchanged.
 */
package app.servers

import com.brisavio.data.model.CountriesData
import com.brisavio.data.util.ResponseObject

internal suspend fun LocationRepository.fetchServerDetails(
    text: String?
): ResponseObject<CountriesData> = authApi.getCountries(text)
