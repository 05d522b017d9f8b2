/*
 * Holds the views of a locations dialog as final fields, set once from the constructor. The views
 * are a back icon, a search button, a clear icon, an included loading layout and a RecyclerView
 * for the list. A mutable LocationsViewModel field sits beside them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;
import com.brisavio.client.android.util.custom.SearchButton;

public abstract class LocationsDialogBindingBase extends u0.i_2 {
    public final AppCompatImageView backIcon;
    public final SearchButton searchButton;
    public final AppCompatImageView clearIcon;
    public final LayoutLoadingBinding loadingLayout;
    public final RecyclerView locationList;

    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public LocationsViewModel viewModel;

    public LocationsDialogBindingBase(Object _bindingComponent, View _root, AppCompatImageView backIcon,
                                      SearchButton searchButton, AppCompatImageView clearIcon,
                                      LayoutLoadingBinding loadingLayout, RecyclerView locationList) {
        super(3, _root, _bindingComponent);
        this.backIcon = backIcon;
        this.searchButton = searchButton;
        this.clearIcon = clearIcon;
        this.loadingLayout = loadingLayout;
        this.locationList = locationList;
    }
}
