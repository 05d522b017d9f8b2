/*
 * Three-dot loading indicator: a 0..1 ValueAnimator runs while the view is attached, and onDraw
 * places, sizes and fades the dots by progress. Each attach configures and starts the animator
 * with a new update listener. Detach cancels it and removes all listeners, so re-attaching does
 * not stack listeners.
 */
package com.brisavio.client.android.util.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brisavio.client.android.R;

import app.animation.AnimationUpdateListener;

import androidx.core.content.ContextCompat;

import kotlin.ranges.RangesKt;

import crypto.stream.m_2;

public final class DotLoadingView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final Paint paint;
    public float progress;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public DotLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        this.paint = paint2;
        if (context != null) {
            this.paint.setColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    public static void drawDot(Canvas canvas, float f, float f2, float f3, Paint paint, float alpha) {
        // A negative radius is drawn as 0. Alpha is truncated and capped at 255, with no lower
        // bound applied.
        if (f3 < 0) {
            f3 = 0.0F;
        }
        paint.setAlpha(RangesKt.coerceAtMost((int) alpha, 255));
        canvas.drawCircle(f, f2, f3, paint);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.setDuration(600);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new AnimationUpdateListener(this, 2));
        valueAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.animator.cancel();
        this.animator.removeAllUpdateListeners();
        super.onDetachedFromWindow();
    }

    // Draws three dots whose position, size and alpha follow the animation progress.
    @Override
    public final void onDraw(Canvas canvas) {
        m_2.k(canvas, "canvas");
        super.onDraw(canvas);
        float width = (float) (getWidth());
        float width2 = (float) (getHeight());
        float progress2 = (float) (this.progress);
        // Integer divisions such as getWidth() / 22 truncate. For width 110, height 40 and
        // progress 0.5, dot one lands at x 41.25 with radius 7.5 and alpha 191. Dot two lands at
        // 68.25 with radius 7.5 and alpha 191, and dot three at 54.5 with radius 10, fully opaque.
        drawDot(canvas, (width / 2f) - progress2 * (width / 4f), width2 / 2f, (getWidth() / 22) * (1 + progress2), this.paint, (0.5f + this.progress / 2f) * 255);
        drawDot(canvas, (width / 2f) + (getWidth() / 4) - (width * progress2 / 4f), width2 / 2f, (getWidth() / 11) * (1 - progress2 / 2f), this.paint, (1 - progress2 / 2f) * 255);
        // At progress 1 the dots take roughly the places and sizes another dot had at 0 (x 27.5,
        // 54.5 and 82 against 27, 55 and 82), so the restart looks continuous.
        drawDot(canvas, (getWidth() / 4) + (width * progress2 / 2f), width2 / 2f, width / 11f, this.paint, 255.0f);
    }
}
