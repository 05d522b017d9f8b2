package app.splash;

/**
 * Start-up state shown by the splash screen: InitState, GoToHomeState, RetryLaterState or
 * UpdateRequiredState.
 */
public abstract class SplashUiState {
}
