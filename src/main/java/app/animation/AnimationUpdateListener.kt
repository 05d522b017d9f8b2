/*
 * Forwards each frame of a ValueAnimator to one of four targets, picked by the kind code given at
 * construction. The target is cast on every frame, so kind and target must match or the cast
 * throws ClassCastException, and kinds 0 and 2 need a float animator because animatedValue is cast
 * to Float.
 */
package app.animation

import android.animation.ValueAnimator
import com.brisavio.client.android.util.custom.BottomNavAnimation
import com.brisavio.client.android.util.custom.DotLoadingView
import com.brisavio.client.android.util.custom.LocationView

class AnimationUpdateListener(
    private val target: Any,
    private val kind: Int // 0 = AlphaTarget, 1 = BottomNavAnimation, 2 = DotLoadingView, any other = LocationView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (kind) {
            0 -> {
                val listener = target as AlphaTarget
                listener.view.alpha = anim.animatedValue as Float
            }

            1 -> {
                val view = target as BottomNavAnimation
                // The phase moves by a fixed step on each update call and ignores the animated
                // value, so the wave's speed follows the frame rate, not the animator's duration.
                view.wavePhase -= view.phaseStep
                view.invalidate()
            }

            2 -> {
                val view = target as DotLoadingView
                view.progress = anim.animatedValue as Float
                view.invalidate()
            }

            else -> {
                val view = target as LocationView
                view.invalidate()
            }
        }
    }
}
