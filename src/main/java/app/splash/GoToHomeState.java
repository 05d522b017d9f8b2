/*
 * Field-free splash state that signals moving on to home, used through one shared instance.
 */
package app.splash;

public final class GoToHomeState extends SplashUiState {

    public static final GoToHomeState INSTANCE = new GoToHomeState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoToHomeState)) {
            return false;
        }
        GoToHomeState state = (GoToHomeState) other;
        // With no fields, any two GoToHomeState objects are equal, so the fixed hash below stays
        // consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -684090335;
    }

    @Override
    public final String toString() {
        return "GoToHome";
    }
}
