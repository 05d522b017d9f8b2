package app.tasks;

import com.brisavio.client.android.util.custom.DotLoadingTextView;

/**
 * One tick of the "..." animation: shows the next number of dots after the original text, from
 * none up to maxDots, and schedules the next tick.
 */
public final class DotTickRunnable implements Runnable {
    private final DotLoadingTextView view;

    public DotTickRunnable(DotLoadingTextView view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        DotLoadingTextView v = view;
        v.dotIndex = (v.dotIndex + 1) % (v.maxDots + 1);
        StringBuilder text = new StringBuilder(v.originalText);
        for (int i = 0; i < v.dotIndex; i++) {
            text.append('.');
        }
        v.setText(text);
        v.handler.postDelayed(this, v.dotIntervalMillis);
    }
}
