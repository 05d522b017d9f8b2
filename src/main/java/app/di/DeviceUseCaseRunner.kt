package app.di

import com.brisavio.client.android.App
import coroutines.job.z_2

class DeviceUseCaseRunner(private val app: App) : suspend (z_2) -> Unit {

    override suspend fun invoke(scope: z_2) {
        // The scope argument is unused; each call only saves the device id.
        app.deviceUseCase.saveDeviceId()
    }
}
