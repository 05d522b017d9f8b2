/*
 * A dismissible locations fragment built on HiltBaseFragment with a data-binding layout. The
 * constructor sets up two lazy view models: LocationsViewModel, whose owner is this fragment, and
 * MainViewModel, which uses the hosting activity's store and factory. initViews reads the
 * arguments and hands the locations view model to the binding. It then installs a LocationsAdapter
 * built with a CallbackDispatcher bound to this fragment, starts MainStateLauncher in the view
 * lifecycle scope and launches a ForcedRefreshJob on MainViewModel on the IO dispatcher. A picked
 * city is forwarded to a parent fragment that implements CityPickListener before the fragment
 * dismisses itself. newInstance writes the argument keys that initViews reads.
 */
package app.vpn.flow;


import androidx.databinding.ViewDataBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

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

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;



import ui.locations.LocationsAdapter;

import java.util.List;

public final class LocationsDialogFragment extends HiltBaseFragment<LocationsDialogBindingBase> implements CityPickListener {

    public final int layoutRes = R.layout.dialog_locations;

    /**
     * Read from the arguments in initViews; it is false when the arguments or the key are absent.
     */
    public boolean showCities;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Resolving this calls requireActivity, so it must not be read before the fragment is
     * attached.
     */
    public final Lazy mainViewModel;

    /**
     * The owner lazy returns this fragment, so the store and creation extras come from the
     * fragment itself.
     */
    public final ViewModelLazy locationsViewModel;

    public LocationsAdapter locationsAdapter;

    @Override
    public final List getClickTargets(LocationsDialogBindingBase viewBinding) {
        // The parameter is ignored and the binding is read through getBinding, so the binding must
        // already exist; backIcon is the only target.
        return kotlin.collections.CollectionsKt.listOf(((LocationsDialogBindingBase) getBinding()).backIcon);
    }

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onViewClicked(View view) {
        s6.m_2.k(view, "view");
        int id = view.getId();
        // Clicks on any other view are ignored.
        if (id == R.id.btnClose) {
            dismiss();
        }
    }

    @Override
    public final void initViews() {

        BaseBundle bundle = getArguments();
        this.showCities = bundle != null ? bundle.getBoolean("EXTRA_SHOW_CITIES") : false;

        // Hands the view model to the binding and schedules a rebind.
        LocationsDialogBinding binding = (LocationsDialogBinding) getBinding();
        binding.viewModel = (LocationsViewModel) locationsViewModel.getValue();
        // dirtyFlags is changed while holding the binding's monitor, so the change is atomic with
        // any other code synchronized on the binding.
        synchronized (binding) {
            binding.dirtyFlags |= 8L;
        }
        binding.B(5);
        binding.T();

        // Each initViews call makes a new adapter and attaches it to locationList.
        locationsAdapter = new LocationsAdapter(new CallbackDispatcher(this, 5));
        ((LocationsDialogBindingBase) this.getBinding()).locationList.setAdapter(locationsAdapter);

        // Tied to the view lifecycle owner, so the coroutine is cancelled when the view is
        // destroyed, even if the fragment object lives on.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainStateLauncher(this, null));

        MainViewModel mainViewModel1 = (MainViewModel) mainViewModel.getValue();
        // Runs in MainViewModel's own scope, so this refresh is not cancelled when this fragment
        // goes away.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel1), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ForcedRefreshJob(mainViewModel1, true));
    }

    @Override
    public final void onCityPicked(City city, Location location) {
        s6.m_2.k(location, "location");
        Object obj = getParentFragment();
        // With no parent, or a parent that is not a CityPickListener, the pick goes nowhere, but
        // the fragment is still dismissed.
        CityPickListener locationDialogListener = obj instanceof CityPickListener ? (CityPickListener) obj : null;
        if (locationDialogListener != null) {
            locationDialogListener.onCityPicked(city, location);
        }
        dismiss();
    }


    public LocationsDialogFragment() {
        // The owner is resolved lazily, so the locations view model is created only on the first
        // getValue.
        Function0 fragmentLambda = () -> this;
        Lazy ownerLazy = LazyKt.lazy(fragmentLambda);
        this.locationsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LocationsViewModel.class), (Function0<ViewModelStore>) new ViewModelStoreLambda(ownerLazy, 5), (Function0<ViewModelProvider.Factory>) new DefaultFactoryProvider(this, ownerLazy, 4), (Function0<CreationExtras>) new CreationExtrasLambda(ownerLazy, 3));
        // The store and factory lambdas call requireActivity only when the view model is first
        // resolved.
        this.mainViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), () -> requireActivity().getViewModelStore(), new FragmentExtrasLambda(this, 3), () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    /** A locations dialog; showCities and includeRecommend go to its arguments. */
    public static LocationsDialogFragment newInstance(boolean showCities, boolean includeRecommend) {
        LocationsDialogFragment fragment = new LocationsDialogFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in initViews.
        bundle.putBoolean("EXTRA_SHOW_CITIES", showCities);
        bundle.putBoolean("EXTRA_INCLUDE_RECOMMEND", includeRecommend);
        fragment.setArguments(bundle);
        return fragment;
    }

}
