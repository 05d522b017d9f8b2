package log;

import android.util.Log;

/**
 * Stand-in for the crash reporter (Firebase Crashlytics' recordException, not served here): the
 * exception goes to the device log.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(Throwable throwable) {
        Log.w("Logger", throwable);
    }
}
