/*
 * Screen that shows Location items in citiesList through a LocationsAdapter, with a back button
 * that pops one navigation entry. It holds two lazily created view models, LocationsViewModel and
 * MainViewModel. The base class calls setupViews and observeState. observeState starts a
 * LocationsCollectJob on the view lifecycle scope, and a ForcedRefreshJob on MainViewModel's scope
 * on the IO dispatcher. navigateHome toggles the VPN and returns to the home destination.
 */
package ui.locations;

import crypto.stream.m_2;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;

import app.callbacks.CallbackDispatcher;
import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;
import app.mainviewmodel.jobs.ForcedRefreshJob;
import app.ui.base.MessageViewModel;
import app.ui.binding.LocationsBaseBinding;
import app.ui.binding.LocationsBinding;




import kotlin.jvm.internal.Reflection;



import coroutines.job.a0_2;


public final class LocationsFragment extends HiltLocationsFragment<LocationsBaseBinding, LocationsViewModel> {

  public static final LocationsFragmentCompanion Companion  = new LocationsFragmentCompanion();
  public final Lazy mainViewModel;
  public LocationsAdapter locationsAdapter;
  public final int layoutId = R.layout.fragment_locations;
  public final ViewModelLazy viewModel;

  /**
   * viewModel gets its store and extras from the owner lazy built here. mainViewModel uses
   * producers built from this fragment. The two are scoped differently.
   */
  public LocationsFragment() {
      // The owner lazy yields this fragment itself. MainViewModel's store and factory lambdas call
      // requireActivity(), so MainViewModel can be resolved only while the fragment is attached.
      Function0 ownerProducer = () -> this;
      Lazy owner = LazyKt.lazy(ownerProducer);
      viewModel = a0_2.n(this,
              Reflection.getOrCreateKotlinClass(LocationsViewModel.class),
              new ViewModelStoreLambda(owner, 4),
              new CreationExtrasLambda(owner, 2),
              new DefaultFactoryProvider(this, owner, 3)
      );
      mainViewModel = a0_2.n(this,
              Reflection.getOrCreateKotlinClass(MainViewModel.class),
              () -> requireActivity().getViewModelStore(),
              new FragmentExtrasLambda(this, 2),
              () -> requireActivity().getDefaultViewModelProviderFactory()
      );
  }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public MessageViewModel getViewModel() {
        return (LocationsViewModel) viewModel.getValue();
    }

    @Override
    public void observeState() {
        // getViewLifecycleOwner() throws while there is no view, so observeState must run only
        // after the view is created.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationsCollectJob(this, null));
        MainViewModel mainViewModel = getMainViewModel();
        mainViewModel.getClass();
        // Each observeState call launches another ForcedRefreshJob, so a refresh is requested
        // every time the view is set up.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ForcedRefreshJob(mainViewModel, true));

    }

    @Override
    public void setupViews() {
        LocationsBaseBinding binding = (LocationsBaseBinding) getBinding();
        LocationsViewModel viewModel = (LocationsViewModel) this.viewModel.getValue();
        LocationsBinding locationsBinding = (LocationsBinding) binding;
        locationsBinding.viewModel = viewModel;
        synchronized (locationsBinding) {
            // Bit 8 of dirtyState is set while holding the binding's monitor, so concurrent
            // changes to these flags are not lost.
            locationsBinding.dirtyState |= 8L;
        }
        locationsBinding.B(5);
        locationsBinding.T();
        // A new adapter is created on each setupViews call, and its selection callback is a
        // CallbackDispatcher built from this fragment.
        locationsAdapter = new LocationsAdapter(new CallbackDispatcher(this, 4));
        LocationsBaseBinding baseLoc = (LocationsBaseBinding) this.getBinding();
        LocationsAdapter locationsAdapter = this.locationsAdapter;
        if (locationsAdapter == null) {
            m_2.Y("locationsAdapter");
            throw null;
        } else {
            baseLoc.citiesList.setAdapter(locationsAdapter);
            LocationsBaseBinding binding2 = (LocationsBaseBinding) this.getBinding();
            binding2.backButton.setOnClickListener(view -> NavHostFragment.findNavController(this).popBackStack());
        }
    }

    @Override
    public final void navigateHome() {
        MainViewModel mainViewModel = this.getMainViewModel();
        // The toggle happens before navigation, so it takes effect even if the pop below finds no
        // home destination.
        mainViewModel.toggleVpn();
        // With inclusive false, every destination above homeFragment is popped and home itself
        // stays; the back button instead pops a single entry.
        NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }
}
