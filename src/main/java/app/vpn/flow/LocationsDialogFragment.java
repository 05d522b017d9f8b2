package app.vpn.flow;

import android.os.BaseBundle;
import android.view.View;

import androidx.lifecycle.f1_2;

import app.callbacks.CallbackDispatcher;
import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;
import app.mainviewmodel.jobs.ForcedRefreshJob;
import app.settings.CityPickListener;
import app.ui.binding.LocationsDialogBinding;
import app.ui.binding.LocationsDialogBindingBase;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

import f1.l1_2;

import app.crypto.keyset.r_2;

import store.preferences.flow.OwnerSupplier;

import ui.locations.LocationsAdapter;

import java.util.List;

public final class LocationsDialogFragment extends HiltBaseFragment<LocationsDialogBindingBase> implements CityPickListener {

    public final int layoutRes = R.layout.dialog_locations;

    public boolean showCities;
    public static final int DEFAULT_POSITION = 0;

    public final f1_2 mainViewModel;

    public final f1_2 locationsViewModel;

    public LocationsAdapter locationsAdapter;

    @Override
    public final List getClickTargets(u0.i_2 viewBinding) {
        // The back icon is the only click target registered here.
        return r_2.M0(((LocationsDialogBindingBase) getBinding()).backIcon);
    }

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onViewClicked(View view) {
        s6.m_2.k(view, "view");
        int id = view.getId();
        // Clicks from any other id are ignored.
        if (id == R.id.btnClose) {
            j0();
        }
    }

    @Override
    public final void initViews() {

        BaseBundle bundle = this.f;
        // Without an arguments bundle showCities stays false, and a missing key also reads as
        // false.
        this.showCities = bundle != null ? bundle.getBoolean("EXTRA_SHOW_CITIES") : false;

        // Hands the view model to the binding and schedules a rebind.
        LocationsDialogBinding binding = (LocationsDialogBinding) getBinding();
        binding.viewModel = (LocationsViewModel) locationsViewModel.getValue();
        synchronized (binding) {
            // The flag is set under the binding's own lock so the update to dirtyFlags is not lost
            // against other writers.
            binding.dirtyFlags |= 8L;
        }
        binding.B(5);
        binding.T();

        locationsAdapter = new LocationsAdapter(new CallbackDispatcher(this, 5));
        ((LocationsDialogBindingBase) this.getBinding()).locationList.setAdapter(locationsAdapter);

        u6.b_2.m(r_2.y0(u()), null, 0, new MainStateLauncher(this, null), 3);

        MainViewModel mainViewModel1 = (MainViewModel) mainViewModel.getValue();
        // Each setup of the views requests a forced refresh through the main view model.
        u6.b_2.m(com.bumptech.glide.c_2.x(mainViewModel1), vb.i0_2.b, 0, new ForcedRefreshJob(mainViewModel1, null, true), 2);
    }

    @Override
    public final void onCityPicked(City city, Location location) {
        s6.m_2.k(location, "location");
        Object obj = G;
        // The listener is optional: if it does not implement CityPickListener, the pick is dropped
        // but the dialog still closes.
        CityPickListener locationDialogListener = obj instanceof CityPickListener ? (CityPickListener) obj : null;
        if (locationDialogListener != null) {
            locationDialogListener.onCityPicked(city, location);
        }
        j0();
    }


    public LocationsDialogFragment() {
        // The store, extras and factory of locationsViewModel all share one ownerLazy, so all
        // three resolve the same owner. mainViewModel is wired through separate lambdas.
        l1_2 fragmentLambda = new l1_2(15, this);
        ya.d_2 ownerLazy = r_2.L0(new OwnerSupplier(fragmentLambda, 4));
        this.locationsViewModel = vb.a0_2.n(this, mb.p_2.a(LocationsViewModel.class), new ViewModelStoreLambda(ownerLazy, 5), new CreationExtrasLambda(ownerLazy, 3), new DefaultFactoryProvider(this, ownerLazy, 4));
        this.mainViewModel = vb.a0_2.n(this, mb.p_2.a(MainViewModel.class), new l1_2(13, this), new FragmentExtrasLambda(this, 3), new l1_2(14, this));
    }

}
