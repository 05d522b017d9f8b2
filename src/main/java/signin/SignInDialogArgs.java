/*
 * Navigation arguments for the sign-in requirement dialog, holding the Screen the request came
 * from. fromBundle reads it from the requestFrom key and leaves it null when the key is absent.
 * equals, hashCode and toString all rest on that one value.
 */
package signin;

import checks.Checks;
import android.os.Bundle;
import android.os.Parcelable;

import com.brisavio.client.android.util.navigation.Screen;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SignInDialogArgs implements NavArgs {
    public final Screen screen;

    public SignInDialogArgs(Screen screen) {
        this.screen = screen;
    }

    public static final SignInDialogArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unmarshal a Screen, which is an app class.
        bundle.setClassLoader(SignInDialogArgs.class.getClassLoader());
        Screen screen = null;
        if (bundle.containsKey("requestFrom")) {
            // Screen must be Parcelable or Serializable (enums are Serializable), or
            // UnsupportedOperationException is thrown; the check runs only when the key is
            // present.
            if (!Parcelable.class.isAssignableFrom(Screen.class)) {
                if (!Serializable.class.isAssignableFrom(Screen.class)) {
                    throw new UnsupportedOperationException(Screen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            screen = (Screen) bundle.get("requestFrom");
        }
        return new SignInDialogArgs(screen);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignInDialogArgs)) {
            return false;
        }
        SignInDialogArgs signInDialogArgs = (SignInDialogArgs) o;
        // Compares by reference: two args are equal only when they hold the same Screen instance
        // or both hold null.
        return screen == signInDialogArgs.screen;
    }

    @Override
    public final int hashCode() {
        Screen screen = this.screen;
        // A null screen hashes to 0, in line with equals, which treats two null screens as equal.
        if (screen == null) {
            return 0;
        }
        return screen.hashCode();
    }

    @Override
    public final String toString() {
        return "RequireSignInDialogArgs(requestFrom=" + this.screen + ")";
    }
}
