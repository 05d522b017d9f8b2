/*
 * Constraint layout that draws a soft glow around a rounded rectangle inset from its edges, and
 * caps its measured width. The glow colour, glow radius and corner radius are read from styled
 * attributes once, at construction. onSizeChanged rebuilds the rectangle, and onDraw strokes it
 * with a transparent paint whose shadow layer produces the glow.
 */
package com.brisavio.client.android.util.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

import crypto.stream.m_2;

public final class CardGlowView extends ConstraintLayout {
    public RectF bounds;
    public final Paint glowPaint;
    public final float cornerRadius;
    public final float glowRadius;

    public CardGlowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m_2.k(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CardGlowView, 0, 0);
        m_2.j(typedArray, "obtainStyledAttributes(...)");
        // Indices 1, 2 and 3 refer to positions in R.styleable.CardGlowView, so they must follow that
        // array's order.
        int color = typedArray.getColor(R.styleable.CardGlowView_cgvGlowColor, context.getColor(R.color.black_12000000));
        this.bounds = new RectF();
        this.glowRadius = typedArray.getDimension(R.styleable.CardGlowView_cgvGlowRadius, context.getResources().getDimension(R.dimen.dp_1));
        this.cornerRadius = typedArray.getDimension(R.styleable.CardGlowView_cgvCornerRadius, 0.0f);
        Paint paint = new Paint();
        // The stroke itself is transparent, so only the shadow layer in the glow colour shows,
        // blurred by glowRadius with no offset.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(this.glowRadius, 0.0f, 0.0f, color);
        this.glowPaint = paint;
        // Recycled only after all three attributes are read; the array must not be read after this
        // call.
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        m_2.k(canvas, "canvas");
        // The glow is drawn after the layout's own drawing, and children are drawn after onDraw,
        // so it sits between the two.
        super.onDraw(canvas);
        RectF rect = this.bounds;
        Paint paint = this.glowPaint;
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureSpec = View.MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.dp_600);
        // Only the size is capped and the mode is kept. An EXACTLY 1440 px spec becomes EXACTLY
        // dp_600 in pixels, while an UNSPECIFIED spec of size 0 passes through unchanged.
        if (size > maxWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, measureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float f2 = this.glowRadius;
        // Insetting by glowRadius on every side leaves room for the blur inside the view. A 300 by
        // 100 view with radius 4 gets the rectangle (4, 4, 296, 96).
        this.bounds = new RectF(f2, f2, width - f2, height - f2);
    }
}
