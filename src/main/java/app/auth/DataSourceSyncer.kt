/*
 * Runs syncSession on the repository's dispatcher when invoked as a coroutine block. The
 * repository comes from the AuthInterceptor, and the block returns syncSession's result.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class DataSourceSyncer(private val owner: AuthInterceptor, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
            val repository = owner.tokenRepository
            return withContext(repository.dispatcher) {
                repository.syncSession()
            }
        }
}
