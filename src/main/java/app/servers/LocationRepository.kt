package app.servers

import app.auth.AuthApi
import app.prefs.PreferenceStore
import dao.LocationDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Source of the countries, cities and recent multi-node pairs: the backend, the Room cache and the
 * preferences. The operations are the extension functions in this package.
 */
interface LocationRepository {
    val authApi: AuthApi
    val dataSource: LocationDao
    val preferenceStore: PreferenceStore
    val dispatcher: CoroutineDispatcher
}

class LocationRepositoryImpl(
    override val authApi: AuthApi,
    override val dataSource: LocationDao,
    override val preferenceStore: PreferenceStore,
) : LocationRepository {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
