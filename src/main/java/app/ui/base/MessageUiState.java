/*
 * Pairs a snackbar style with the message to show, as an immutable value whose equals, hashCode
 * and toString follow both fields, so two states built from the same style and an equal message
 * compare equal.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageUiState {
  @NotNull public final SnackbarStyle type;
  @NotNull public final UiMessage message;

  public MessageUiState(@NotNull SnackbarStyle type, @NotNull UiMessage msg) {

    this.type = type;
    this.message = msg;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof MessageUiState)) {
      return false;
    } else {
      MessageUiState other = (MessageUiState) o;
      // Style is compared by reference, message by Intrinsics.areEqual, which is a null-safe
      // equals.
      if (this.type != other.type) {
          return false;
      } else if (!Intrinsics.areEqual(this.message, other.message)) {
          return false;
      } else {
          return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.type.hashCode() * 31 + this.message.hashCode();
  }

  @Override
  public final String toString() {
    return "MessageUIState(type=" + this.type + ", msg=" + this.message + ")";
  }
}
