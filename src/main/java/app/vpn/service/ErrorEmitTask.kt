/*
 * Emits the stored failure on the owner's event channel when run.
 */
package app.vpn.service

class ErrorEmitTask(private val owner: VpnBehavior, private val cause: Throwable) {
    suspend fun run() {
        owner.eventChannel.emit(cause)
    }
}
