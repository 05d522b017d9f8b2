package crypto.stream

import android.view.View

/** Keeps a screen's content clear of the status bar: the top padding becomes the bar's height. */
fun applyTopInset(view: View, topInset: Int) {
    view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)
}

/** Keeps a screen's content clear of the navigation bar: the bottom padding becomes its height. */
fun applyBottomInset(view: View, bottomInset: Int) {
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
}

