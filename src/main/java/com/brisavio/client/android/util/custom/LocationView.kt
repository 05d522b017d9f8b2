/*
 * Draws location markers over this image view, placing each by longitude and latitude scaled to
 * the measured size. setCoordinatesSingleNode fills in one user location and triggers a redraw,
 * and onDraw then draws a single green pin. When both locations are set and a mode flag is on,
 * onDraw instead draws one dot plus an inflated label card that is never attached to a window but
 * is laid out and drawn by hand onto this canvas. drawRunnable switches that dot and card between
 * the entry and exit location and starts a fade-in each time, and it reposts itself while
 * isMultiNodeShown stays true.
 */
package com.brisavio.client.android.util.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.animation.AnimationUpdateListener
import com.brisavio.client.android.R
import com.brisavio.domain.model.Location
import app.ui.binding.LocationItemBindingBase

class LocationView @JvmOverloads constructor(
    context: Context, attr: AttributeSet
) : androidx.appcompat.widget.AppCompatImageView(context, attr) {


    var userLocation: Location? = null
    var nodeLocation: Location? = null
    /**
     * Aliases with no storage of their own: reading or writing entryLocation uses userLocation,
     * and exitLocation uses nodeLocation.
     */
    var entryLocation: Location?
        get() = userLocation
        set(value) { userLocation = value }
    var exitLocation: Location?
        get() = nodeLocation
        set(value) { nodeLocation = value }

    private val binding: LocationItemBindingBase =
        DataBindingUtil.inflate<LocationItemBindingBase>(LayoutInflater.from(context), R.layout.layout_custom_location, null, false) as LocationItemBindingBase
    val valueFadeInAnim: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * The period between entry/exit switches in drawRunnable; the fade itself lasts 500 ms.
     */
    private val animationDuration = 3000L //ms
    val animationHandler = Handler(Looper.getMainLooper())
    private val updateListener = AnimationUpdateListener(this, 19)

    /**
     * Nothing is drawn until a location has been set
     */
    var isSingleNodeShown = false
    var isMultiNodeShown = false
    /**
     * Selects which location and styling the multi-node branch uses. It starts true, so the first
     * run of drawRunnable switches to the exit location.
     */
    private var entryMode = true


    /**
     * While multi-node pins are shown, switches between the entry and the exit label every
     * animationDuration, fading the label in each time.
     */
    val drawRunnable: Runnable = object : Runnable {
        override fun run() {
            entryMode = !entryMode
            valueFadeInAnim.start()
            invalidate()
            if (isMultiNodeShown) animationHandler.postDelayed(this, animationDuration)
        }
    }

    init {
        // A measure spec of 0 means UNSPECIFIED, so the card takes its content size and its
        // measured size is ready before onDraw first lays it out.
        binding.root.measure(0, 0)
        valueFadeInAnim.duration = 500L
        valueFadeInAnim.addUpdateListener(updateListener)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!isSingleNodeShown && !isMultiNodeShown) return
        else if (nodeLocation == null && userLocation != null) {
            val d = AppCompatResources.getDrawable(context, R.drawable.ic_location_green)
            if (d != null) {
                // Longitude −180..180 maps across the full width from the centre. For example,
                // with a width of 360, a longitude of 90 gives 90 + 180 = 270.
                val drawableCenterX =
                    (measuredWidth / 360f * (userLocation?.longitude ?: 0.0)) +
                            (canvas.width / 2)
                // Latitude spans three quarters of the height, and the sign is flipped because
                // screen y grows downward. For example, with a height of 280, a latitude of 45
                // gives −(210/180 × 45) + 140 = 87.5.
                val drawableCenterY =
                    -((measuredHeight - measuredHeight / 4) / 180f * (userLocation?.latitude
                        ?: 0.0)) +
                            (measuredHeight / 2)
                // Anchors the pin at its bottom centre so its tip sits on the point.
                d.setBounds(
                    (drawableCenterX - d.intrinsicWidth / 2).toInt(),
                    (drawableCenterY - d.intrinsicHeight).toInt(),
                    (drawableCenterX - d.intrinsicWidth / 2 + d.intrinsicWidth).toInt(),
                    (drawableCenterY).toInt()
                )
                d.draw(canvas)
            }
        } else {
            // Returns without drawing if the location chosen for the current mode is null.
            val nodeLocation =
                if (entryMode) userLocation ?: return
                else nodeLocation ?: return

            val drawableCenterX =
                (measuredWidth / 360f * nodeLocation.longitude) + (canvas.width / 2)
            val drawableCenterY =
                -((measuredHeight - measuredHeight / 4) / 180f * nodeLocation.latitude) + (measuredHeight / 2)
            val d = AppCompatResources.getDrawable(
                context,
                if (entryMode) R.drawable.ic_dot_black else R.drawable.ic_dot_green
            )
                ?: return
            // This dot's top-left corner, not its centre, sits on the point.
            d.setBounds(
                drawableCenterX.toInt(),
                drawableCenterY.toInt(),
                drawableCenterX.toInt() + d.intrinsicWidth,
                drawableCenterY.toInt() + d.intrinsicHeight
            )
            d.draw(canvas)

            binding.rootLayout.let {
                val width = binding.rootLayout.measuredWidth
                val height = binding.rootLayout.measuredHeight
                val pixelSize = 8f * context.resources.displayMetrics.density
                // Places the card below the point if it is taller than the space above, otherwise
                // above it. For example, with a height of 100 and a y of 87.5, top becomes 87.5
                // plus 8 dp.
                val top = if (height + pixelSize > drawableCenterY + pixelSize)
                    drawableCenterY + pixelSize
                else drawableCenterY - height - pixelSize
                var bottom = top + height
                var left = drawableCenterX - width / 2.0
                var right = left + width
                // Moves the card sideways so it stays within this view's width.
                if (left < 0) {
                    left = 0.0
                    right = width.toDouble()
                } else if (right > measuredWidth) {
                    right = measuredWidth.toDouble()
                    left = right - width
                }
                it.layout(
                    left.toInt(),
                    top.toInt(),
                    right.toInt(),
                    bottom.toInt()
                )

                binding.iconView.setImageResource(
                    if (entryMode) R.drawable.ic_location_1 else R.drawable.ic_location_2
                )
                binding.titleText.text =
                    context.getString(if (entryMode) R.string.entry_location else R.string.exit_location)
                binding.nameText.text = nodeLocation.name
                binding.rootLayout.setBackgroundResource(if (entryMode) R.drawable.bg_view_location_white else R.drawable.bg_view_location_green)
                // The raw sizes have no mode bits set, so they act as UNSPECIFIED specs and the
                // card re-measures to its new content.
                binding.rootLayout.measure(binding.rootLayout.measuredWidth, binding.rootLayout.measuredHeight)
                binding.rootLayout.alpha = valueFadeInAnim.animatedValue as Float
                binding.root.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = resources.getDimensionPixelSize(R.dimen.dp_600)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthSize > maxWidth) widthSize = maxWidth
        // Keeps a 375:292 aspect ratio with the width capped at dp_600. For example, a width of
        // 375 gives a height of 292.
        setMeasuredDimension(widthSize, (widthSize.toFloat() * 292 / 375).toInt())
    }


    /**
     * Clearing nodeLocation sends onDraw down the single-pin branch.
     */
    fun setCoordinatesSingleNode(location: Location) {
        isSingleNodeShown = true
        nodeLocation = null
        userLocation = location
        invalidate()
    }


}
