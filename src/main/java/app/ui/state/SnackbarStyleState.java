package app.ui.state;

import androidx.annotation.Nullable;

import app.ui.base.MessageUiState;

/**
 * Wraps a message so that it is shown once, even when the flow holding it is collected again.
 */
public final class SnackbarStyleState {
  public final MessageUiState state;
  public boolean handled;

  public SnackbarStyleState(MessageUiState state) {
    this.state = state;
  }

  /** Returns the message the first time only, then null. */
  @Nullable
  public MessageUiState getContentIfNotHandled() {
    if (handled) {
      return null;
    }
    handled = true;
    return state;
  }
}
