/*
 * Job whose run delegates entirely to the service's connection monitoring.
 */
package app.vpn.service2

import com.brisavio.client.android.vpn.wireguard.WireguardService

class AwaitStateJob(
    private val service: WireguardService
) : JobSource {
    override suspend fun run(){
      service.monitorConnection()
    }
}
