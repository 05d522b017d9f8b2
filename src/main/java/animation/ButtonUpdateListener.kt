package animation

import com.brisavio.client.android.util.custom.ButtonConnectView

/** The connect button's press feedback: kind 3 scales the button, kind 4 grows its middle ring. */
class ButtonUpdateListener(private val button: ButtonConnectView, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val v = (value as Number).toFloat()
        if (kind == 3) {
            button.scaleX = v
            button.scaleY = v
        } else {
            button.layerMedium.gradientRadius = v
            button.invalidate()
        }
    }
}
