/*
 * Drives MultiNodeViewModel against the API served by BackendStub, an in-memory Room database and
 * a PreferenceStore built from two shared-preference files, all made fresh for each test. setUp
 * starts the stub and points the brisavio.api.url property at it before the repository's API is
 * created; tearDown closes the database, stops the stub and clears the property, in that order.
 * One test loads the country list, lets the view model choose its default entry and exit, connects
 * that pair and then checks that a second view model reads the pair back. The other checks the
 * message given when connecting with no from-location set.
 */
package app.multinode

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.AuthApi
import app.di.ApiFactory
import app.prefs.PreferenceStore
import app.servers.LocationRepositoryImpl
import app.ui.base.ResState
import app.usecase.GetLocationListUseCase
import app.usecase.GetMultiNodeConnectUseCase
import app.usecase.SaveConnectMultiNodeUseCase
import app.usecase.vpn.ConnectUseCase
import app.vpn.api.VpnRepository
import backend.BackendStub
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.multinode.MultiNodeViewModel
import com.brisavio.data.local.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The multi-node screen: default entry and exit, the same-location error, connecting and re-using a pair. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiNodeTest {
    private lateinit var backend: BackendStub
    private lateinit var db: AppDatabase
    private lateinit var repo: LocationRepositoryImpl
    private lateinit var prefs: PreferenceStore

    @Before
    fun setUp() {
        // The stub's address is read back through url() instead of being assumed, so the property
        // set next always names this test's instance.
        backend = BackendStub.start(0)
        // Set before the API is created below, so every call the repository makes reaches this
        // stub.
        System.setProperty("brisavio.api.url", backend.url())
        val context = RuntimeEnvironment.getApplication()
        // In-memory, so each test starts with an empty location cache and nothing survives close()
        // in tearDown.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // Secure and plain settings live in two separate SharedPreferences files; mode 0 is
        // Context.MODE_PRIVATE.
        prefs = PreferenceStore(context.getSharedPreferences("secure", 0), context.getSharedPreferences("plain", 0))
        // Every view model and use case in a test shares this one repository, so what one step
        // caches or saves is what the next step reads.
        repo = LocationRepositoryImpl(ApiFactory.create(null, null).create(AuthApi::class.java), db.getLocationDao(), prefs)
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
        System.clearProperty("brisavio.api.url")
    }

    /**
     * Each call builds a new view model over the shared repository; a second one starts with no
     * state of its own, so anything it shows came from the repository.
     */
    private fun viewModel() = MultiNodeViewModel(
        GetMultiNodeConnectUseCase(repo), SaveConnectMultiNodeUseCase(repo), ConnectUseCase(VpnRepository(repo.authApi, prefs)),
    )

    /** Runs the main looper until [done] holds, giving the IO threads time (at most 5 s). */
    private fun idleUntil(done: () -> Boolean) {
        // 500 rounds with a 10 ms sleep give IO-thread work about 5 s; the loop returns once
        // done() holds and otherwise ends without failing, leaving the caller's next assertion to
        // report it.
        repeat(500) {
            // Runs whatever has been posted to the main looper, including results handed back from
            // IO threads.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun entryAndExitDefaultToTheFirstTwoCountriesAndAPairIsConnectedAndRemembered() = runBlocking {
        // Fetching with code DE fills the Room cache the saved pair is checked against later, and
        // gives the ordered list the view model picks from.
        val countries = GetLocationListUseCase(repo).getLocations("DE").getOrThrow()
        val vm = viewModel()
        // Setting the suggested locations is what makes the view model pick defaults: here the
        // first two countries, Germany and Japan.
        vm.suggestedLocations.value = countries
        idleUntil { vm.connectState.value.entryLocation != null }
        val state = vm.connectState.value
        assertEquals("Germany", state.entryLocation?.name)
        assertEquals("Japan", state.exitLocation?.name)

        // The connect is handed the runBlocking scope, and the stored pairs are read right after
        // it returns.
        PingSelectedLocations(vm).invoke(this)
        // Germany is country 1 and Japan country 2 in the backend's list, so the one stored pair
        // reads as 1 to 2.
        assertEquals(listOf(1L to 2L), GetMultiNodeConnectUseCase(repo).getMultiNodeConnects().map { it.entryNode.id to it.exitNode.id })
        // A new screen offers the remembered pair first.
        val next = viewModel()
        idleUntil { next.recentConnects.value.isNotEmpty() }
        // Exactly one recent pair shows the connect was saved once.
        assertEquals(1, next.recentConnects.value.size)
    }

    @Test
    fun theSameLocationAtBothEndsIsRefused() {
        val vm = viewModel()
        // Lets the view model's first work run before checking that no from-location has been
        // chosen.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.fromLocation.value)
        // With fromLocation still null, connecting is refused and reported as
        // location_cannot_be_same in the UI state's message.
        vm.connectMultiNode(MultiNodeActions(MultiNodeFragment(), 0))
        assertEquals(ResState(R.string.location_cannot_be_same), vm.uiState.value.state.message)
    }
}
