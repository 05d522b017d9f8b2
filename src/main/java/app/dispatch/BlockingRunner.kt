package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs a suspending block on the calling thread (OkHttp's), as AuthInterceptor and TokenAuthenticator need. */
object BlockingRunner {
    @JvmStatic
    fun run(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
}
