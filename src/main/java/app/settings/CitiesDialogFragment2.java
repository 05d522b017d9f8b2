/*
 * Dialog listing the cities of one Location passed in the arguments under EXTRA_LOCATION.
 * initViews reads that location, builds a CitiesAdapter titled with its name, binds it to the
 * list, submits the cities, and lets the back icon close the dialog. A tapped city goes to the
 * parent fragment when the parent implements CityPickListener, and the dialog closes either way.
 */
package app.settings;

import android.os.Build;
import android.os.Bundle;

import app.city.CitiesAdapter;
import app.ui.binding.CitiesBaseBinding;
import com.brisavio.client.android.R;
import com.brisavio.domain.model.Location;

import java.util.List;

import com.brisavio.domain.model.City;
import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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
        // API 33 and up use the typed BundleCompat lookup. Older versions read the untyped
        // parcelable and keep it only if it is a Location.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle bundle = this.getArguments();
            location = (bundle != null) ? BundleCompat.getParcelable(bundle, "EXTRA_LOCATION", Location.class) : null;
        } else {
            Bundle bundle = this.getArguments();
            Location parcelable = (bundle != null) ? bundle.getParcelable("EXTRA_LOCATION") : null;
            location = parcelable instanceof Location ? parcelable : null;
        }
        List cities = location != null ? location.cities : null;
        // Missing arguments, a missing location or a location without cities all end in an empty
        // list, so the adapter always receives a list.
        if (cities == null) {
            cities = CollectionsKt.emptyList();
        }
        String name = (location != null) ? location.name : null;
        final Location pickedLocation = location;
        // A picked city goes to the parent screen that listens for picks, and the dialog closes.
        this.citiesAdapter = new CitiesAdapter(name == null ? "" : name, city -> {
            // The parent is looked up at tap time. A parent that does not implement the listener
            // just sees the dialog close.
            if (getParentFragment() instanceof CityPickListener) {
                ((CityPickListener) getParentFragment()).onCityPicked((City) city, pickedLocation);
            }
            dismiss();
            return Unit.INSTANCE;
        });
        CitiesBaseBinding fragmentCitiesBinding = (CitiesBaseBinding) this.getBinding();
        CitiesAdapter homeMobileAdapter = this.citiesAdapter;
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
        citiesBinding.backIcon.setOnClickListener(view -> dismiss());
    }
}
