/*
 * Shows the cities of one location, passed in as a navigation argument, in a list. The list is
 * filled straight from that argument. At the same time, a load coroutine runs in a fragment-scoped
 * CityViewModel and an observer coroutine runs in the view lifecycle. Both the main view model and
 * the city view model are created lazily on first use. The back icon pops this destination off the
 * back stack.
 */
package com.brisavio.client.android.feature.city;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.city.FragmentExtrasLambda;
import app.city.CitiesAdapter;
import app.city.CitiesDialogFragmentArgs;
import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.HiltFragment;
import app.city.LoadCitiesCoroutine;
import app.city.ObserveCitiesCoroutine;
import app.city.ViewModelStoreLambda;


import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.Location;


import java.util.List;


import app.ui.binding.CitiesBaseBinding;



import navigation.IndexedCallback;






public final class CitiesDialogFragment extends HiltFragment<CitiesBaseBinding> {

    public final int layoutId = R.layout.dialog_fragment_cities;

    public CitiesAdapter citiesAdapter;
    /**
     * Backed by the activity's ViewModelStore and factory, so this is the same MainViewModel
     * instance the activity and its other fragments get. Calling getValue before the fragment is
     * attached makes requireActivity throw.
     */
    public final Lazy mainViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), () -> requireActivity().getViewModelStore(), new FragmentExtrasLambda(this, 0), () -> requireActivity().getDefaultViewModelProviderFactory());

    private final ActivityResultContracts.StartActivityForResult pickRequestContact = new ActivityResultContracts.StartActivityForResult();
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(pickRequestContact, result -> { });

    /**
     * The arguments bundle is read on first getValue and the parsed args are cached.
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CitiesDialogFragmentArgs.class), () -> requireArguments());

    public final ViewModelLazy cityViewModel;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The owner lazy resolves to this fragment, so the store, default factory and creation extras
     * all come from the dialog itself rather than the activity.
     */
    public CitiesDialogFragment() {
        Function0 ownerProducer = () -> this;
        Lazy owner = LazyKt.lazy(ownerProducer);
        // CityViewModel is kept by this dialog, so it lives as long as the dialog's entry.
        cityViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CityViewModel.class), (Function0<ViewModelStore>) new ViewModelStoreLambda(owner, 0), (Function0<ViewModelProvider.Factory>) new DefaultFactoryProvider(this, owner, 0), (Function0<CreationExtras>) new CreationExtrasLambda(owner, 0));
    }

    @Override
    public final List getClickTargets(CitiesBaseBinding viewBinding) {
        // The view to listen on is taken from getBinding(), not from the viewBinding parameter.
        return java.util.Collections.singletonList(((CitiesBaseBinding) getBinding()).backIcon);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onViewClicked(View view) {
        if (view.getId() == R.id.imvBack) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void initViews() {
        // The whole screen is driven by the location argument: its cities seed both the view model
        // load and the adapter, and its name and id go to the adapter and the loader.
        Location location = ((CitiesDialogFragmentArgs) navArgs.getValue()).national;
        List citiesData = location.cities;
        CityViewModel viewModel = (CityViewModel) cityViewModel.getValue();
        int id = (int) location.id;
        // The load is launched in the view model's scope, so it runs on past a view rebuild. Each
        // call to initViews starts another one.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCitiesCoroutine(viewModel, id, citiesData, null));
        citiesAdapter = new CitiesAdapter(location.name, new IndexedCallback(4, this, location));
        CitiesBaseBinding binding = (CitiesBaseBinding) getBinding();
        binding.citiesList.setAdapter(citiesAdapter);
        // The list is shown at once from the argument data, without waiting for the load
        // coroutine.
        citiesAdapter.submitList(citiesData);
        // Collection is tied to the view lifecycle owner, so it stops when this view is destroyed
        // and is started afresh by the next initViews.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveCitiesCoroutine(this, null));
    }
}
