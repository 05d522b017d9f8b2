/*
 * Draws a round connect button as stacked circular gradient layers, a power icon and two
 * counter-rotating ellipses, with an invisible centered child view as the click target.
 * setConnectState drives the display: it chooses a transition animation from the old and new
 * states, rebuilds the gradients in the new colors, resizes the layers, and starts or cancels the
 * looping pulse set. onSizeChanged derives every radius from the width and rebuilds the pulse
 * animators, so all sizes are zero until the first layout. Each animator gets an
 * AnimationUpdateListener made from this view and a code, and draw reads the internal size and
 * angle fields every frame.
 */
package com.brisavio.client.android.util.custom

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import animation.AnimationUpdateListener
import com.brisavio.client.android.R
import retry.ConnectState
import ui.locations.SnackbarHelper

class ButtonConnectView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * May be null; draw skips it in that case.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_power_connect)
    /**
     * VectorDrawableCompat.create can return null; both ellipses are drawn only when present.
     */
    internal val ellipseLarge = VectorDrawableCompat.create(
        context.resources,
        R.drawable.ellipse_rotate_large,
        null
    )
    internal val ellipseSmall = VectorDrawableCompat.create(
        context.resources,
        R.drawable.ellipse_rotate_small,
        null
    )

    /**
     * Replaced on every size change, so references to an older set go stale.
     */
    private var animatorSet = AnimatorSet()
    /**
     * Kept so that a new rotation can cancel the running one, and so attach and detach can restart
     * or stop it.
     */
    private var activeRotation: ValueAnimator? = null
    private var ringRadius = 0f

    /**
     * Declared lateinit but assigned by updateGradients in init, so the layers exist before the
     * first draw.
     */
    lateinit var layerLarge: GradientDrawable
    lateinit var layerMedium: GradientDrawable
    private lateinit var layerSmall: GradientDrawable

    private var fullRadius = 0f
    internal var largeRadius = 0f
    internal var mediumRadius = 0f
    private var smallRadius = 0f

    internal var outerLayerSize = 0f
    internal var largeLayerSize = 0f
    private var mediumLayerSize = 0f
    private var iconSize = 0f
    internal var rotationAngle = 0f
    internal var ellipseSize = 0f

    /**
     * The only child view. init centers it and sizes it from R.dimen.dp_120, so a click listener
     * set on it covers only that square.
     */
    val onClickZone = View(context)

    private var connectState = ConnectState.NOT_CONNECTED
    /**
     * Reads connectState when called, so it must be called again after the state changes.
     * Connected gives a yellow top fading to transparent; any other state is fully transparent.
     */
    private fun createGradient() = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            context.getColor(
                if (connectState == ConnectState.CONNECTED)
                    R.color.yellow_A6F6FEE0 else R.color.transparent
            ),
            context.getColor(R.color.transparent)
        )
    ).apply {
        cornerRadius = 360f
    }

    init {
        // Built once while the state is NOT_CONNECTED, and setConnectState never replaces it, so
        // the background stays transparent.
        background = createGradient()
        updateGradients()

        val size = this.context.resources.getDimension(R.dimen.dp_120).toInt() // Kích thước vùng click
        val layoutParams = LayoutParams(size, size)
        layoutParams.gravity = Gravity.CENTER
        onClickZone.layoutParams = layoutParams
        addView(onClickZone)
    }

    /**
     * Fades alpha from 0 to 255 and grows a radius from 0 to ringRadius over 1000 ms. With
     * isAnimated false, both animators run backward from their end values instead.
     */
    private fun playAnimations(isAnimated: Boolean) {
        val alphaAnimator = SnackbarHelper.intAnimator(
            intArrayOf(
                0,
                255
            ), 1000,
            AnimationUpdateListener(this, 1)
        )
        // ringRadius is read at call time; before the first layout it is 0, so this animates from
        // 0 to 0.
        val largeAnimator = SnackbarHelper.floatAnimator(
            floatArrayOf(
                0f,
                ringRadius
            ), 1000,
            listener = AnimationUpdateListener(this, 2)
        )

        // Cancelling first keeps only one endless rotation running. A new rotation starts on every
        // transition, whichever way it goes.
        activeRotation?.cancel()
        val rotationAnimator = SnackbarHelper.floatAnimator(floatArrayOf(0f, 360f), 1500, listener = AnimationUpdateListener(this, 0))
        rotationAnimator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator.start()
        activeRotation = rotationAnimator

        if (isAnimated) alphaAnimator.start() else alphaAnimator.reverse()
        if (isAnimated) largeAnimator.start() else largeAnimator.reverse()
    }

    /**
     * Centers a square of side sizeLayer on the middle of the view. With width 300 and size 162,
     * the bounds run from 69 to 231 on each axis.
     */
    private fun drawLayer(layer: Drawable, canvas: Canvas, sizeLayer: Float) {
        val size = sizeLayer
        val half = size / 2
        val centerX = width / 2f
        val centerY = width / 2f
        layer.setBounds(
            (centerX - half).toInt(),
            (centerY - half).toInt(),
            (centerX + half).toInt(),
            (centerY + half).toInt()
        )
        layer.draw(canvas)
    }

    /**
     * Replaces all three layer drawables using the current connectState. The middle layer is pale
     * yellow when connected and white otherwise, fading to transparent. The inner layer runs green
     * to darker green when connected and yellow to orange otherwise.
     */
    private fun updateGradients() {
        layerMedium = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                context.getColor(
                    if (connectState == ConnectState.CONNECTED)
                        R.color.yellow_FEFDEB else R.color.white
                ), context.getColor(R.color.transparent)
            )
        ).apply {
            cornerRadius = 360f
        }

        layerLarge = createGradient()

        layerSmall = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                context.getColor(
                    if (connectState == ConnectState.CONNECTED)
                        R.color.green_8CD976 else R.color.yellow_FFE259
                ),
                context.getColor(
                    if (connectState == ConnectState.CONNECTED)
                        R.color.green_41C01C else R.color.orange_FFA751
                )
            )
        ).apply {
            cornerRadius = 360f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size is a fraction of the width. With width 300: large 231, medium 162, small 39,
        // ring 135.
        fullRadius = w.toFloat()
        largeRadius = fullRadius * 0.77f
        mediumRadius = fullRadius * 0.54f
        smallRadius = fullRadius * 0.13f
        ringRadius = fullRadius * 0.45f

        outerLayerSize = fullRadius
        largeLayerSize = largeRadius
        mediumLayerSize = mediumRadius
        iconSize = smallRadius
        // The old set is cancelled before it is replaced, so its endless children stop rather than
        // run unreferenced.
        animatorSet.cancel()
        animatorSet = AnimatorSet()

        // Two alpha fades from 255 to 0 and two radius sweeps from medium to full, each 1500 ms.
        // Half of them start 500 ms later, so a second wave trails the first.
        val alphaAnimatorLine = SnackbarHelper.intAnimator(intArrayOf(255, 0), 1500, AnimationUpdateListener(this, 5))
        val alphaAnimator = SnackbarHelper.intAnimator(intArrayOf(255, 0), 1500, AnimationUpdateListener(this, 6))
        val animator = SnackbarHelper.floatAnimator(floatArrayOf(
            mediumRadius,
            fullRadius
        ), 1500, DecelerateInterpolator(), AnimationUpdateListener(this, 7))

        val secondLayerAnimator = SnackbarHelper.floatAnimator(floatArrayOf(mediumRadius, fullRadius), 1500, DecelerateInterpolator(), AnimationUpdateListener(this, 8))
        secondLayerAnimator.startDelay = 500
        alphaAnimator.startDelay = 500
        animatorSet.playTogether(animator, alphaAnimatorLine, alphaAnimator, secondLayerAnimator)

        // An AnimatorSet cannot repeat by itself, so each child loops on its own. A start delay
        // applies only before the first run, so the 500 ms offset between waves persists across
        // repeats.
        animatorSet.childAnimations.forEach { animator ->
            (animator as ValueAnimator).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }
        }

        if (connectState == ConnectState.CONNECTED)
            animatorSet.start()
        else animatorSet.cancel()
    }

    /**
     * Examples: NOT_CONNECTED to CONNECTING plays forward, and CONNECTING to CONNECTED plays in
     * reverse. NOT_CONNECTED straight to CONNECTED, or a repeat of the same state, plays no
     * transition.
     */
    fun setConnectState(state: ConnectState) {
        // Trước khi thay đổi, kiểm tra kết nối hiện tại
        when (connectState) {
            ConnectState.NOT_CONNECTED if state == ConnectState.CONNECTING -> {
                // Play animation từ NOT_CONNECTED sang CONNECTING
                playAnimations(true)
            }

            ConnectState.CONNECTED if state == ConnectState.CONNECTING -> {
                // Play animation từ CONNECTED sang CONNECTING
                playAnimations(true)
            }

            ConnectState.CONNECTING if state == ConnectState.NOT_CONNECTED || state == ConnectState.CONNECTED -> {
                // Đảo ngược animation nếu chuyển từ CONNECTING sang NOT_CONNECTED hoặc CONNECTED
                playAnimations(false)
            }

            else -> {}
        }

        // The state must be stored before updateGradients, because the gradient colors read it.
        connectState = state
        updateGradients()
        // With width 300: when connected, the middle layer is 162 and the outer layer is 162;
        // otherwise the middle layer is 231 and the outer is 162. Either way, the outer size no
        // longer matches the full width set in onSizeChanged.
        largeLayerSize = if (connectState == ConnectState.CONNECTED)
            mediumRadius else largeRadius
        outerLayerSize = mediumRadius

        if (connectState == ConnectState.CONNECTED)
            animatorSet.start()
        else animatorSet.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the rotation that detach cancelled; the pulse restarts only while connected.
        activeRotation?.start()
        if (connectState == ConnectState.CONNECTED)
            animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animators before detaching, so they do not keep running while the view
        // is off screen.
        activeRotation?.cancel()
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        // The layers are painted after the base draw, outermost first, so each smaller layer and
        // then the icon sits on top of the larger ones.
        super.draw(canvas)
        drawLayer(layerLarge, canvas, outerLayerSize)
        drawLayer(layerMedium, canvas, largeLayerSize)
        drawLayer(layerSmall, canvas, mediumLayerSize)
        icon?.let { drawLayer(it, canvas, iconSize) }


        canvas.save()
        // Rotates about the center, and save and restore limit the rotation to this one ellipse.
        canvas.rotate(rotationAngle, width / 2f, height / 2f)
        ellipseLarge?.let { drawLayer(it, canvas, ellipseSize) }
        canvas.restore()

        canvas.save()
        // Using 360 minus the angle turns the small ellipse the opposite way at the same speed.
        canvas.rotate(360 - rotationAngle, width / 2f, height / 2f)
        ellipseSmall?.let { drawLayer(it, canvas, ellipseSize) }
        canvas.restore()
    }

    companion object {
        const val DEFAULT_ROTATION = 0
    }
}
