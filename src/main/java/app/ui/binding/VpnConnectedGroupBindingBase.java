/*
 * Holds one back button as a final field, passing 0, the root view and the caller's object to the
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class VpnConnectedGroupBindingBase extends u0.i_2 {
   public final AppCompatTextView btnBack;

   public VpnConnectedGroupBindingBase(Object o, View view, AppCompatTextView back) {
      super(0, view, o);
      this.btnBack = back;
   }
}
