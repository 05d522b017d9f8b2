/*
 * Abstract holder that keeps a back image view and a RecyclerView of cities as final fields, and
 * passes the root view and binding component up to u0.i_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CitiesBaseBinding extends u0.i_2 {
  public final AppCompatImageView backIcon;

  public final RecyclerView citiesList;

  public CitiesBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView backIcon, RecyclerView citiesList) {
    super(0, _root, _bindingComponent);
    this.backIcon = backIcon;
    this.citiesList = citiesList;
  }
}
