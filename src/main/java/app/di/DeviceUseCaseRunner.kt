/*
 * Suspend callable that ignores its scope and saves the device id via the app's device use case,
 * throwing if that use case is null.
 */
package app.di

import com.brisavio.client.android.App
import kotlinx.coroutines.CoroutineScope

class DeviceUseCaseRunner(private val app: App) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        app.deviceUseCase!!.saveDeviceId()
    }
}
