package extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/** Shows the image at [url] (a flag); an empty or null url clears the view. */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    } else {
        Glide.with(this).load(url).into(this)
    }
}

/** Sets the text colour from a colour resource; 0 leaves it unchanged. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    if (colorRes != 0) setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Fades the view in (VISIBLE) or out (then GONE) over [durationMs]. */
fun View.setVisibleAnimated(visible: Boolean, durationMs: Long) {
    animate().cancel()
    if (visible) {
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(durationMs).start()
    } else if (visibility == View.VISIBLE) {
        animate().alpha(0f).setDuration(durationMs).withEndAction { visibility = View.GONE }.start()
    }
}
