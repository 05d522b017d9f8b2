/*
 * Abstract holder for the locations dialog views plus a mutable viewModel field. Unlike the final
 * view fields, the constructor does not set viewModel, so it stays null until something assigns
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;
import com.brisavio.client.android.util.custom.SearchButton;

public abstract class LocationsBaseBinding extends u0.i_2 {
  public LocationsViewModel viewModel;

  public final AppCompatButton backButton;

  public final SearchButton searchButton;

  public final AppCompatImageView clearIcon;

  /**
   * Despite its name, this field holds the included LayoutLoadingBinding, a binding and not a
   * view.
   */
  public final LayoutLoadingBinding toolbar;

  public final RecyclerView citiesList;

  public LocationsBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton backButton, SearchButton searchButton, AppCompatImageView clearIcon,
      LayoutLoadingBinding toolbar, RecyclerView citiesList) {
    super(3, _root, _bindingComponent);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.clearIcon = clearIcon;
    this.toolbar = toolbar;
    this.citiesList = citiesList;
  }
}
