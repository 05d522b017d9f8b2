/*
 * Fetches the app settings for one settings id on android, caches them in preferences on success
 * and wraps the outcome in a Result.
 */
package settings

import com.brisavio.data.model.AppSettingData
import com.brisavio.data.model.AppSettings
import errors.NoDataError
import errors.UnknownError
import app.support.helpers.AppHelper
import results.Failure
import results.Result
import results.Success
import util.readToken

class LoadAppSettings(
    private val repository: SettingRepository,
    private val setId: Int
) {
    suspend fun load(): Result<AppSettingData> {
        // The token is read from preferences on every call, inside the fetchResponse block.
        return when (val result = AppHelper.fetchResponse { repository.authApi.getAppSettings(repository.prefs.readToken(), setId, "android") }) {
            is Success -> {
                val data = result.value.result
                // A successful call without a result body gives NoDataError and leaves the cached
                // settings untouched.
                if (data != null) {
                    repository.prefs.putObject("KEY_APP_SETTINGS", data.appSettings, AppSettings::class.java)
                    Success(data)
                } else {
                    Failure(NoDataError)
                }
            }
            is Failure -> Failure(result.exception ?: UnknownError)
        }
    }
}
