/*
 * Holds the cancel and sign-out buttons of a confirm dialog binding as final fields, passing 0,
 * the root view and the caller's object to the superclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBindingBase2 extends u0.i_2 {
   public final MaterialButton cancelButton;
   public final MaterialButton signOutButton;

   public ConfirmDialogBindingBase2(Object o, View view, MaterialButton cancel, MaterialButton signOut) {
      super(0, view, o);
      this.cancelButton = cancel;
      this.signOutButton = signOut;
   }
}
