/*
 * Runs the app through AppHost at a 360x760 dp phone configuration with native graphics, so views
 * get real sizes and positions, and works it with synthesized touch events instead of
 * performClick. tap first asserts that a view lies wholly on screen, then sends a down and an up
 * at its centre to the root view and lets the host settle; window and shownDialog choose the top
 * window, so lookups by id or by text search a shown dialog before the activity. setUp writes
 * KEY_IS_CONFIRM_POLICY before any launch, most tests then go through launchHome, which taps away
 * the first-start hints, and the profile tests sign in before launching.
 */
package app.ui

import android.graphics.Rect
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.usecase.LoginUseCase
import app.di.AppComponent
import app.ui.base.BaseViewModelFragment
import app.ui.binding.LoginBindingBase
import com.brisavio.client.android.AppHost
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The screens at a phone's size, drawn, and worked with finger taps as a new user would. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneSizeTest {
    /**
     * Started fresh for each test; every lookup, the screen name and settling go through it.
     */
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost.start()
        // Written before launch(), which only the tests call later.
        host.putBoolean("KEY_IS_CONFIRM_POLICY", true)
    }

    /**
     * Runs even when a test fails, so the host is always stopped.
     */
    @After
    fun tearDown() = host.stop()

    /** The shown dialog's fragment, looked for in the nav host's screen and the fragments it holds. */
    private fun shownDialog(fragment: Fragment): DialogFragment? =
        fragment.childFragmentManager.fragments.firstNotNullOfOrNull { shownDialog(it) }
            ?: (fragment as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }

    /** The window the user sees on top: a shown dialog's, else the activity's. */
    private fun window(): View {
        // shownDialog searches the fragments this screen holds depth-first, then the screen
        // itself, for a dialog fragment whose dialog is showing.
        val screen = host.currentScreen()!!
        // A shown dialog's decor view lies over the activity's, so it is searched first; with no
        // dialog shown, the activity window is used.
        return shownDialog(screen)?.dialog?.window?.decorView ?: screen.requireActivity().window.decorView
    }

    /**
     * Searches only the top window, so views behind a shown dialog are not found; the non-null
     * View return type makes a missing id throw here instead of later.
     */
    private fun find(id: Int): View = window().findViewById(id)

    private fun find(text: String, view: View = window()): View? = when {
        // isShown also fails when a parent is hidden, so a matching label on a page out of view is
        // skipped.
        view is TextView && view.text.toString() == text && view.isShown -> view
        // Depth-first over children in order, so the first shown match in layout order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    /** Asserts that the whole of [view] is drawn inside the 360x760 dp screen. */
    private fun assertOnScreen(view: View) {
        val shown = Rect()
        // Screen coordinates, compared below with the display size in pixels.
        val place = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        // getGlobalVisibleRect fills [shown] with the part of the view its parents do not clip,
        // and returns false when none of it is visible.
        assertTrue("$view is hidden", view.isShown && view.getGlobalVisibleRect(shown))
        // A zero-width view would pass the size comparison trivially, hence width > 0; a visible
        // part smaller than the view means it is cut.
        assertTrue("$view is cut to $shown", view.width > 0 && shown.width() == view.width && shown.height() == view.height)
        // Example: at a display 1080 px wide, a view starting at x 900 and 200 px wide ends at
        // 1100 and fails.
        assertTrue("$view lies at ${place.toList()}", place[0] >= 0 && place[1] >= 0 &&
            place[0] + view.width <= screen.widthPixels && place[1] + view.height <= screen.heightPixels)
    }

    /** A finger tap at the middle of [view], after checking that it is on screen. */
    private fun tap(view: View) {
        assertOnScreen(view)
        // Window coordinates, not screen ones, because the events go to the window's root view;
        // for a dialog the two differ by the dialog's offset.
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        val x = place[0] + view.width / 2f
        // Example: a view at x 40 px that is 200 px wide is tapped at x 140.
        val y = place[1] + view.height / 2f
        // Both events share this down time, and the up follows 50 ms later, well short of a long
        // press, so the pair reads as a click.
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets navigation and posted work finish before the caller checks the next screen.
        host.settle()
    }

    /**
     * The id is looked up in whatever window is on top at the moment of the tap.
     */
    private fun tap(id: Int) = tap(find(id))

    /** Opens home and taps through the first-start hints that cover it. */
    private fun launchHome() {
        host.launch()
        // Taps slot_16 as long as it stays shown, so any number of hints, none included, is
        // passed; if its view leaves the window altogether, find throws.
        while (find(R.id.slot_16).isShown) tap(find(R.id.slot_16))
    }

    /** Signs in, then opens My profile from home through Settings. */
    private fun openMyProfileSignedIn() {
        // The application's component is generated by Hilt, so it is fetched through
        // GeneratedComponentManager and cast to AppComponent to reach multiNodeRepo2.
        val app = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // Signs in before launch; getOrThrow makes a failed login fail here and not on a later
        // screen.
        runBlocking { (app.multiNodeRepo2.get() as LoginUseCase).login("ann@example.com", "Secret123").getOrThrow() }
        launchHome()
        tap(R.id.itemSetting)
        tap(R.id.btn_my_profile)
    }

    /** A plain dialog spans most of the screen's width, with [button] on screen. */
    private fun assertReadableDialog(button: Int) {
        // At least 80 percent of the display width, for example 288 of 360 dp.
        assertTrue(window().width >= window().resources.displayMetrics.widthPixels * 0.8)
        assertOnScreen(find(button))
    }

    @Test
    fun bottomNavigationItemsSitSideBySideAndSettingOpensSettings() {
        launchHome()
        // Left to right: Home, MultiNode, Setting; items[2] below is the Setting item.
        val items = listOf(R.id.itemHome, R.id.itemMultiNode, R.id.itemSetting).map(::find)
        items.forEach(::assertOnScreen)
        // zipWithNext checks each neighbouring pair: the left item must end at or before the next
        // one's left edge and share its top, so the three form one row.
        items.zipWithNext { left, right -> assertTrue(left.right <= right.left && left.top == right.top) }
        assertNotNull((find(R.id.iconSetting) as ImageView).drawable)
        assertEquals("Settings", (find(R.id.textSetting) as TextView).text.toString())
        tap(items[2])
        assertEquals("SettingFragment", host.screenName())
    }

    @Test
    fun settingsRowsAreLabelledTargetsAndALabelTapOpensItsScreen() {
        launchHome()
        tap(R.id.itemSetting)
        // Each settings row id is paired with the id of the icon shown beside it.
        val rows = mapOf(R.id.btn_my_profile to R.id.img_go_my_profile, R.id.btn_update_app to R.id.img_reload,
            R.id.btn_vpn_connection to R.id.img_go_vpn_setting, R.id.btn_tools to R.id.img_go_tool_setting,
            R.id.btn_setting_language to R.id.img_go_app_setting, R.id.btnQuestion to R.id.imgGoQuestion,
            R.id.btnTerm to R.id.imgTermOfService, R.id.btnPolicy to R.id.imgPrivacyPolicy)
        for ((row, icon) in rows) {
            // Each row must have a non-blank label and its own click listener, since the labels
            // are the tap targets.
            assertTrue((find(row) as TextView).text.isNotBlank() && find(row).hasOnClickListeners())
            assertNotNull((find(icon) as ImageView).drawable)
        }
        // Tapping the label, found by its words, must open its screen.
        tap(find("VPN connection")!!)
        assertEquals("VpnSettingFragment", host.screenName())
    }

    @Test
    fun profileRowsAndSignOutFitTheScreenAndTheSignOutDialogIsReadable() {
        openMyProfileSignedIn()
        // All three rows must fit the phone screen without scrolling.
        listOf(R.id.btnChangePassword, R.id.btnDeleteAccount, R.id.btnSignOut).forEach { assertOnScreen(find(it)) }
        tap(find("Delete account")!!)
        assertEquals("DetailDeleteAccountFragment", host.screenName())
        // Back through the activity's dispatcher returns to My profile before sign-out is tried.
        host.currentScreen()!!.requireActivity().onBackPressedDispatcher.onBackPressed()
        host.settle()
        tap(R.id.btnSignOut)
        assertEquals("SignOutDialogFragment", host.screenName())
        assertReadableDialog(R.id.btn_sign_out)
        // Cancel closes the dialog and returns to My profile.
        tap(R.id.btn_cancel)
        assertEquals("MyProfileFragment", host.screenName())
    }

    @Test
    fun changePasswordAsksForTheCurrentPasswordHidden() {
        openMyProfileSignedIn()
        tap(R.id.btnChangePassword)
        // The field checked is etEmail of the screen's LoginBindingBase binding.
        val current = ((host.currentScreen() as BaseViewModelFragment<*, *>).binding as LoginBindingBase).etEmail
        assertOnScreen(current)
        assertEquals("Current password", current.hint.toString())
        // A PasswordTransformationMethod masks the typed characters.
        assertTrue(current.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun theLocationsListScrollsToItsLastCountry() {
        launchHome()
        tap((host.currentScreen() as HomeFragment).binding.cvNational)
        // slot_3 is the RecyclerView that lists the countries.
        val list = find(R.id.slot_3) as RecyclerView
        val last = list.adapter!!.itemCount - 1
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and settled first.
        list.scrollToPosition(last)
        host.settle()
        val row = list.findViewHolderForAdapterPosition(last)!!.itemView
        // The last of the backend's countries is Netherlands.
        assertEquals("Netherlands", (row.findViewById<View>(R.id.tvNational) as TextView).text.toString())
        // tap also checks that the scrolled-to row is fully on screen.
        tap(row)
        assertEquals("HomeFragment", host.screenName())
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Netherlands"))
    }

    @Test
    fun theConnectOptionsIconsShowAndAnswerAndTheExplanationIsReadable() {
        launchHome()
        tap((host.currentScreen() as HomeFragment).binding.cvNational)
        // The MultiNode tab shows the info icon tapped next.
        tap(R.id.tabMultiNode)
        assertNotNull((find(R.id.imvSuggest) as ImageView).drawable)
        tap(R.id.imvSuggest)
        assertEquals("MultinodeExplainDialog", host.screenName())
        assertReadableDialog(R.id.btn_got_it)
        tap(R.id.btn_got_it)
        tap(R.id.tabLocation)
        // Japan is looked for only inside the country list, so a Japan shown elsewhere is not
        // taken.
        tap(find("Japan", find(R.id.slot_3))!!)
        assertEquals("CitiesDialogFragment", host.screenName())
        assertNotNull((find(R.id.imvBack) as ImageView).drawable)
        assertEquals("Cities", (find(R.id.title) as TextView).text.toString())
        // The back arrow goes back one step, to the connect options.
        tap(R.id.imvBack)
        assertEquals("ConnectOptionsDialogFragment", host.screenName())
        assertNotNull((find(R.id.btnClose) as ImageView).drawable)
        // The close button leaves the options for home.
        tap(R.id.btnClose)
        assertEquals("HomeFragment", host.screenName())
    }
}
