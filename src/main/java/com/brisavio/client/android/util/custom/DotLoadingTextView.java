/*
 * Text view for a dot loading effect: it keeps its initial text and drives a DotTickRunnable on a
 * main-thread Handler with a 500 ms interval.
 */
package com.brisavio.client.android.util.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.tasks.DotTickRunnable;

import crypto.stream.m_2;

public class DotLoadingTextView extends AppCompatTextView {
    public static final int DEFAULT_DOT_STATE = 0;
    public final long dotIntervalMillis = 500;
    public DotTickRunnable dotRunnable;
    public final CharSequence originalText;
    public Handler handler;
    public int dotIndex;
    public final int maxDots = 3;

    public DotLoadingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m_2.k(context, "context");
        // Captured once, at construction, from the text the attributes set.
        this.originalText = this.getText();

        if (this.handler == null && this.dotRunnable == null) {
            this.handler = new Handler(Looper.getMainLooper());
            this.dotRunnable = new DotTickRunnable(this, 18);

            // The first tick runs synchronously inside the constructor, before the view is
            // attached.
            this.dotRunnable.run();
        }
    }

    // The ticks stop while the view is off the window and go on once it is back.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing callbacks first means a repeated attach leaves one pending tick instead of two.
        this.handler.removeCallbacks(this.dotRunnable);
        this.handler.postDelayed(this.dotRunnable, this.dotIntervalMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        this.handler.removeCallbacks(this.dotRunnable);
        super.onDetachedFromWindow();
    }
}
