/*
 * Returns the current IP's country code, reading cached IpInfoData first. On a miss it calls the
 * primary API on the IO dispatcher and falls back to a second API whose fields are mapped into
 * IpInfoData. Any success is saved through SaveIpInfoAction so later calls hit the cache.
 */
package ipinfo

import app.auth.AuthApi
import app.error.UnknownError
import app.prefs.PreferenceStore
import app.result.Failure
import app.result.Result
import app.result.Success
import app.support.helpers.AppHelper
import com.brisavio.data.model.IpInfoData
import com.brisavio.data.model.IpInfoIOData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository providing the current IP info, from the cache or from the network.
 */
class IpInfoRepository (
    private val api: AuthApi,
    @JvmField val cache: PreferenceStore,
){

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The cached country code, without any network call. */
    fun getIpInfo(): String? = cache.readObject("KEY_IP_INFO", IpInfoData::class.java)?.countryCode

    suspend fun getIp(): String?{
        // A cache hit returns at once, but a cached record with a null country code still falls
        // through to the network.
        cache.readObject("KEY_IP_INFO", IpInfoData::class.java)?.countryCode?.let {
            return it
        }
        val ipData = withContext(dispatcher) {
            val result = AppHelper.callbackHelper.fetchResponse {
                api.getIpInfo()
            }
            when (result) {
                is Success -> {
                    // A success with no result body becomes Failure(UnknownError), so the fallback
                    // source is not tried.
                    val data: IpInfoData =
                        result.value.result ?: return@withContext Failure(
                            UnknownError
                        )
                    withContext(dispatcher) { SaveIpInfoAction(this@IpInfoRepository, data, null).invokeSuspend(Unit) }
                    Success(data)
                }

                is Failure<*> -> {
                    // Fall back to the second IP info source
                    val result2: Result<IpInfoIOData> = try {
                        Success(api.getIpInfoIo())
                    } catch (e: Exception) {
                        Failure(e)
                    }
                    if (result2 is Success) {
                        val value = result2.value
                        // For example, "48.85,2.35" becomes the two Double arguments 48.85 and
                        // 2.35, and a missing or non-numeric part becomes null.
                        val loc = value.loc?.split(',')
                        val data = IpInfoData(
                            value.city, value.country, null, value.hostname, value.ip, null, null,
                            loc?.getOrNull(0)?.toDoubleOrNull(), loc?.getOrNull(1)?.toDoubleOrNull(),
                            value.region, value.timeZone, null, value.postal
                        )
                        withContext(dispatcher) {
                            SaveIpInfoAction(this@IpInfoRepository, data, null).invokeSuspend(Unit)
                        }
                        return@withContext Success(data)
                    } else {
                        // This reports the primary source's exception, not the fallback's, and
                        // getIp then returns null.
                        return@withContext Failure(result.exception ?: UnknownError)
                    }
                }
            }
        }
        // Only the country code leaves this method, and it is null for any failure or a missing
        // code.
        return if(ipData is Success<*>) (ipData.value as IpInfoData).countryCode else null
    }

}
