package com.brisavio.client.android.feature.city;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import activity.result.StartActivityContract;

import app.city.ActivityExtrasProducer;
import app.city.CitiesAdapter;
import app.city.CitiesDialogFragmentArgs;
import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.HiltFragment;
import app.city.LoadCitiesCoroutine;
import app.city.ObserveCitiesCoroutine;
import app.city.ViewModelStoreLambda;
import app.dispatch.Builders;

import launcher.ResultLauncher;

import com.bumptech.glide.c_2;
import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.Location;

import delegate.FragmentProvider;

import java.util.List;

import app.crypto.keyset.FlowKt;

import app.ui.binding.CitiesBaseBinding;

import core.Lazy;

import databinding.BaseBinding;

import navigation.IndexedCallback;
import navigation.NavArgsLazy;

import reflect.Reflection;

import ktx.Extensions;

import producer.BackStackEntryLambda;

import support.ResultCallbackLambda;

import viewmodel.FragmentViewModels;

/**
 * Lists the cities of the location passed in the navigation arguments. The back icon is the only
 * click target.
 */
public final class CitiesDialogFragment extends HiltFragment<CitiesBaseBinding> {

    public final int layoutId = R.layout.dialog_fragment_cities;

    public CitiesAdapter citiesAdapter;
    public final ViewModelLazy mainViewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentProvider(1, this), new ActivityExtrasProducer(this, 0), new FragmentProvider(2, this));

    private final StartActivityContract pickRequestContact = new StartActivityContract();
    public final ResultLauncher resultLauncher = U(new ResultCallbackLambda(this, 16), pickRequestContact);

    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CitiesDialogFragmentArgs.class), new FragmentProvider(3, this));

    public final ViewModelLazy cityViewModel;
    public static final int DEFAULT_INDEX = 0;

    public CitiesDialogFragment() {
        FragmentProvider backStackEntryProducer = new FragmentProvider(4, this);
        Lazy backStackEntry = FlowKt.lazy(new BackStackEntryLambda(backStackEntryProducer, 1));
        // CityViewModel is scoped to a lazily resolved back-stack entry instead of this fragment's
        // own store. It therefore lives as long as that entry.
        cityViewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CityViewModel.class), new ViewModelStoreLambda(backStackEntry, 0), new CreationExtrasLambda(backStackEntry, 0), new DefaultFactoryProvider(this, backStackEntry, 0));
    }

    @Override
    public final List getClickTargets(BaseBinding viewBinding) {
        return FlowKt.singletonList(((CitiesBaseBinding) getBinding()).imvBack);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onViewClicked(View view) {
        if (view.getId() == R.id.imvBack) {
            Extensions.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void initViews() {
        Location location = ((CitiesDialogFragmentArgs) navArgs.getValue()).location;
        List citiesData = location.cities;
        CityViewModel viewModel = (CityViewModel) cityViewModel.getValue();
        // The loader takes an int id. The cast keeps only the low 32 bits of location.id.
        int id = (int) location.id;
        // Loading runs in the view model's scope, so it is not cancelled when the view is
        // recreated. The cities already carried in the arguments are passed along with the id.
        Builders.launch(c_2.x(viewModel), null, 0, new LoadCitiesCoroutine(viewModel, id, citiesData, null), 3);
        citiesAdapter = new CitiesAdapter(location.name, new IndexedCallback(4, this, location));
        CitiesBaseBinding binding = (CitiesBaseBinding) getBinding();
        binding.citiesList.setAdapter(citiesAdapter);
        // The cities from the arguments are shown at once, so the list is not empty while the load
        // runs.
        citiesAdapter.submitList(citiesData);
        // Observation is tied to a lifecycle scope, so it stops when that lifecycle ends.
        Builders.launch(FlowKt.lifecycleScope(u()), null, 0, new ObserveCitiesCoroutine(this, null), 3);
    }
}
