package log;

import support.Crashlytics;

/**
 * Stand-in for the crash reporter under the name ConnectOptionsDialogFragment imports: it hands
 * each exception on to the one crash-reporter stand-in, support.Crashlytics.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(Throwable throwable) {
        Crashlytics.getInstance().recordException(throwable);
    }
}
