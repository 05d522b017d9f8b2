/*
 * An interface for one piece of suspending work, started through run.
 */
package app.vpn.service2

interface JobSource {
    suspend fun run()
}
