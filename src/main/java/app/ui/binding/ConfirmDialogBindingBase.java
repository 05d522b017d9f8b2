/*
 * Holds a confirm dialog's cancel and sign-in buttons as final fields, set once from the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBindingBase extends u0.i_2 {
    public final MaterialButton cancelButton;
    public final MaterialButton signInButton;

    public ConfirmDialogBindingBase(Object _bindingComponent, View _root, MaterialButton cancelButton,
                                    MaterialButton signInButton) {
        super(0, _root, _bindingComponent);
        this.cancelButton = cancelButton;
        this.signInButton = signInButton;
    }
}
