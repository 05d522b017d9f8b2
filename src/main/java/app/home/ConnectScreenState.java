package app.home;

/** The home screen's onboarding overlay: hidden, pointing at the connect button, or at the country card. */
public enum ConnectScreenState {
    HIDE,
    BUTTON_CONNECT,
    SELECT_COUNTRY
}
