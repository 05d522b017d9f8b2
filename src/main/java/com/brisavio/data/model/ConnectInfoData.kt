/*
 * Holds a Moshi-mapped connection target: country and city ids and names plus a flag. Entry
 * country, server id and fastest-server flag fall back to their defaults when absent from JSON.
 */
package com.brisavio.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectInfoData(
    @JvmField @Json(name = "countryId") val countryId: Long?,
    @JvmField @Json(name = "cityId") val cityId: Long?,
    @JvmField @Json(name = "countryName") val countryName: String?,
    @JvmField @Json(name = "flag") val flag: String?,
    @JvmField @Json(name = "cityName") val cityName: String?,
    @JvmField @Json(name = "entry_country_id") val entryCountryId: Long? = null,
    @JvmField @Json(name = "server_id") val serverId: Long? = null,
    @JvmField @Json(name = "is_fastest_server") val isFastestServer: Boolean = false
)
