package app.callbacks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes a behaviour's states on through the gate [VpnStateGate] of the given kind (3 OpenVPN, 4 WireGuard). */
class GatedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(VpnStateGate(collector, kind))
}
