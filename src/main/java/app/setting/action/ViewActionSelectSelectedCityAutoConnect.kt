/*
 * Saves the location and city chosen as the auto-connect server into the VPN repository's
 * preferences as one ConnectInfoData object.
 */
package app.setting.action

import app.vpn.api.VpnRepository
import app.vpn.data.NodeType
import com.brisavio.client.android.feature.setting.SettingViewModel
import com.brisavio.data.model.ConnectInfoData
import com.brisavio.domain.model.City
import com.brisavio.domain.model.Location
import kotlin.coroutines.Continuation

/** Stores the auto-connect server picked on the VPN settings screen, where AutoConnectServerUseCase reads it. */
class ViewActionSelectSelectedCityAutoConnect(
    private val viewModel: SettingViewModel,
    private val location: Location,
    private val city: City?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The preferences are reached through the use case's repository, so the cast throws
        // ClassCastException if that repository is not a VpnRepository.
        val prefs = (viewModel.saveAutoConnectServerUseCase.repository as VpnRepository).prefs
        // With no city, the city id, city name and server id are stored as null; isFastestServer
        // is true only for the fastest-server row.
        prefs.putObject(
            "KEY_AUTO_CONNECT_SERVER",
            ConnectInfoData(
                countryId = location.id,
                cityId = city?.id,
                countryName = location.name,
                flag = location.flagIcon,
                cityName = city?.cityName,
                serverId = city?.serverId,
                isFastestServer = location.itemType == NodeType.TYPE_FASTEST,
            ),
            ConnectInfoData::class.java,
        )
    }
}
