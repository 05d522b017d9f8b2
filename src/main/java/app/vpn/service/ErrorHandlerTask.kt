/*
 * Suspending run passes the held cause into the manager's events emitter.
 */
package app.vpn.service

class ErrorHandlerTask(private val owner: VpnConnectionManager, private val cause: Throwable) {
    suspend fun run() {
        owner.events.emit(cause)
    }
}
