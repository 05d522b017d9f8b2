/*
 * Navigation action to the global login destination that passes the asking Screen under the key
 * requestFrom.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavio.client.android.R;
import com.brisavio.client.android.util.navigation.Screen;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class LoginAction implements NavDirections {
    public final Screen requestFrom;

    public LoginAction(Screen requestFrom) {
        this.requestFrom = requestFrom;
    }

    /**
     * A Screen type that is Parcelable goes in through putParcelable even if it is also
     * Serializable, and one that is neither yields an empty Bundle.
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
        return R.id.action_global_loginFragment;
    }

    /**
     * Equality depends on requestFrom being the same reference, and hashCode agrees, returning 0
     * when requestFrom is null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginAction)) return false;
        LoginAction that = (LoginAction) o;
        return requestFrom == that.requestFrom;
    }

    @Override
    public final int hashCode() {
        return requestFrom == null ? 0 : requestFrom.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalLoginFragment(requestFrom=" + requestFrom + ")";
    }
}
