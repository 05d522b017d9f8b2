/*
 * Initial UiMessage placeholder shared through INSTANCE; any two InitState objects are equal and
 * hashCode returns one constant, so separately created instances still compare and hash alike and
 * print as Init.
 */
package app.ui.base;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitState implements UiMessage {
  @NotNull
  public static final InitState INSTANCE = new InitState();

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InitState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -79865694;
    }

  @NotNull
  @Override
  public final String toString() {
    return "Init";
  }
}
