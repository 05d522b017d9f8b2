/*
 * Runs the token repository's refreshSession on that repository's own dispatcher when invoked as a
 * coroutine block, and returns whatever refreshSession yields.
 */
package app.auth

import app.session.refreshSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class DataSourceLoader(private val collector: TokenAuthenticator, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
            val repository = collector.tokenRepository
            return withContext(repository.dispatcher) {
                repository.refreshSession()
            }
        }
}
