/*
 * Holds literal message text as a UiMessage, such as a server error string from handleError, and
 * compares, hashes and prints by that text.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a simple text state.
 *
 * @property text The text to display.
 */
public final class TextState implements UiMessage {
    /**
     * Declared not-null but unchecked by the constructor; a null here makes hashCode throw
     * NullPointerException, while equals still works through Intrinsics.areEqual.
     */
    @NotNull public final String text;

    public TextState(@NotNull String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextState)) {
            return false;
        } else {
            TextState that = (TextState) o;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ")";
    }
}
