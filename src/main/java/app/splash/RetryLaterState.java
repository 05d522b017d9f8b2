/*
 * Field-free splash state asking for a later retry, used through one shared instance; every
 * RetryLaterState equals every other and prints as RetryLater.
 */
package app.splash;

public final class RetryLaterState extends SplashUiState {

    public static final RetryLaterState INSTANCE = new RetryLaterState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryLaterState)) {
            return false;
        }
        RetryLaterState retryLaterState = (RetryLaterState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value is valid because equals never tells two instances apart.
        return -1874723805;
    }

    @Override
    public final String toString() {
        return "RetryLater";
    }
}
