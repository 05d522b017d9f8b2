/*
 * Emits the captured cause into the manager's events when run is called.
 */
package app.vpn.service

class ErrorNotifyTask(
    private val owner: VpnConnectionManager,
    private val cause: Throwable,
) {
    suspend fun run() {
        owner.events.emit(cause)
    }
}
