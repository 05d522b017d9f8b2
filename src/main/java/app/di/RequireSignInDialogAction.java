/*
 * Navigation action to the global require-sign-in dialog, whose requestFrom is always
 * Screen.ToolSetting because the only constructor sets it.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavio.client.android.R;
import com.brisavio.client.android.util.navigation.Screen;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class RequireSignInDialogAction implements NavDirections {
    public final Screen requestFrom;

    /**
     * Because requestFrom is fixed, any two instances compare equal and share one hash code.
     */
    public RequireSignInDialogAction() {
        this.requestFrom = Screen.ToolSetting;
    }

    @Override
    public final Bundle getArguments() {
        // The argument key is requestFrom. Parcelable wins over Serializable, and a Screen of
        // neither kind leaves the Bundle empty.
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
        return R.id.action_global_requireSignInDialog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequireSignInDialogAction)) return false;
        RequireSignInDialogAction that = (RequireSignInDialogAction) o;
        return requestFrom == that.requestFrom;
    }

    @Override
    public final int hashCode() {
        return requestFrom == null ? 0 : requestFrom.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalRequireSignInDialog(requestFrom=" + requestFrom + ")";
    }
}
