package com.brisavio.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys for the nullable fields decode as null; isFastestServer falls back to false when
 * absent.
 */
@JsonClass(generateAdapter = true)
data class ConnectInfoData(
    @Json(name = "countryId") val countryId: Long?,
    @Json(name = "cityId") val cityId: Long?,
    @Json(name = "countryName") val countryName: String?,
    @Json(name = "flag") val flag: String?,
    @Json(name = "cityName") val cityName: String?,
    @Json(name = "entry_country_id") val entryCountryId: Long? = null,
    @Json(name = "server_id") val serverId: Long? = null,
    @Json(name = "is_fastest_server") val isFastestServer: Boolean = false
)
