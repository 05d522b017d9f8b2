/*
 * Sets up the application: builds the dependency component through the component manager and
 * resolves the device use case once. On API 26+ it then registers two notification channels, hooks
 * the always-on VPN callback and starts the device-id work on the IO dispatcher in an app-wide
 * scope.
 */
package com.brisavio.client.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import app.di.AppComponent
import app.di.AppInjector
import app.di.AppModule
import app.di.DeviceUseCaseRunner
import androidx.core.content.ContextCompat
import app.usecase.SaveDeviceIdUseCase
import com.brisavio.client.android.vpn.manager.VpnManagerService
import com.wireguard.android.backend.GoBackend
import context.ContextModule
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class App : Application(), GeneratedComponentManager<Any> {

    /**
     * Filled only by ensureInitialized and null before it runs.
     */
    @JvmField
    var deviceUseCase: SaveDeviceIdUseCase? = null

    @JvmField
    var initialized = false

    /**
     * The supplier builds the component with this application wrapped as its context module.
     */
    @JvmField
    val componentManager = ApplicationComponentManager(ComponentSupplier { AppComponent(ContextModule(this), AppModule()) })

    /**
     * SupervisorJob lets one failing child coroutine fail without cancelling the others.
     */
    @JvmField
    val appScope = CoroutineScope(SupervisorJob())

    fun ensureInitialized() {
        if (!initialized) {
            // The flag is set before resolving, so a second call skips the lookup but still
            // reaches super.onCreate.
            initialized = true
            deviceUseCase = ((generatedComponent() as AppInjector) as AppComponent).cityProvider.get() as SaveDeviceIdUseCase
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        ensureInitialized()
        // Notification channels exist only from API 26, and re-creating an existing channel with
        // the same values does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val bgName = getString(R.string.channel_name_background)

            // Low importance keeps the ongoing connection notification quiet.
            val bgChannel = NotificationChannel("vpn_connection_channel_id", bgName, NotificationManager.IMPORTANCE_LOW)
            bgChannel.description = getString(R.string.channel_description_background)
            notificationManager.createNotificationChannel(bgChannel)

            val userReqName = getString(R.string.channel_name_userreq)

            // High importance with vibration for notices that need the user to act.
            val userReqChannel = NotificationChannel("user_required", userReqName, NotificationManager.IMPORTANCE_HIGH)
            userReqChannel.description = getString(R.string.channel_description_userreq)
            userReqChannel.enableVibration(true)
            notificationManager.createNotificationChannel(userReqChannel)
        }
        // The system's start of the VPN service for always-on runs the app's connect under the
        // always-on title.
        GoBackend.setAlwaysOnCallback {
            // A service started this way must call startForeground soon after, or the system stops
            // it.
            ContextCompat.startForegroundService(this, Intent(this, VpnManagerService::class.java).putExtra("EXTRA_ALWAYS_ON", true))
        }
        // The runner receives the application and runs on IO so that start-up is not blocked.
        appScope.launch(Dispatchers.IO, block = DeviceUseCaseRunner(this))
    }
}
