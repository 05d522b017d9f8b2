package ui.locations;

import androidx.lifecycle.f1_2;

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

import f1.l1_2;

import app.crypto.keyset.r_2;

import mb.p_2;

import crypto.stream.m_2;

import coroutines.job.a0_2;
import coroutines.job.i0_2;

import store.preferences.flow.d_2;

public final class LocationsFragment extends HiltLocationsFragment<LocationsBaseBinding, LocationsViewModel> {

  public static final LocationsFragmentCompanion Companion  = new LocationsFragmentCompanion();
  public final f1_2 mainViewModel;
  public LocationsAdapter locationsAdapter;
  public final int layoutId = R.layout.fragment_locations;
  public final f1_2 viewModel;

  /**
   * viewModel gets its store and extras from the owner built by r_2.L0. mainViewModel uses
   * producers built from this fragment. The two are scoped differently.
   */
  public LocationsFragment() {
      l1_2 ownerProducer = new l1_2(12, this);
      ya.d_2 owner = r_2.L0(new d_2(ownerProducer, 3));
      viewModel = a0_2.n(this,
              p_2.a(LocationsViewModel.class),
              new ViewModelStoreLambda(owner, 4),
              new CreationExtrasLambda(owner, 2),
              new DefaultFactoryProvider(this, owner, 3)
      );
      mainViewModel = a0_2.n(this,
              p_2.a(MainViewModel.class),
              new l1_2(10, this),
              new FragmentExtrasLambda(this, 2),
              new l1_2(11, this)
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
        // The collector job is started first. The refresh job is then launched on a scope taken
        // from mainViewModel, not from this fragment.
        u6.b_2.m(r_2.y0(u()), null, 0, new LocationsCollectJob(this, null), 3);
        MainViewModel mainViewModel = getMainViewModel();
        mainViewModel.getClass();
        u6.b_2.m(com.bumptech.glide.c_2.x(mainViewModel), i0_2.b, 0, new ForcedRefreshJob(mainViewModel, null, true), 2);

    }

    @Override
    public void setupViews() {
        LocationsBaseBinding binding = (LocationsBaseBinding) getBinding();
        LocationsViewModel viewModel = (LocationsViewModel) this.viewModel.getValue();
        LocationsBinding locationsBinding = (LocationsBinding) binding;
        // The view model is assigned, and then dirty bit 8 is set while holding the binding's
        // lock. B(5) and T() run only after that.
        locationsBinding.viewModel = viewModel;
        synchronized (locationsBinding) {
            locationsBinding.mDirtyFlags |= 8L;
        }
        locationsBinding.B(5);
        locationsBinding.T();
        // A new adapter is created each time setupViews runs. Clicked Location items go to
        // CallbackDispatcher(this, 4).
        locationsAdapter = new LocationsAdapter(new CallbackDispatcher(this, 4));
        LocationsBaseBinding baseLoc = (LocationsBaseBinding) this.getBinding();
        LocationsAdapter locationsAdapter = this.locationsAdapter;
        if (locationsAdapter == null) {
            m_2.Y("locationsAdapter");
            throw null;
        } else {
            baseLoc.citiesList.setAdapter(locationsAdapter);
            LocationsBaseBinding binding2 = (LocationsBaseBinding) this.getBinding();
            com.google.android.material.datepicker.m_2 listener = new com.google.android.material.datepicker.m_2(this, 4);
            binding2.backButton.setOnClickListener(listener);
        }
    }

    @Override
    public final void navigateHome() {
        MainViewModel mainViewModel = this.getMainViewModel();
        // toggleVpn is called before navigating to homeFragment.
        mainViewModel.toggleVpn();
        o4.a_2.z(this).p(R.id.homeFragment, false);
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }
}
