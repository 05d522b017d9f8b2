package app.settings;

import android.os.Build;
import android.os.Bundle;

import app.callbacks.LocationClickHandler;
import app.city.CitiesAdapter;
import app.collections.EmptyList;
import app.compat.BundleReader;
import app.recycler.ListAdapter;
import app.ui.binding.CitiesBaseBinding;
import com.google.android.material.datepicker.ClickActionListener;
import com.brisavio.client.android.R;
import com.brisavio.domain.model.Location;
import crypto.stream.Intrinsics;

import java.util.List;

/**
 * Lists the cities of the Location passed in this fragment's arguments.
 */
public final class CitiesDialogFragment2 extends CitiesBaseFragment<CitiesBaseBinding> {
    public final int layoutId;
    public CitiesAdapter citiesAdapter;
    public static final int DEFAULT_INDEX = 0;

    public CitiesDialogFragment2() {
        this.layoutId = R.layout.dialog_fragment_cities;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void initViews() {
        Location location;
        // From API 33 the reader helper is used; older versions read EXTRA_LOCATION untyped and
        // drop a value that is not a Location.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle bundle = this.mArguments;
            location = (bundle != null) ? (Location) BundleReader.readParcelable(bundle) : null;
        } else {
            Bundle bundle = this.mArguments;
            Location parcelable = (bundle != null) ? bundle.getParcelable("EXTRA_LOCATION") : null;
            location = parcelable instanceof Location ? parcelable : null;
        }
        // Missing arguments, location or city list all end as an empty list, and a missing name as
        // an empty string, so the adapter never receives null.
        List cities = location != null ? location.cities : null;
        if (cities == null) {
            cities = EmptyList.INSTANCE;
        }
        String name = (location != null) ? location.name : null;
        this.citiesAdapter = new CitiesAdapter(name == null ? "" : name, new LocationClickHandler(5, location, (CitiesDialogFragment2)((Object)this)));
        CitiesBaseBinding fragmentCitiesBinding = (CitiesBaseBinding) this.getBinding();
        CitiesAdapter homeMobileAdapter = this.citiesAdapter;
        // The adapter was assigned just above, so this check and the next one never throw here.
        if (homeMobileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("citiesAdapter");
            throw null;
        }
        fragmentCitiesBinding.citiesList.setAdapter(homeMobileAdapter);
        ListAdapter homeMobileAdapter2 = this.citiesAdapter;
        if (homeMobileAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("citiesAdapter");
            throw null;
        }
        homeMobileAdapter2.submitList(cities);
        CitiesBaseBinding citiesBinding = (CitiesBaseBinding)this.getBinding();
        ClickActionListener backClickListener = new ClickActionListener((CitiesDialogFragment2)((Object)this), 5);
        citiesBinding.backIcon.setOnClickListener( backClickListener);
    }
}
