/*
 * Navigation directions from the check-account screen to the register screen, carrying the origin
 * Screen and an email under a fixed action id. getArguments packs both into a Bundle under the
 * keys requestFrom and email, and the destination must read them back under those names. equals,
 * hashCode and toString work from the same two values.
 */
package app.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brisavio.client.android.R;
import com.brisavio.client.android.util.navigation.Screen;

import java.io.Serializable;

public final class ActionCheckAccountFragmentToRegisterFragment implements NavDirections {
    public final String email;
    public final int actionId = R.id.action_checkAccountFragment_to_registerFragment;
    public final Screen requestFrom;

    public ActionCheckAccountFragmentToRegisterFragment(Screen requestFrom, String email) {
        this.requestFrom = requestFrom;
        this.email = email;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Screen is stored as Parcelable when it implements that interface, otherwise as
        // Serializable; if it is neither, requestFrom is left out and only email is written.
        if (Parcelable.class.isAssignableFrom(Screen.class)) {
            result.putParcelable("requestFrom", (Parcelable) this.requestFrom);
        } else if (Serializable.class.isAssignableFrom(Screen.class)) {
            result.putSerializable("requestFrom", (Serializable) this.requestFrom);
        }
        result.putString("email", this.email);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCheckAccountFragmentToRegisterFragment)) {
            return false;
        }
        ActionCheckAccountFragmentToRegisterFragment actionCheckAccountFragmentToRegisterFragment = (ActionCheckAccountFragmentToRegisterFragment) other;
        // requestFrom is compared by reference, so two directions holding distinct Screen objects
        // are unequal even if those objects would compare equal.
        if (this.requestFrom != actionCheckAccountFragmentToRegisterFragment.requestFrom) {
            return false;
        }
        if (!s6.m_2.b(this.email, actionCheckAccountFragmentToRegisterFragment.email)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Screen screen = this.requestFrom;
        // A null requestFrom contributes 0, so the hash is then just the email's hash.
        return ((screen == null ? 0 : screen.hashCode()) * 31) + this.email.hashCode();
    }

    public String toString() {
        return "ActionCheckAccountFragmentToRegisterFragment(requestFrom=" + this.requestFrom + ", email=" + this.email + ")";
    }
}
