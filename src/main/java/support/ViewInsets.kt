package support

import android.view.View

/** Keeps a view clear of the navigation bar. */
object ViewInsets {
    @JvmStatic
    fun applyInset(view: View, navigationBarHeight: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarHeight)
    }
}
