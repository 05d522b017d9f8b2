/*
 * Loads the latest version record and the app settings at the same time, then sets loadingState2
 * to decide the splash outcome. If either load fails, it runs a non-forced sync check, reports the
 * error and selects the retry-later state. On success it compares the settings timestamp with the
 * stored one to decide whether the sync check forces a reload. It then saves the new timestamp and
 * chooses home or update-required from the version code. Every path returns the settings Result.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel
import app.splash.GoToHomeState
import app.splash.RetryLaterState
import app.splash.UpdateRequiredState
import app.vpn.data.AppSetting
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class SyncSettingsJob(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(): Result<AppSetting> {
        return coroutineScope {
            // Both requests start before either is awaited; an exception thrown by one cancels the
            // other, while failures wrapped in Result do not.
            val latestDeferred = async { LoadUserProfileJob(viewModel).invoke() }
            val settingsDeferred = async { LoadServerListJob(viewModel).invoke() }
            val latestResult = latestDeferred.await()
            val settingsResult = settingsDeferred.await()

            // Settings are checked first, so when both loads fail only the settings error reaches
            // handleError.
            if (settingsResult.isFailure == true) {
                viewModel.checkDeviceSync(false)
                viewModel.handleError(settingsResult.exceptionOrNull()!!)
                viewModel.loadingState2.value = RetryLaterState.INSTANCE
                return@coroutineScope settingsResult
            }

            if (latestResult.isFailure == true) {
                viewModel.checkDeviceSync(false)
                viewModel.handleError(latestResult.exceptionOrNull() ?: Exception())
                viewModel.loadingState2.value = RetryLaterState.INSTANCE
                return@coroutineScope settingsResult
            }

            val appSetting = settingsResult.getOrNull()!!
            val latest = latestResult.getOrNull()
            val lastChangeSetting = appSetting.lastChange ?: 0L
            val listServer = viewModel.getLocationsUseCase.getLocations(null)
                .getOrNull()

            val lastChangePreferences = viewModel.getLastChangeUseCase.repository.preferenceStore
            // The -1 default makes a first run count as changed, because even the 0 fallback for a
            // missing lastChange is greater than it.
            val lastOldChangeSetting =
                lastChangePreferences.getLong("KEY_LAST_CHANGE_SETTINGS", -1L)
            // Reload when the server settings changed or no locations are cached
            val shouldReloadData = if (lastChangeSetting <= lastOldChangeSetting) {
                listServer.isNullOrEmpty()
            } else true
            viewModel.checkDeviceSync(shouldReloadData)
            val saveChangePreferences = viewModel.saveLastChangeSettingUseCase.repository.preferenceStore
            saveChangePreferences.putLong("KEY_LAST_CHANGE_SETTINGS", lastChangeSetting)
            val latestCode = latest?.versionCode ?: 0

            // For example, a version code of 20 or less goes home, while 21 produces
            // UpdateRequiredState carrying the force flag from the settings.
            viewModel.loadingState2.value = if (20 >= latestCode) {
                GoToHomeState.INSTANCE
            } else {
                UpdateRequiredState(
                    appSetting.isForceUpdate,
                    latest?.changeLog,
                    latest?.versionName.orEmpty(),
                    latest?.urlUpdate.orEmpty(),
                )
            }
            settingsResult
        }
    }
}
