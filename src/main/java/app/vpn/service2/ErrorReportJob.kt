/*
 * Job emitting its stored throwable on the controller's event channel.
 */
package app.vpn.service2

class ErrorReportJob(
    private val handler: VpnController,
    private val error: Throwable
) : JobSource {
    override suspend fun run(){
        handler.eventChannel.emit(error)
    }
}
