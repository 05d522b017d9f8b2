/*
 * Navigation action to the global check-account destination that passes the Screen which asked for
 * it as the requestFrom argument.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavio.client.android.R;
import com.brisavio.client.android.util.navigation.Screen;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class CheckAccountAction implements NavDirections {
    public final Screen requestFrom;

    public CheckAccountAction(Screen requestFrom) {
        this.requestFrom = requestFrom;
    }

    /**
     * Parcelable is checked before Serializable, so a Screen that is both goes in through
     * putParcelable, and a Screen that is neither gives back an empty bundle.
     */
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(Screen.class)) {
            result.putParcelable("requestFrom", this.requestFrom);
        } else if (Serializable.class.isAssignableFrom(Screen.class)) {
            result.putSerializable("requestFrom", this.requestFrom);
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_checkAccountFragment;
    }

    /**
     * Two actions are equal when requestFrom is the same reference, including when both are null,
     * and hashCode agrees by giving 0 for null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckAccountAction)) return false;
        CheckAccountAction that = (CheckAccountAction) o;
        return requestFrom == that.requestFrom;
    }

    @Override
    public final int hashCode() {
        return requestFrom == null ? 0 : requestFrom.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalCheckAccountFragment(requestFrom=" + requestFrom + ")";
    }
}
