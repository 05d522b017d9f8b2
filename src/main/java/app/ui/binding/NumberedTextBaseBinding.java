/*
 * Abstract holder for two text views, one for the content and one for the number, passed up with
 * the root and binding component to u0.i_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class NumberedTextBaseBinding extends u0.i_2 {
  public static final int NO_BINDING_VARIABLES = 0;

  public final AppCompatTextView contentText;

  public final AppCompatTextView numberText;

  public NumberedTextBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView contentText, AppCompatTextView numberText) {
    super(0, _root, _bindingComponent);
    this.contentText = contentText;
    this.numberText = numberText;
  }
}
