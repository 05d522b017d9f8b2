/*
 * Holds two Material buttons of the login layout, assigned once by the constructor. It passes 0 to
 * u0.i_2, and the implementation's R handles no local fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class LoginBinding extends u0.i_2 {

    // views
    public final com.google.android.material.button.MaterialButton btnCreateNew;
    public final com.google.android.material.button.MaterialButton btnSignIn;

    public LoginBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton createAccountButton
        , com.google.android.material.button.MaterialButton signInButton
        ) {
        super(0, _root, _bindingComponent);
        // createAccountButton becomes btnCreateNew, and signInButton becomes btnSignIn.
        this.btnCreateNew = createAccountButton;
        this.btnSignIn = signInButton;
    }

}
