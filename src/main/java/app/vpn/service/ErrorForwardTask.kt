/*
 * Forwards the captured throwable to the manager's events emitter when run.
 */
package app.vpn.service

class ErrorForwardTask(
    private val owner: VpnConnectionManager,
    private val cause: Throwable,
) {
    suspend fun run() {
        owner.events.emit(cause)
    }
}
