package event

import app.vpn.data.MultiNodeConnect
import com.brisavio.domain.model.City
import com.brisavio.domain.model.Location

/** What the connect button will connect to: one location (and city), or an entry/exit node pair. */
sealed class ConnectionTypeEvent

class ConnectTypeSingle(@JvmField val city: City?, @JvmField val location: Location?) : ConnectionTypeEvent()

class ConnectTypeMulti(@JvmField val multiNode: MultiNodeConnect?) : ConnectionTypeEvent()
