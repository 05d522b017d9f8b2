/*
 * Builds a LocationsViewModel over a real LocationRepositoryImpl with an in-memory Room database
 * and a PreferenceStore, seeding the recommended country under its preference key. The tests then
 * feed in a country list and search queries and read the countries held in the UI state. They
 * check that names match regardless of case, and when a fastest copy of the recommended location
 * leads the list.
 */
package app.vpn.flow

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.auth.AuthApi
import app.di.ApiFactory
import app.prefs.PreferenceStore
import app.servers.LocationRepositoryImpl
import app.usecase.GetRecommendLocationUseCase
import app.vpn.data.NodeType
import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel
import com.brisavio.data.local.database.AppDatabase
import com.brisavio.data.model.CityData
import com.brisavio.data.model.LocationData
import com.brisavio.domain.model.City
import com.brisavio.domain.model.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ui.locations.LocationsUiState

/** The locations list: search by country name and the recommended ("fastest") first row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationsFilterTest {
    /**
     * Each location gets one city with id id*10, so Japan (2) has city 20, matching the CityData
     * made from recommended*10.
     */
    private fun location(id: Long, name: String) =
        Location(id, name, listOf(City(id * 10, "$name city", 0.0, 0.0, 0f, null)), "", 0.0, 0.0, NodeType.TYPE_NORMAL)

    private val germany = location(1, "Germany")
    private val japan = location(2, "Japan")
    private val usa = location(3, "United States")

    /**
     * A null recommended leaves the preference key unset; includeRecommend reaches the view model
     * through its SavedStateHandle.
     */
    private fun viewModel(includeRecommend: Boolean, recommended: Long?): LocationsViewModel {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceStore(context.getSharedPreferences("secure", 0), context.getSharedPreferences("plain", 0))
        if (recommended != null) {
            val city = CityData(recommended * 10, 0.0, 0.0, "Japan city")
            val data = LocationData(recommended, listOf(city), "", null, null, 0.0, 0.0, "Japan", null, null, null)
            prefs.putObject("KEY_RECOMMEND_COUNTRY", data, LocationData::class.java)
        }
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val repo = LocationRepositoryImpl(ApiFactory.create(null, null).create(AuthApi::class.java), db.getLocationDao(), prefs)
        return LocationsViewModel(GetRecommendLocationUseCase(repo), SavedStateHandle(mapOf("EXTRA_INCLUDE_RECOMMEND" to includeRecommend)))
    }

    /**
     * Idles the main looper so the view model's flows emit for the new query before the state is
     * read; the cast fails if the state is of another type.
     */
    private fun LocationsViewModel.shown(query: String): List<Any?> {
        searchQuery.value = query
        shadowOf(Looper.getMainLooper()).idle()
        return (uiState3.value as LocationsUiState).countries
    }

    @Test
    fun searchMatchesCountryNamesIgnoringCaseAndTheFastestLeadsOnlyALongerList() {
        val vm = viewModel(includeRecommend = true, recommended = 2)
        vm.selectedLocation.value = listOf(germany, japan, usa)

        val all = vm.shown("")
        // The empty query keeps all three, led by a fastest copy of Japan, the recommended id 2.
        assertEquals(listOf(Location.copyAsFastest(japan), germany, japan, usa), all)
        assertEquals(NodeType.TYPE_FASTEST, (all[0] as Location).itemType)

        // "AN" matches Germany and Japan but not United States; two matches still get the fastest
        // row.
        assertEquals(listOf(Location.copyAsFastest(japan), germany, japan), vm.shown("AN"))
        // One match: no fastest row.
        assertEquals(listOf(usa), vm.shown("states"))
        // No match gives an empty list with no fastest row.
        assertEquals(emptyList<Location>(), vm.shown("france"))
    }

    @Test
    fun theMultiNodePickerAndAMissingRecommendationAddNoFastestRow() {
        val noRecommendation = viewModel(includeRecommend = true, recommended = null)
        noRecommendation.selectedLocation.value = listOf(germany, japan)
        assertEquals(listOf(germany, japan), noRecommendation.shown(""))

        // With includeRecommend false, no fastest row is added even though a recommendation is
        // stored.
        val picker = viewModel(includeRecommend = false, recommended = 2)
        picker.selectedLocation.value = listOf(germany, japan)
        assertEquals(listOf(germany, japan), picker.shown(""))
    }
}
