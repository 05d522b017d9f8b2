package animation

import com.brisavio.client.android.util.custom.ButtonConnectView

/**
 * Applies one animated value of the connect button: 0 the ellipse rotation, 1 the ellipse alpha,
 * 2 the ellipse size, 5 and 6 the alpha of the two pulse layers, 7 and 8 their sizes.
 */
class AnimationUpdateListener(
    private val view: ButtonConnectView,
    private val kind: Int,
) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> view.rotationAngle = value as Float
            1 -> {
                val alpha = value as Int
                view.ellipseLarge?.alpha = alpha
                view.ellipseSmall?.alpha = alpha
            }
            2 -> view.ellipseSize = value as Float
            5 -> view.layerLarge.alpha = value as Int
            6 -> view.layerMedium.alpha = value as Int
            7 -> view.outerLayerSize = value as Float
            8 -> view.largeLayerSize = value as Float
        }
        view.invalidate()
        return null
    }
}
