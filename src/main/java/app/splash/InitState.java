/*
 * Field-free initial splash state, used through one shared instance; all InitState objects are
 * equal and print as Init.
 */
package app.splash;

public final class InitState extends SplashUiState {

    public static final InitState INSTANCE = new InitState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitState)) {
            return false;
        }
        InitState state = (InitState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals since every instance is equal.
        return -1134363729;
    }

    @Override
    public final String toString() {
        return "Init";
    }
}
