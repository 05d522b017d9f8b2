/*
 * Exercises the location use cases over one LocationRepositoryImpl that joins the API served by
 * BackendStub, an in-memory Room location DAO and the preference store, all rebuilt for every
 * test. Steps run in a fixed order: the country list is fetched first because later steps, such as
 * reading the cache or saving a multi-node pair, depend on what that fetch stored. Some tests stop
 * the server part-way to show which results come from the cache and which need the network, so
 * tearDown has to allow a second stop.
 */
package app.servers

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.auth.AuthApi
import app.di.ApiFactory
import app.prefs.PreferenceStore
import app.usecase.GetIpInfoUseCase
import app.usecase.GetLocationListUseCase
import app.usecase.GetMultiNodeConnectUseCase
import app.usecase.GetServerListUseCase
import app.usecase.SaveConnectMultiNodeUseCase
import app.vpn.data.NodeType
import backend.BackendStub
import com.brisavio.data.local.database.AppDatabase
import ipinfo.IpInfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The location jobs (IP info, country list and its cache, cities, recent multi-node pairs) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationJobsTest {
    private lateinit var backend: BackendStub
    private lateinit var db: AppDatabase
    private lateinit var prefs: PreferenceStore
    /**
     * Typed as the interface; tests still reach authApi and dataSource through it.
     */
    private lateinit var repo: LocationRepository

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        System.setProperty("brisavio.api.url", backend.url())
        val context: Context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        prefs = PreferenceStore(context.getSharedPreferences("secure", 0), context.getSharedPreferences("plain", 0))
        // The API is created after the property is set above, so it targets this test's stub.
        repo = LocationRepositoryImpl(ApiFactory.create(null, null).create(AuthApi::class.java), db.getLocationDao(), prefs)
    }

    @After
    fun tearDown() {
        db.close()
        // Wrapped in runCatching because several tests stop the backend themselves before this
        // runs.
        runCatching { backend.stop() }
        System.clearProperty("brisavio.api.url")
    }

    @Test
    fun countryListComesFromTheBackendMarksTheFastestAndIsCached() = runBlocking {
        // The code the IP-info call returns is passed straight on to the list fetch below.
        val code = GetIpInfoUseCase(IpInfoRepository(repo.authApi, prefs)).getIpInfo().getOrThrow()
        assertEquals("DE", code)

        val list = GetLocationListUseCase(repo).getLocations(code).getOrThrow()
        // The backend's order is kept, with the country matching DE first.
        assertEquals(listOf("Germany", "Japan", "United States", "Netherlands"), list.map { it.name })
        assertEquals(NodeType.TYPE_FASTEST, list[0].itemType)
        // Only the first entry is TYPE_FASTEST; every later one is TYPE_NORMAL.
        assertTrue(list.drop(1).all { it.itemType == NodeType.TYPE_NORMAL })
        // Cities come nested in their country, Frankfurt ahead of Berlin.
        assertEquals(listOf("Frankfurt", "Berlin"), list[0].cities.map { it.cityName })

        // Without a country code the list comes from the Room cache, with no network call.
        backend.stop()
        // Only ids are compared, in the same order as the network result, so the cache keeps both
        // the set and the order.
        assertEquals(list.map { it.id }, GetLocationListUseCase(repo).getLocations(null).getOrThrow().map { it.id })
    }

    @Test
    fun aFailedRefreshKeepsTheCache() = runBlocking {
        // Fills the cache before the server goes away.
        GetLocationListUseCase(repo).getLocations("DE").getOrThrow()
        backend.stop()
        // With a country code the fetch needs the network and fails outright instead of falling
        // back.
        assertTrue(GetLocationListUseCase(repo).getLocations("DE").isFailure)
        // The failed refresh has not emptied the cache: all four countries are still there.
        assertEquals(4, repo.dataSource.fetchLocations().size)
    }

    @Test
    fun citiesGetTheirServersUsage() = runBlocking {
        // Servers for country 1, Germany; city 11 is Frankfurt, whose server 101 is reported at
        // 35.5 percent usage.
        val servers = GetServerListUseCase(repo).getServers(1)
        val frankfurt = servers.getOrThrow().first { it.cityId == 11L }
        assertEquals(101L, frankfurt.serverId)
        assertEquals(35.5f, frankfurt.usagePercentage)
    }

    @Test
    fun recentPairsAreNewestFirstWithoutDuplicatesAndAtMostThree() = runBlocking {
        // Saving a pair needs its countries in the cache, so the list is fetched first.
        GetLocationListUseCase(repo).getLocations("DE").getOrThrow()
        val save = SaveConnectMultiNodeUseCase(repo)
        save(1, 2)
        save(3, 4)
        save(2, 1)
        save(1, 2)
        save(4, 3)
        val recents = GetMultiNodeConnectUseCase(repo).getMultiNodeConnects()
        // Saves run (1,2), (3,4), (2,1), (1,2), (4,3): the repeated (1,2) moves to the front
        // instead of adding a copy, (2,1) counts as a different pair from (1,2), and with three
        // kept the oldest, (3,4), drops out, leaving (4,3), (1,2), (2,1).
        assertEquals(listOf(4L to 3L, 1L to 2L, 2L to 1L), recents.map { it.entryNode.id to it.exitNode.id })
        // A pair whose country is not cached is not recorded.
        save(1, 99)
        // The count staying at three shows the save with id 99 neither added a pair nor pushed one
        // out.
        assertEquals(3, GetMultiNodeConnectUseCase(repo).getMultiNodeConnects().size)
    }
}
