package settings

import com.brisavio.data.model.LatestVersionRemote
import com.brisavio.data.model.UpdateVersionInfo
import errors.NoDataError
import errors.UnknownError
import ga.z_2
import app.support.helpers.AppHelper
import j7.n_2
import prefs.putObject
import results.Failure
import results.Result
import results.Success
import util.readToken

class LoadLatestVersion(private val repository: SettingRepository) {
    suspend fun load(): Result<LatestVersionRemote> {
        return when (val result = AppHelper.fetchResponse { repository.authApi.getLatestVersion(repository.prefs.readToken(), "android") }) {
            is Success -> {
                val data = result.value.result
                // A missing result or latestVersion gives null, which becomes NoDataError below.
                val remote = data?.latestVersion?.let {
                    // A null changeLog is still passed to the parser, as an empty string.
                    val changeLog = it.changeLog ?: ""
                    LatestVersionRemote(
                        changeLog = z_2(n_2()).a(UpdateVersionInfo::class.java).b(changeLog),
                        forceUpdate = it.forceUpdate,
                        id = it.id,
                        language = it.language,
                        platformId = it.platformId,
                        releasedAt = it.releasedAt,
                        urlDownload = it.urlDownload,
                        urlUpdate = it.urlUpdate,
                        versionCode = it.versionCode,
                        versionName = it.versionName
                    )
                }
                if (remote != null) {
                    // The mapped remote is cached under KEY_LAST_VERSION, not the raw response,
                    // and only when mapping succeeded.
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
