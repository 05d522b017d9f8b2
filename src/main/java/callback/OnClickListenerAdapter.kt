package callback

import android.view.View

/** Click listener that forwards the click of the view [sourceId] to its binding. */
class OnClickListenerAdapter(private val callback: OnClickCallback, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(v: View) = callback.onClick()
}
