/*
 * Abstract holder for three row layouts, three images and two labels. All eight views are final
 * and are set once by the constructor after u0.i_2 receives the root and binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OptionRowBaseBinding extends u0.i_2 {
  public static final int NO_BINDING_VARIABLES = 0;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final LinearLayout rowFirst;

  public final LinearLayout rowSecond;

  public final LinearLayout rowThird;

  public final TextView labelFirst;

  public final TextView labelSecond;

  /**
   * The parameter order groups the views by type, images first, then rows, then labels, so
   * subclasses must pass them in that order.
   */
  public OptionRowBaseBinding(Object _bindingComponent, View _root,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, LinearLayout rowFirst,
      LinearLayout rowSecond, LinearLayout rowThird, TextView labelFirst, TextView labelSecond) {
    super(0, _root, _bindingComponent);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }
}
