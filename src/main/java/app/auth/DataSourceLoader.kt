package app.auth

import kotlinx.coroutines.withContext

internal suspend fun loadDataSource(collector: TokenAuthenticator): Any? {
            val repository = collector.tokenRepository
            // The refresh runs on the repository's dispatcher, and its result goes back to the
            // caller as is.
            return withContext(repository.dispatcher) {
                repository.refreshSession()
            }
        }
