/*
 * Wraps an Android string resource id as a UiMessage, with equality and hashCode taken from the id
 * alone, so two ResState objects for the same resource are equal.
 */
package app.ui.base;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.Nullable;

public final class ResState implements UiMessage {
    @StringRes
    public final int resId;

    public ResState(@StringRes int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResState)) {
            return false;
        } else {
            ResState that = (ResState) o;
            return this.resId == that.resId;
        }
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, consistent with equals comparing only resId.
        return this.resId;
    }

    @Override
    public final String toString() {
        return "Res(resId=" + this.resId + ")";
    }

}
