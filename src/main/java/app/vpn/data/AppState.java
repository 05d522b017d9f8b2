package app.vpn.data;

/** Base of the configuration states a config request yields. */
public abstract class AppState {
}
