/*
 * This contract lists the backend VPN operations: fetching a connection config, asking for a
 * server address, storing the chosen connection and syncing the device id.
 */
package app.vpn.api

import app.result.Result

/** The VPN calls of the backend, as the use cases reach them. */
interface VpnRepositoryProvider {
    /**
     * Suspending calls yield a Result whose payload is typed Any?, so it carries no typed value.
     */
    suspend fun connectWithOpenVpnConfig(
        timestamp: Long, serverId: Long?, secure: Boolean, appVersion: String?,
        userId: Long?, sessionId: Long?, autoSelect: Boolean
    ): Result<Any?>

    suspend fun requestServerAddress(timestamp: Long, serverId: Long?, secure: Boolean, userId: Long?, sessionId: Long?): Result<Any?>

    /**
     * This call does not suspend and returns nothing.
     */
    fun saveConnectInfo(
        countryId: Long, cityId: Long?, countryName: String, flag: String, cityName: String?,
        entryCountryId: Long?, serverId: Long?, isFastestServer: Boolean
    )

    suspend fun syncDeviceId(): Result<Any?>
}
