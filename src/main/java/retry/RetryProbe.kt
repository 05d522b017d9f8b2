package retry

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import coroutines.job.i0_2

/** Simple retry helper for connectivity checks. */
object RetryProbe {
    val running = AtomicBoolean(false)

    /** Runs a single connectivity check on [i0_2.b] and reports whether it succeeded. */
    suspend fun probe(): Boolean = withContext(i0_2.b) {
        isReachable()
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
