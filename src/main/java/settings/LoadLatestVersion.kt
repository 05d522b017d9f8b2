/*
 * Fetches the latest android release and copies its fields into a LatestVersionRemote, with the
 * change log parsed as UpdateVersionInfo JSON. It caches that object in preferences and returns it
 * as a Result. A missing body or missing latestVersion gives NoDataError, and a failed fetch keeps
 * its exception or falls back to UnknownError.
 */
package settings

import com.brisavio.data.model.LatestVersionRemote
import com.brisavio.data.model.UpdateVersionInfo
import errors.NoDataError
import errors.UnknownError
import app.support.helpers.AppHelper
import com.squareup.moshi.Moshi
import results.Failure
import results.Result
import results.Success
import util.readToken

class LoadLatestVersion(private val repository: SettingRepository) {
    suspend fun load(): Result<LatestVersionRemote> {
        // The token is read from preferences inside the fetch block, so every call uses the stored
        // value at that moment.
        return when (val result = AppHelper.fetchResponse { repository.authApi.getLatestVersion(repository.prefs.readToken(), "android") }) {
            is Success -> {
                val data = result.value.result
                val remote = data?.latestVersion?.let {
                    // A null changeLog is passed to the parser as an empty string; what it can't
                    // read gives a null changeLog.
                    val changeLog = it.changeLog ?: ""
                    // Arguments are positional, so their order must match the constructor's
                    // parameter order exactly.
                    LatestVersionRemote(
                        runCatching { Moshi.Builder().build().adapter(UpdateVersionInfo::class.java).fromJson(changeLog) }.getOrNull(),
                        it.forceUpdate,
                        it.id,
                        it.language,
                        it.platformId,
                        it.releasedAt,
                        it.urlDownload,
                        it.urlUpdate,
                        it.versionCode,
                        it.versionName
                    )
                }
                if (remote != null) {
                    // Caching happens only on success, so a failed or empty fetch leaves the
                    // previously stored version in place.
                    repository.prefs.putObject("KEY_LAST_VERSION", remote, LatestVersionRemote::class.java)
                    Success(remote)
                } else {
                    Failure(NoDataError)
                }
            }
            is Failure -> Failure(result.exception ?: UnknownError)
        }
    }
}
