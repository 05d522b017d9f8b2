/*
 * Loads locations and publishes them to recentLocations; on failure it reports the error and
 * switches loading to the retry-later state.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel
import app.splash.RetryLaterState

internal suspend fun refreshTask(
    model: MainViewModel,
    showLoading: Boolean,
): Result<*> {
    var userIp: String? = null
    if (showLoading) {
        // The IP is looked up only when loading is shown. A failed lookup becomes null, so
        // locations are still requested without an IP.
        userIp = model.getIpInfoUseCase.getIpInfo().getOrNull()
    }
    return model.getLocationsUseCase.getLocations(userIp)
        .onSuccess {
            model.recentLocations.emit(it)
        }
        .onFailure {
            model.handleError(it)
            model.loadingState2.value = RetryLaterState.INSTANCE
        }
}
