/*
 * Bottom navigation bar with three items over an animated sine-wave background drawn in
 * activeColor. onSizeChanged derives the wave's amplitude, wavelength, phase step and even sample
 * width from the view size. onDraw then draws two layers through drawWave, which reuses one Path
 * and one Paint for both. While connected, setConnected starts a ValueAnimator and both layers are
 * drawn, the translucent one with the opposite phase. Once disconnected, only the opaque layer is
 * drawn, and drawWave pauses the animator when the middle sample reaches the wave's lowest point
 * on screen. Clicks on the three rows go to ItemClickListener instances that share one index
 * holder.
 */
package com.brisavio.client.android.util.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brisavio.client.android.R;

import app.animation.AnimationUpdateListener;
import app.ui.binding.OptionRowBaseBinding;
import app.widget.ItemClickListener;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import crypto.stream.m_2;

import androidx.databinding.DataBindingUtil;

public final class BottomNavAnimation extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;
    public final int activeColor;
    public final ValueAnimator animator;
    public final OptionRowBaseBinding binding;
    public boolean connected;
    public final List itemViews;
    public boolean animationPaused;
    public float gapLeft;
    public float gapRight;
    public Function1 onItemSelectedListener;
    public float phaseStep;
    public final Paint wavePaint;
    public final Path wavePath;
    public float wavePhase;
    public int waveWidth;
    public float waveAmplitude;
    public int waveLength;

    public BottomNavAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        m_2.k(context, "context");
        OptionRowBaseBinding binding = (OptionRowBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_bottom_navigation, this, true);
        m_2.j(binding, "inflate(...)");
        this.binding = binding;
        this.wavePath = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.wavePaint = new Paint(1);
        this.activeColor = context.getColor(R.color.white_FFFFFF);
        // These are start values for the side fills: the left fill ends at the smallest positive
        // float and the right fill starts at the largest float, until drawWave records samples
        // that touch the top edge.
        this.gapLeft = Float.MIN_VALUE;
        this.gapRight = Float.MAX_VALUE;
        setBackgroundColor(getResources().getColor(android.R.color.transparent, null));
        LinearLayout[] linearLayouts = new LinearLayout[3];
        LinearLayout itemHome = binding.rowFirst;
        m_2.j(itemHome, "itemHome");
        linearLayouts[0] = itemHome;
        LinearLayout itemMultiNode = binding.rowSecond;
        m_2.j(itemMultiNode, "itemMultiNode");
        linearLayouts[1] = itemMultiNode;
        LinearLayout itemSetting = binding.rowThird;
        m_2.j(itemSetting, "itemSetting");
        linearLayouts[2] = itemSetting;
        this.itemViews = CollectionsKt.listOf(linearLayouts);
        // One IntRef is handed to all three click listeners, so they all refer to the same holder.
        Ref.IntRef selectedIndexHolder = new Ref.IntRef();
        Iterator iterator = this.itemViews.iterator();
        while (iterator.hasNext()) {
            LinearLayout itemView = (LinearLayout) iterator.next();
            itemView.setOnClickListener(new ItemClickListener(selectedIndexHolder, itemView, this));
        }
        // The float range only feeds the update listener; with INFINITE repeats the animator keeps
        // going until it is cancelled or paused.
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0f, Float.MAX_VALUE);
        valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator2.addUpdateListener(new AnimationUpdateListener(this, 1));
        this.animator = valueAnimator2;
        setGravity(Gravity.CENTER);
    }

    // Draws one wave layer: layer 2 is opaque, layer 1 is translucent and only drawn while connected.
    public final void drawWave(Canvas canvas, int limit) {
        if (!this.connected && limit == 1) {
            return;
        }
        Path path = this.wavePath;
        path.reset();
        // The path starts at the bottom-left corner and rises to the wave's midline at y =
        // waveAmplitude before the samples follow.
        path.moveTo(0.0f, getHeight());
        float waveTopLevel = this.waveAmplitude;
        path.lineTo(0.0f, waveTopLevel);
        Paint paint = this.wavePaint;
        int color = this.activeColor;
        // Any layer other than 2 keeps the RGB of activeColor with alpha 127, about half opacity.
        if (limit != 2) {
            int red = Color.red(color);
            int blue = Color.blue(color);
            int green = Color.green(color);
            color = Color.argb(127, red, green, blue);
        }
        paint.setColor(color);
        float f2 = this.wavePhase;
        int i2 = 0;
        // Negating the phase makes layer 1's wave move opposite to layer 2's as wavePhase changes.
        if (limit != 2) {
            f2 = -f2;
        }
        // waveWidth is always even (see onSizeChanged), so f3 is a whole number and the sample
        // index i2 can equal it exactly.
        float f3 = this.waveWidth / 2.0F;
        while (i2 < this.waveWidth) {
            float f4 = i2;
            double pi = 3.141592653589793;
            // For a 1080 by 200 view, waveLength is 415, so one full sine period spans 830
            // samples; the +10 shifts the wave ten samples to the left.
            float xPos = (float) Math.sin((((double) (i2 + 10)) * pi) / ((double) this.waveLength) + ((double) f2));
            float f5 = this.waveAmplitude;
            // y runs from 0 at the top to 2 * waveAmplitude. With amplitude 20, a sine of -1 gives
            // 0 and a sine of 1 gives 40.
            float currentMarginTop = ((f5 * xPos) + f5);
            // Samples within 0.006 of the top edge mark where the solid side fills end on the left
            // half or start on the right half; later hits overwrite earlier ones.
            if (Math.abs(currentMarginTop - 0.0f) < 0.006f) {
                if (f4 < f3) {
                    this.gapLeft = f4;
                } else {
                    this.gapRight = f4;
                }
            }
            path.lineTo(f4, currentMarginTop);
            // This runs only when disconnected and the centre sample sits at the sine peak. The
            // animator is paused, and the areas left of gapLeft and right of gapRight are filled
            // to full height.
            if (i2 == f3 && Math.abs(xPos - 1.0F) < 0.006f && !this.connected) {
                this.animationPaused = true;
                if (this.animator != null) {
                    this.animator.pause();
                }
                canvas.drawRect(0.0F, 0.0F, this.gapLeft, getHeight(), paint);
                canvas.drawRect(this.gapRight, 0.0F, (getWidth()), getHeight(), paint);
            }
            i2++;
        }
        path.lineTo(this.waveWidth, getHeight());
        path.close();
        // While disconnected, with no running animator and not yet paused, the phase is stepped
        // back and the layer is drawn again recursively. This repeats until the pause condition
        // above is met. Each inner call resets the shared wavePath, so every level then draws the
        // path built by the deepest call.
        if (!this.connected && (this.animator == null || !this.animator.isRunning()) && !this.animationPaused) {
            this.wavePhase -= this.phaseStep;
            drawWave(canvas, limit);
        }
        canvas.drawPath(path, paint);
    }

    public final void setOnItemSelected(Function1 listener) {
        m_2.k(listener, "listener");
        this.onItemSelectedListener = listener;
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator;
        valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        m_2.k(canvas, "c");
        int wave = 1;
        while (wave < 3) {
            drawWave(canvas, wave++);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // For 1080 by 200 these give amplitude 20, waveLength (int)(1080 / 2.6) = 415, phaseStep
        // about 0.0248 and waveWidth 1080; a width of 1081 would also give waveWidth 1080.
        this.waveAmplitude = height * 0.1f;
        this.waveLength = (int) ((double) width / 2.6);
        this.phaseStep = width * 2.3E-5f;
        this.waveWidth = width - (width % 2 == 0 ? 0 : 1);
    }

    /**
     * true starts the animator. false only clears the flag, leaving drawWave to drop layer 1 and
     * pause the animator at the next matching frame.
     */
    public final void setConnected(boolean z) {
        this.connected = z;
        if (z) {
            if (this.animator != null) {
                this.animator.start();
            }
        }
    }

    public final void setItemHomeSelected(boolean isSelected) {
        // Swaps the label colour and icon of the first row only; the other rows keep their look.
        int color = isSelected ? R.color.black_000000 : R.color.gray_5A5A61;
        int drawableRes = isSelected ? R.drawable.ic_home_selected : R.drawable.ic_home;
        Context context = getContext();
        if (context != null) {
            OptionRowBaseBinding optionBinding = this.binding;
            optionBinding.labelFirst.setTextColor(context.getColor(color));
            optionBinding.imageFirst.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        }
    }

    public final void setItemMultiNodeSelected(boolean isSelected) {
        // Swaps the label colour and icon of the second row only.
        int color = isSelected ? R.color.black_000000 : R.color.gray_5A5A61;
        int drawableRes = isSelected ? R.drawable.ic_connect_selected : R.drawable.ic_connect;
        Context context = getContext();
        if (context != null) {
            OptionRowBaseBinding optionBinding = this.binding;
            optionBinding.labelSecond.setTextColor(context.getColor(color));
            optionBinding.imageSecond.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        }
    }
}
