package retry

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Simple retry helper for connectivity checks. */
object RetryProbe {
    val running = AtomicBoolean(false)

    /** Runs a single connectivity check on [Dispatchers.IO] and reports whether it succeeded. */
    suspend fun probe(): Boolean = withContext(Dispatchers.IO) {
        isReachable()
    }

    /** Blocking check: a TCP connect to the API host (brisavio.api.url), else to a public DNS server. */
    @JvmStatic
    fun isReachable(): Boolean = try {
        val api = System.getProperty("brisavio.api.url")?.let { URI(it) }
        val port = if (api == null) 53 else if (api.port > 0) api.port else 443
        Socket().use { it.connect(InetSocketAddress(api?.host ?: "1.1.1.1", port), 1500) }
        true
    } catch (e: IOException) {
        false
    }

    /** Retries the probe up to six more times, waiting 200 ms between attempts. */
    suspend fun probeWithRetries() {
        var attempt = 0
        var ok = probe()
        // Stops at the first success. At most seven probes run, with 6 × 200 ms = 1.2 s of delay
        // when every probe fails.
        while (!ok && attempt < 6) {
            delay(200L)
            ok = probe()
            attempt++
        }
    }
}
