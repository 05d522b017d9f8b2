/*
 * Implements VpnRepositoryProvider over the auth API and the preference store. Each network method
 * builds a one-shot request object, hands its invoke to AppHelper.fetchResponse, and maps the
 * Success or Failure it gets back into a new Result, passing the exception through unchanged.
 * connectWithOpenVpnConfig also saves the session id and turns the response into OpenVPN profile
 * text. syncDeviceId marks the device as synced in prefs, and saveConnectInfo stores the chosen
 * server as one object.
 */
package app.vpn.api

import app.auth.AuthApi
import app.prefs.PreferenceStore
import app.support.helpers.AppHelper
import app.vpn.result.Failure
import app.vpn.result.Result
import app.vpn.result.Success
import com.brisavio.data.model.ConnectInfoData
import com.brisavio.data.model.ConnectionOpenVPNData

class VpnRepository(
    val api: AuthApi,
    @JvmField val prefs: PreferenceStore
) : VpnRepositoryProvider {
    /**
     * Returns Success holding the profile string, which is empty when the response has no
     * openVPNData, or the fetch's Failure. deviceName is always sent as null.
     */
    override suspend fun connectWithOpenVpnConfig(
        timestamp: Long,
        serverId: Long?,
        secure: Boolean,
        appVersion: String?,
        userId: Long?,
        sessionId: Long?,
        autoSelect: Boolean
    ): Result<Any?> {
        // fetchResponse receives a function reference, so the request runs inside it rather than
        // here.
        val result = AppHelper.fetchResponse(
            repositoryCall = ConnectRequest(
                autoSelect = autoSelect, info = this,
                timestamp = timestamp, serverId = serverId, secure = secure,
                deviceName = null, appVersion = appVersion, userId = userId, sessionId = sessionId
            )::invoke
        )
        return when (result) {
            is Success -> {
                // The cast is to the nullable type, so a null result gives null data and the
                // session id is saved as an empty string. A result of any other type would throw
                // ClassCastException.
                val data = result.data.result as ConnectionOpenVPNData?
                prefs.putString("KEY_SESSION_VPN", data?.sessionId ?: "")
                // Value-taking directives are written even when their field is null, leaving e.g.
                // "dev " with nothing after it. remote-random, nobind, persist-key and
                // mute-replay-warnings are written whenever their field is non-null, whatever its
                // value. A remote list [a, b] becomes "remote a\nremote b", and a null renegSec
                // leaves the reneg-sec line out.
                val value = data?.openVPNData

                // OpenVPN client profile; empty when the response carries no config
                val vpnConfig = if (value != null) {
                    "client\n" +
                        "dev ${(value?.dev ?: "")?.trim()}\n" +
                        "proto ${(value?.proto ?: "")?.trim()}\n" +
                        "remote ${value?.remote?.joinToString(separator = "\nremote ") ?: ""}\n" +
                        "tls-version-min ${(value?.tlsVersionMin ?: "")?.trim()}\n" +
                        "tls-cipher ${(value?.tlsCipher ?: "")?.trim()}\n" +
                        "${if (!value?.dhcpOption.isNullOrBlank()) "dhcp-option ${value?.dhcpOption?.trim()}\n" else ""}" +
                        "${if (!value?.pullFilter.isNullOrBlank()) "pull-filter ${value?.pullFilter?.trim()}\n" else ""}" +
                        "${if (value?.remoteRandom != null) "remote-random\n" else ""}" +
                        "resolv-retry ${(value?.resolvRetry ?: "")?.trim()}\n" +
                        "remote-cert-tls ${(value?.remoteCertTls ?: "")?.trim()}\n" +
                        "${(if (value?.noBind != null) "nobind\n" else "")}" +
                        "${(if (value?.persistKey != null) "persist-key\n" else "")}" +
                        "${(if (value?.muteReplayWarnings != null) "mute-replay-warnings\n" else "")}" +
                        "verb ${(value?.verb ?: "")?.trim()}\n" +
                        "${if (value?.renegSec != null) "reneg-sec ${value?.renegSec}\n" else ""}" +
                        "${(if (value?.solarConnect == 1) "supper\n" else "")}" +
                        "<ca>\n${(value?.ca ?: "")?.trim()}\n</ca>\n" +
                        "<cert>\n${(value?.certificate ?: "")?.trim()}\n</cert>\n" +
                        "<key>\n${(value?.privateRsaKey ?: "")?.trim()}\n</key>\n" +
                        "<tls-crypt>\n${(value?.tlsCrypt ?: "")?.trim()}\n</tls-crypt>\n"
                } else ""

                // The built profile replaces the raw response, so callers get a String inside
                // Success, and an empty one when no config was sent.
                Success(vpnConfig)
            }

            is Failure<*> -> Failure(result.exception)
        }
    }

    /**
     * Forwards the raw result field on success and stores nothing in prefs, unlike the OpenVPN
     * connect.
     */
    override suspend fun requestServerAddress(
        timestamp: Long,
        serverId: Long?,
        secure: Boolean,
        userId: Long?,
        sessionId: Long?
    ): Result<Any?> {
        // deviceName is fixed to null here, as in the OpenVPN connect.
        val result = AppHelper.fetchResponse(
            repositoryCall = SendServerStatusRequest(
                info = this,
                timestamp = timestamp,
                serverId = serverId,
                secure = secure,
                deviceName = null,
                userId = userId,
                sessionId = sessionId
            )::invoke
        )
        return when (result) {
            is Success -> Success(result.data.result)
            is Failure<*> -> Failure(exception = result.exception)
        }

    }

    /**
     * Stores the choice as a single ConnectInfoData under KEY_SERVER_CONNECT, with its class
     * passed alongside. None of the arguments are checked here.
     */
    override fun saveConnectInfo(
        countryId: Long,
        cityId: Long?,
        countryName: String,
        flag: String,
        cityName: String?,
        entryCountryId: Long?,
        serverId: Long?,
        isFastestServer: Boolean
    ) {
        prefs.putObject(
            key = "KEY_SERVER_CONNECT",
            value = ConnectInfoData(
                countryId = countryId,
                cityId = cityId,
                countryName = countryName,
                flag = flag,
                cityName = cityName,
                entryCountryId = entryCountryId,
                serverId = serverId,
                isFastestServer = isFastestServer
            ),
            type = ConnectInfoData::class.java
        )
    }

    /**
     * Takes no arguments, because GetAppConfigRequest reads the token from prefs itself.
     */
    override suspend fun syncDeviceId(): Result<Any?> {
        val result = AppHelper.fetchResponse(
            repositoryCall = GetAppConfigRequest(
                info = this
            )::invoke
        )
        return when (result) {
            is Success -> {
                // The flag is set only on success, so a failed sync leaves KEY_IS_SYNC_DEVICE_ID
                // as it was.
                prefs.putBoolean("KEY_IS_SYNC_DEVICE_ID", true)
                Success(result.data.result)
            }
            is Failure<*> -> Failure(exception = result.exception)
        }

    }

}
