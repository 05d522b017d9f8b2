/*
 * Abstract holder that pairs an entry icon and text with an exit icon and text. The constructor
 * takes both icons before both texts, and subclasses must pass their views in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class RouteItemBaseBinding extends u0.i_2 {
  public static final int NO_BINDING_VARIABLES = 0;

  public final AppCompatImageView entryIcon;

  public final AppCompatImageView exitIcon;

  public final AppCompatTextView entryText;

  public final AppCompatTextView exitText;

  public RouteItemBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView entryIcon, AppCompatImageView exitIcon, AppCompatTextView entryText,
      AppCompatTextView exitText) {
    super(0, _root, _bindingComponent);
    this.entryIcon = entryIcon;
    this.exitIcon = exitIcon;
    this.entryText = entryText;
    this.exitText = exitText;
  }
}
