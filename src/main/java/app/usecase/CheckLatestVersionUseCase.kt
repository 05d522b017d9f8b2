package app.usecase

import app.result.Failure
import app.result.Success
import app.vpn.data.LatestVersion
import app.vpn.data.UpdateVersionInfo2
import com.brisavio.data.model.LatestVersionRemote
import errors.MissingCauseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.LoadLatestVersion
import settings.SettingRepository

class CheckLatestVersionUseCase(
    private val settingRepository: SettingRepository,
) {
    suspend fun fetchLatestVersion(): Result<LatestVersion> {
        // Loading runs on Dispatchers.IO whatever the caller's dispatcher is.
        val result1 = withContext(Dispatchers.IO) {
            LoadLatestVersion(settingRepository).invoke()
        }
        // A Failure without an exception throws MissingCauseException instead of returning a
        // failed Result.
        return when (result1) {
            is Success<*> -> {
                // The cast throws ClassCastException if data is not a LatestVersionRemote.
                val value = result1.data as LatestVersionRemote
                val updateInfo = value.updateVersionInfo
                // A missing updateVersionInfo becomes an empty title and an empty contents list.
                Result.success(
                    LatestVersion(
                        UpdateVersionInfo2(
                            updateInfo?.title ?: "",
                            updateInfo?.contents ?: emptyList(),
                        ),
                        value.versionCode,
                        value.minVersionCode,
                        value.versionName,
                        value.updateType,
                        value.forceUpdate,
                        value.downloadUrl,
                        value.storeUrl,
                        value.fileSize,
                        value.md5,
                    ),
                )
            }
            is Failure<*> -> Result.failure(result1.exception ?: throw MissingCauseException)
        }
    }
}
