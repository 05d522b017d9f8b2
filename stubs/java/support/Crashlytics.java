package support;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics (not served here): the exceptions the app reports are written
 * to the log instead of being sent.
 */
public final class Crashlytics {
    private static final Crashlytics INSTANCE = new Crashlytics();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("Crashlytics", "recorded exception", throwable);
    }
}
