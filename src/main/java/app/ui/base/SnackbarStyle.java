package app.ui.base;

/**
 * How a message is shown. Idle shows nothing.
 */
public enum SnackbarStyle {
  Idle,
  Error,
  Success
}
