package app.callbacks

import com.brisavio.client.android.vpn.wireguard.WireguardService
import entities.Account
import reconnect.ConnectionMonitor
import reconnect.ReconnectReason
import kotlinx.coroutines.flow.FlowCollector
import retry.ConnectState as VpnState

/** Collector that maps or filters each value before passing it on to [b]; [a] selects the variant. */
class VpnStateGate(@JvmField val b: FlowCollector<Any?>, @JvmField val a: Int) : FlowCollector<Any?> {
    private suspend fun FlowCollector<Any?>.a(o: Any?) = emit(o)

    override suspend fun emit(o: Any?) {
        val b = this.b
        when (a) {
            0 -> {
                // The j_2 and i_2 states rethrow their stored error to the collector. Only c_2
                // carries data downstream.
                // Kind 0 reads DataStore internal states: androidx.datastore is not on the build path and
                // nothing hands kind 0 to this gate, so this branch stays out of the build:
                /*
                val data = when (val state = o as m0_2) {
                    is j_2 -> throw state.a
                    is i_2 -> throw state.a
                    is c_2 -> state.a
                    is n0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                b.a(data)
                */
            }
            // A null account counts as inactive.
            1 -> b.a((o as Account?)?.isActive == true)
            2 -> b.a((o as Account?) != null)
            3 -> {
                val state = o as VpnState
                val reason = ConnectionMonitor.reason
                // a disconnect that is going to be retried is not passed on
                if (!((reason == ReconnectReason.RETRY || reason == ReconnectReason.RECONNECT) && state == VpnState.NOT_CONNECTED)) {
                    b.a(o)
                }
            }
            else -> {
                val state = o as VpnState
                // A disconnect reported while the service is restarting is dropped, so collectors
                // never see that transient state.
                if (!(WireguardService.pendingStart.get() && state == VpnState.NOT_CONNECTED)) {
                    b.a(o)
                }
            }
        }
    }
}
