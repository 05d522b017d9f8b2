/*
 * Navigation arguments for the login screen, holding one optional Screen under the key
 * "requestFrom", which LoginResultLambda reads to choose the back-stack destination after login.
 * fromBundle rebuilds the args from a Bundle, and equality, hashing and toString all depend only
 * on that single value.
 */
package app.login;

import crypto.stream.Checks;
import android.os.Bundle;
import android.os.Parcelable;

import com.brisavio.client.android.util.navigation.Screen;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class LoginFragmentArgs implements NavArgs {
    public final Screen requestFrom;

    public LoginFragmentArgs(Screen requestFrom) {
        this.requestFrom = requestFrom;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading so the bundle can unmarshal the Screen
        // value.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        Screen requestFrom;
        if (bundle.containsKey("requestFrom")) {
            // The value can be stored in a Bundle only if Screen is Parcelable or Serializable;
            // otherwise reading fails with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Screen.class) && !Serializable.class.isAssignableFrom(Screen.class)) {
                throw new UnsupportedOperationException(Screen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            requestFrom = (Screen) bundle.get("requestFrom");
        } else {
            // A missing key gives null, which LoginResultLambda treats as a return to the home
            // screen.
            requestFrom = null;
        }
        return new LoginFragmentArgs(requestFrom);
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoginFragmentArgs)) return false;
        // Screen values are compared by reference, so two args are equal only when they hold the
        // same constant or both hold null.
        return requestFrom == ((LoginFragmentArgs) object).requestFrom;
    }

    public final int hashCode() {
        Screen screen = this.requestFrom;
        // A null value hashes to 0, which keeps this consistent with equals.
        return screen == null ? 0 : screen.hashCode();
    }

    public final String toString() {
        return "LoginFragmentArgs(requestFrom=" + this.requestFrom + ")";
    }
}
