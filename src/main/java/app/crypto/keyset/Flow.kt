package app.crypto.keyset

import android.app.Service
import androidx.core.app.ServiceCompat
import app.prefs.PreferenceStore
import app.vpn.data.ConnectInfo
import app.vpn.data.NodeType
import com.brisavio.domain.model.Location

/** The device id stored by SaveDeviceIdUseCase: the value of the device-info header. */
fun PreferenceStore.getToken(): String? = getString("KEY_DEVICE_ID")

/** A location as a connect target: its country, no city, so the server picks one. */
fun Location.toConnectInfo(): ConnectInfo =
    ConnectInfo(id, null, name, flagIcon, null, null, null, itemType == NodeType.TYPE_FASTEST)

/** Leaves the foreground: the notification stays with [removeNotification] false, else it goes. */
fun markServiceState(service: Service, removeNotification: Boolean) {
    ServiceCompat.stopForeground(
        service,
        if (removeNotification) ServiceCompat.STOP_FOREGROUND_REMOVE else ServiceCompat.STOP_FOREGROUND_DETACH
    )
}
