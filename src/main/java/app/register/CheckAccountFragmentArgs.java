/*
 * Rebuilds the check-account screen's navigation argument, the origin Screen, from a Bundle and
 * holds it as an immutable value. fromBundle yields a null requestFrom when the key is absent and
 * throws UnsupportedOperationException when Screen is neither Parcelable nor Serializable.
 * Equality and hashing follow that single field.
 */
package app.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.brisavio.client.android.util.navigation.Screen;

import java.io.Serializable;

public final class CheckAccountFragmentArgs implements NavArgs {
    public final Screen requestFrom;

    public CheckAccountFragmentArgs(Screen requestFrom) {
        this.requestFrom = requestFrom;
    }

    public static final CheckAccountFragmentArgs fromBundle(Bundle bundle) {
        s6.m_2.k(bundle, "bundle");
        // The bundle needs this class's loader so that a Parcelable Screen stored in it can be
        // unmarshalled.
        bundle.setClassLoader(CheckAccountFragmentArgs.class.getClassLoader());
        Screen screen;
        if (bundle.containsKey("requestFrom")) {
            if (!Parcelable.class.isAssignableFrom(Screen.class) && !Serializable.class.isAssignableFrom(Screen.class)) {
                throw new UnsupportedOperationException(Screen.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            screen = (Screen) bundle.get("requestFrom");
        } else {
            screen = null;
        }
        return new CheckAccountFragmentArgs(screen);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // requestFrom is compared by reference, so two absent origins count as equal, which
        // matches both hashing to 0.
        return (other instanceof CheckAccountFragmentArgs) && this.requestFrom == ((CheckAccountFragmentArgs) other).requestFrom;
    }

    public int hashCode() {
        Screen screen = this.requestFrom;
        if (screen == null) {
            return 0;
        }
        return screen.hashCode();
    }

    public String toString() {
        return "CheckAccountFragmentArgs(requestFrom=" + this.requestFrom + ")";
    }
}
