/*
 * Loads the app settings for one server on the IO dispatcher and reduces them to the last-change
 * value and a force-update flag, passing failures on as a failed Result.
 */
package app.usecase

import app.result.Failure
import app.result.Success
import app.vpn.data.AppSetting
import com.brisavio.data.model.AppSettingData
import errors.MissingCauseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.LoadAppSettings
import settings.SettingRepository

class GetAppSettingsUseCase(
    @JvmField val settingRepository: SettingRepository,
) {
    suspend fun getAppSettings(serverId: Int): Result<AppSetting> {
        val result = withContext(Dispatchers.IO) {
            LoadAppSettings(settingRepository, serverId).load()
        }
        // A Failure with no exception throws MissingCauseException.
        return when (result) {
            is Success<*> -> {
                val data: AppSettingData = result.data as AppSettingData
                // Only an isForceUpdate of exactly 1 counts as forced; 0, 2 or missing appSettings
                // all give false.
                val isForceUpdate = data.appSettings?.isForceUpdate == 1
                Result.success(
                    AppSetting(
                        data.lastChange,
                        isForceUpdate,
                    ),
                )
            }
            is Failure<*> -> Result.failure(result.exception ?: throw MissingCauseException)
        }
    }
}
