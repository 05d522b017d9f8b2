package ui.locations

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/**
 * Builds the value animators of the home screen and its connect button; each step hands the
 * animated value to the listener.
 */
object SnackbarHelper {
    @JvmStatic
    @JvmOverloads
    fun floatAnimator(
        values: FloatArray,
        duration: Long = 300L,
        interpolator: TimeInterpolator? = null,
        listener: (Any) -> Any?,
    ): ValueAnimator = ValueAnimator.ofFloat(*values).also { it.configure(duration, interpolator, listener) }

    @JvmStatic
    @JvmOverloads
    fun intAnimator(
        values: IntArray,
        duration: Long = 300L,
        listener: (Any) -> Any?,
    ): ValueAnimator = ValueAnimator.ofInt(*values).also { it.configure(duration, null, listener) }

    private fun ValueAnimator.configure(duration: Long, interpolator: TimeInterpolator?, listener: (Any) -> Any?) {
        this.duration = duration
        if (interpolator != null) this.interpolator = interpolator
        addUpdateListener { listener(it.animatedValue) }
    }
}
