package app.mainviewmodel.jobs

import app.vpn.data.NodeType
import com.brisavio.client.android.ui.activity.MainViewModel
import com.brisavio.domain.model.Location
import event.ConnectTypeSingle
import event.Event
import retry.ConnectState

/**
 * When the location list arrives and nothing is selected yet, selects the saved server's location
 * (and city), or else the list's recommended (fastest) entry with its first city, as picking the
 * fastest row does.
 */
internal fun recentLocationsCollector(model: MainViewModel, locations: List<Location>) {
    if (locations.isEmpty() || model.selectedLocation.value != null) return
    val saved = model.getCurrentServerUseCase.getServerConnect()
    val location = saved?.let { server -> locations.firstOrNull { it.id == server.countryId } }
        ?: locations.firstOrNull { it.itemType == NodeType.TYPE_FASTEST }
        ?: return
    val city = if (location.id != saved?.countryId) location.cities.firstOrNull()
        else saved?.cityId?.let { id -> location.cities.firstOrNull { it.id == id } }
    model.selectedLocation.value = location
    model.selectedCity.value = Event(city)
    model.connectionEvent.value = ConnectTypeSingle(city, location)
}

/** Once a connection is up, the visible IP changes: reload it with the locations. */
internal suspend fun connectVpn(model: MainViewModel, state: ConnectState) {
    if (state == ConnectState.CONNECTED) model.checkDeviceSync(true)
}
