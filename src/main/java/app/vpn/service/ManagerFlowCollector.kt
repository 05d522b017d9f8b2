package app.vpn.service

import kotlinx.coroutines.flow.FlowCollector

class ManagerFlowCollector(
    private val upstream: FlowCollector<Any?>,
    private val filter: VpnConnectionManager,
    private val kind: Int,
) : FlowCollector<Any?> {

    // Values are passed on only while the manager's protocol matches this collector's kind
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 2 follow OpenVPN and all other kinds follow WireGuard; values that fail the
        // check are dropped.
        when (kind) {
            0, 1, 2 -> {
                if (VpnConnectionManager.isOpenVpnProtocol(filter)) upstream.emit(value)
            }
            else -> {
                if (VpnConnectionManager.isWireguardProtocol(filter)) upstream.emit(value)
            }
        }
    }
}
