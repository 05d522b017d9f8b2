package app.animation

import android.view.View

/** A view whose alpha follows an animator (kind 0 of [AnimationUpdateListener]). */
class AlphaTarget(val view: View)
