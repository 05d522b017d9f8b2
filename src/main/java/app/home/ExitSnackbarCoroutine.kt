/*
 * Resolves a host view group by climbing the view tree, picks a snackbar layout from theme
 * attributes, shows the message, then toggles the back-press callback around a three-second
 * suspension.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Shows a short "tap again to exit" [Snackbar] on the fragment coordinator,
 * disables [onFinished] for 3 s and then enables it again.
 */
class ExitSnackbarCoroutine(
    private val fragment: HomeFragment,
    private val onFinished: BackPressedCallback,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: HomeFragment, onFinished: BackPressedCallback, continuation: Continuation<*>?) : this(fragment, onFinished)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val root = fragment.binding.coordinator
        val message = fragment.getString(R.string.tap_again_to_exit)

        // Same resolution as [Snackbar.findSuitableParent] (internal) for a non-null view.
        var current: View? = root
        var parent: ViewGroup? = null
        while (true) {
            if (current is CoordinatorLayout) {
                parent = current
                break
            }
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    parent = current
                    break
                } else {
                    parent = current
                }
            }
            val next = current?.parent as? View
            current = next
            // A parent that is not a View, such as the view root, ends the climb with whatever
            // fallback was found.
            if (next == null) {
                break
            }
        }
        // If neither kind of layout was met on the way up, the coroutine fails with
        // IllegalArgumentException before anything is shown.
        val parentGroup =
            parent
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.",
                )

        val context = parentGroup.context
        val inflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(intArrayOf(com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle))
        val hasBody = a.getResourceId(0, -1)
        val hasAction = a.getResourceId(1, -1)
        a.recycle()
        // The mtrl layout needs both attributes to resolve in the theme; if either yields -1, the
        // design layout is used.
        val layoutRes =
            if (hasBody != -1 && hasAction != -1) {
                R.layout.mtrl_layout_snackbar_include
            } else {
                R.layout.design_layout_snackbar_include
            }
        val contentLayout = inflater.inflate(layoutRes, parentGroup, false) as SnackbarContentLayout

        val snackbar = Snackbar.make(parentGroup, message, Snackbar.LENGTH_SHORT)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.text = message
        snackbar.duration = Snackbar.LENGTH_SHORT
        snackbar.show()

        // While the callback is disabled the dispatcher skips it, so a back press within the three
        // seconds goes to other callbacks or the default back handling.
        onFinished.isEnabled = false
        delay(3000L)
        // If the coroutine is cancelled during the delay, this line does not run and the callback
        // stays disabled.
        onFinished.isEnabled = true
    }
}
