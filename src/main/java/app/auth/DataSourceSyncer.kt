package app.auth

import kotlinx.coroutines.withContext

internal suspend fun syncDataSource(owner: AuthInterceptor): Any? {
            val repository = owner.tokenRepository
            // The sync runs on the repository's dispatcher, and its result goes back to the caller
            // as is.
            return withContext(repository.dispatcher) {
                repository.syncSession()
            }
        }
