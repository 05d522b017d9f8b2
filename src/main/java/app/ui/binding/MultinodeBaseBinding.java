/*
 * Abstract holder that stores a single MaterialButton and passes the root and binding component up
 * to u0.i_2.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class MultinodeBaseBinding extends u0.i_2 {
  public final MaterialButton gotItButton;

  public MultinodeBaseBinding(Object _bindingComponent, View _root,
      MaterialButton gotItButton) {
    super(0, _root, _bindingComponent);
    this.gotItButton = gotItButton;
  }
}
