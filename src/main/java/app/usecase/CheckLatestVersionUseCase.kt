/*
 * Loads the latest-version record from the settings repository on the IO dispatcher and turns the
 * wrapped result into a Kotlin Result. On success, the remote record is copied field by field into
 * LatestVersion, with its change log reduced to a description and a features list. On failure, the
 * wrapped exception is passed on.
 */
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
    @JvmField val settingRepository: SettingRepository,
) {
    suspend fun fetchLatestVersion(): Result<LatestVersion> {
        val result1 = withContext(Dispatchers.IO) {
            LoadLatestVersion(settingRepository).load()
        }
        // A Failure that carries no exception throws MissingCauseException out of this method
        // instead of returning a failed Result.
        return when (result1) {
            is Success<*> -> {
                // The cast is not checked, so a payload of any other type throws
                // ClassCastException rather than becoming a failure.
                val value = result1.data as LatestVersionRemote
                val updateInfo = value.changeLog
                // A missing changeLog becomes an empty description and an empty features list.
                Result.success(
                    LatestVersion(
                        UpdateVersionInfo2(
                            updateInfo?.description ?: "",
                            updateInfo?.features ?: emptyList<Any>(),
                        ),
                        value.forceUpdate,
                        value.id,
                        value.language,
                        value.platformId,
                        value.releasedAt,
                        value.urlDownload,
                        value.urlUpdate,
                        value.versionCode,
                        value.versionName,
                    ),
                )
            }
            is Failure<*> -> Result.failure(result1.exception ?: throw MissingCauseException)
        }
    }
}
