package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brisavio.client.android.AppHost
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeFragment
import com.brisavio.client.android.feature.options_dialog.ConnectOptionsDialogFragment
import event.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The home and location screens as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeScreensTest {
    private lateinit var host: AppHost

    /** Clicks the row (the nearest clickable parent) that shows [text] on the current screen. */
    private fun clickRow(text: String) {
        val screen = host.currentScreen() as DialogFragment
        var view: View = find(screen.requireView(), text) ?: throw AssertionError("$text not in ${host.visibleTexts()}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        host.settle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theLocationListTheMultiNodeExplanationAndACityChoiceOpenFromHome() {
        host = AppHost.start()
        try {
            host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
            host.launch()
            (host.currentScreen() as HomeFragment).binding.cvNational.performClick()
            host.settle()
            // The single-location page: the recommended country leads the backend's list.
            val options = host.currentScreen() as ConnectOptionsDialogFragment
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("Fastest server", "Germany", "Japan")))

            // The MultiNode tab shows the info icon, which opens the explanation; "Got it" closes it.
            options.binding.tabLayout.binding.secondaryText.performClick()
            host.settle()
            val info = options.requireView().findViewById<View>(R.id.imvSuggest)
            assertEquals(View.VISIBLE, info.visibility)
            info.performClick()
            host.settle()
            assertEquals("MultinodeExplainDialog", host.screenName())
            (host.currentScreen() as DialogFragment).requireView().findViewById<View>(R.id.btn_got_it).performClick()
            host.settle()
            assertEquals("ConnectOptionsDialogFragment", host.screenName())

            // Back on the single-location page, a country with two cities opens its cities; a city goes home.
            options.binding.tabLayout.binding.primaryText.performClick()
            host.settle()
            clickRow("Japan")
            assertEquals("CitiesDialogFragment", host.screenName())
            clickRow("Osaka")
            assertEquals("HomeFragment", host.screenName())
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Osaka"))

            // The Home tab keeps the picked city and its country, and the connect button saves it anew (with no server).
            val home = host.currentScreen() as HomeFragment
            home.binding.bottomNav.findViewById<View>(R.id.itemHome).performClick()
            host.settle()
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(listOf("Japan", "Osaka")))
            home.binding.connectButton.onClickZone.performClick()
            // home hands the connect (which saves the server) on once a connectivity probe on an IO thread answers
            val end = System.currentTimeMillis() + 20_000
            while ((home.viewModel.isLoading.value as Event<*>).value != true && System.currentTimeMillis() < end) host.settle()
            host.settle()
            val saved = home.mainViewModel.getCurrentServerUseCase.getServerConnect()!!
            assertEquals(listOf("Japan", "Osaka", null), listOf(saved.countryName, saved.cityName, saved.serverId))
        } finally {
            host.stop()
        }
    }
}
