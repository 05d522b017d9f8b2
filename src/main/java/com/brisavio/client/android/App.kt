package com.brisavio.client.android

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import app.di.AppComponent
import app.di.AppInjector
import app.di.DeviceUseCaseRunner
import app.dispatch.Coroutines
import app.usecase.SaveDeviceIdUseCase
import com.google.android.gms.internal.firebase_auth_api.a_2
import component.ComponentManager
import coroutines.job.DispatcherHolder
import provider.ComponentProvider
import supplier.ComponentSupplier
import support.CoreFunctions

class App : Application(), ComponentProvider {

    @JvmField
    var appComponent: SaveDeviceIdUseCase? = null

    @JvmField
    var initialized = false

    @JvmField
    val componentManager = ComponentManager(ComponentSupplier(this, 16))

    @JvmField
    val appScope = CoreFunctions.scopeOf(Coroutines.newJob())

    /**
     * Components are looked up only once, but super.onCreate runs on every call. onCreate relies
     * on this call for the superclass step.
     */
    fun ensureInitialized() {
        if (!initialized) {
            initialized = true
            appComponent = ((getDiComponent() as AppInjector) as AppComponent).cityProvider.get() as SaveDeviceIdUseCase
        }
        super.onCreate()
    }

    override fun getDiComponent(): Any = componentManager.getComponent()

    override fun onCreate() {
        ensureInitialized()
        // Notification channels exist only from API 26. Creating them on older versions would
        // fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val bgName = getString(R.string.channel_name_background)

            a_2.m()
            val bgChannel = a_2.z(bgName)
            bgChannel.description = getString(R.string.channel_description_background)
            notificationManager.createNotificationChannel(bgChannel)

            val userReqName = getString(R.string.channel_name_userreq)

            a_2.m()
            val userReqChannel = a_2.D(userReqName)
            userReqChannel.description = getString(R.string.channel_description_userreq)
            // Only the user-request channel goes through this extra step before it is registered.
            a_2.p(userReqChannel)
            notificationManager.createNotificationChannel(userReqChannel)
        }
        // Device work starts after the channels exist, on the background dispatcher, inside the
        // app-wide scope.
        Coroutines.launch(appScope, DispatcherHolder.background, 0, DeviceUseCaseRunner(this, null), 2)
    }
}
