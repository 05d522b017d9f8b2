/*
 * Reads the register screen's navigation arguments back out of a Bundle: the screen that opened it
 * and an e-mail.
 */
package app.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.brisavio.client.android.util.navigation.Screen;

/** Arguments of the register screen, as ActionCheckAccountFragmentToRegisterFragment writes them. */
public final class RegisterFragmentArgs implements NavArgs {
    public final Screen requestFrom;
    public final String email;

    public RegisterFragmentArgs(Screen requestFrom, String email) {
        this.requestFrom = requestFrom;
        this.email = email;
    }

    public static RegisterFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader first so the parcelable Screen can be unmarshalled. A missing
        // requestFrom key gives null, and so does a missing email.
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        Screen requestFrom = bundle.containsKey("requestFrom") ? (Screen) bundle.getParcelable("requestFrom") : null;
        return new RegisterFragmentArgs(requestFrom, bundle.getString("email"));
    }
}
