/*
 * Draws four bottom-aligned rounded bars of rising height, green up to the current level and grey
 * above it. setNumberBar turns a float into that level and triggers a redraw.
 */
package com.brisavio.client.android.util.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brisavio.client.android.R;

import crypto.stream.m_2;

public final class CustomSignalBarsView extends View {
    public final int barCount = 4;
    public int barWidth = 8;
    public final int barSpacing = 4;
    public final Paint barPaint = new Paint();
    public int level = 0;

    public CustomSignalBarsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        m_2.k(context, "context");
        barPaint.setColor(context.getColor(R.color.green_1EC66E));
        barPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        m_2.k(canvas, "canvas");
        super.onDraw(canvas);
        float viewHeight = getHeight();
        float viewWidth = getWidth();
        // Bar width is recomputed on every draw; for a 100 px wide view it is (100 - 16) / 4 = 21.
        this.barWidth = (int) ((viewWidth - (this.barSpacing * (this.barCount))) / this.barCount);
        // This is the start offset that centres the bars. Four bars plus three gaps take 96 px of
        // 100, so the bars start at x = 2, 27, 52 and 77.
        float right = (viewWidth - (this.barWidth * this.barCount + this.barSpacing * (this.barCount - 1))) / 2f;
        for (int i2 = 0; i2 < barCount; i2++) {
            // Bar i is (i + 1) / 4 of the view height; left holds its top edge.
            int height = (int) (((i2 + 1) * viewHeight) / barCount);
            float left = viewHeight - height;
            float right2 = right + (i2 * (this.barWidth + this.barSpacing));

            // Bars with an index below level are green, so level 0 shows all grey and level 4 all
            // green.
            if (i2 >= level) {
                barPaint.setColor(getContext().getColor(R.color.gray_D2DAD4));
            } else {
                barPaint.setColor(getContext().getColor(R.color.green_1EC66E));
            }
            canvas.drawRoundRect(right2, left, right2 + this.barWidth, viewHeight, 20f, 20f, barPaint);
        }
    }

    // Maps a 0..100 signal value to the number of highlighted bars.
    public final void setNumberBar(float value) {
        int newValue = ((int) value);
        // The value is truncated before the checks, so 25.9 gives level 1 and 26 gives 2. Anything
        // at or below 0 gives 0, and anything above 75, including above 100, gives 4.
        if (newValue <= 0) {
            this.level = 0;
        } else if (newValue <= 25) {
            this.level = 1;
        } else if (newValue <= 50) {
            this.level = 2;
        } else if (newValue <= 75) {
            this.level = 3;
        } else {
            this.level = 4;
        }
        invalidate();
    }
}
