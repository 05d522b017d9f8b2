/*
 * Screen for choosing an entry and an exit location and connecting through both. It lazily
 * resolves its own MultiNodeViewModel and a MainViewModel held in the activity's store. Tapping
 * the entry or exit container records which side is being chosen in firstLoad and opens a
 * LocationsDialogFragment. The chosen place comes back through onCityPicked and goes to the mode-3
 * handler for entry or the mode-4 handler for exit. The connect button calls connectMultiNode with
 * a mode-0 handler. The recent-connections list uses an adapter built with a mode-2 handler. After
 * a successful pick, navigateBack toggles the VPN and goes up one screen.
 */
package app.multinode;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.NavHostFragment;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;
import app.settings.CityPickListener;
import app.ui.binding.MultiNodeBinding;
import app.ui.binding.MultiNodeBindingBase;
import app.vpn.flow.LocationsDialogFragment;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;






import java.util.Arrays;
import java.util.List;



import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MultiNodeFragment extends HiltFragment<MultiNodeBindingBase, MultiNodeViewModel> implements CityPickListener {
   public static final MultiNodeFragmentCompanion Companion = new MultiNodeFragmentCompanion();
   public final int layoutId;
   /**
    * Built with the fragment, but only attached to the list in setupBinding, once the binding
    * exists.
    */
   public final MultiConnectAdapter nodeAdapter;
   /**
    * Resolved from the activity's store and factory, so it is the same instance other fragments of
    * that activity get.
    */
   public final Lazy mainViewModel;
   public final ViewModelLazy multiNodeViewModel;
   /**
    * Created once, with mode 3 for the entry side and mode 4 for the exit side; onCityPicked picks
    * one of them using firstLoad.
    */
   public final MultiNodeActions entryClickHandler;
   public final MultiNodeActions exitClickHandler;

   public MultiNodeFragment() {
      this.layoutId = R.layout.fragment_multi_node;
      // Both view models are resolved lazily on first access. The multi-node one uses an owner
      // that is also produced lazily.
      // The multi-node view model is kept by this fragment itself.
      Function0 ownerProducer = () -> this;
      // LazyKt.lazy makes sure the owner producer runs at most once, even though three lambdas
      // below read it.
      Lazy ownerLazy = LazyKt.lazy(ownerProducer);
      this.multiNodeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MultiNodeViewModel.class),
            (Function0<ViewModelStore>) new ViewModelStoreLambda(ownerLazy, 7), (Function0<ViewModelProvider.Factory>) new DefaultFactoryProvider(this, ownerLazy, 6), (Function0<CreationExtras>) new CreationExtrasLambda(ownerLazy, 5));
      // The store and the factory come from requireActivity, so touching this before the fragment
      // is attached throws IllegalStateException.
      this.mainViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(), new FragmentExtrasLambda(this, 5), () -> requireActivity().getDefaultViewModelProviderFactory());
      this.entryClickHandler = new MultiNodeActions(this, 3);
      this.exitClickHandler = new MultiNodeActions(this, 4);
      this.nodeAdapter = new MultiConnectAdapter(new MultiNodeActions(this, 2));
   }

   @Override
   public final void initObservers() {
      super.initObservers();
      // The collectors run in the view lifecycle owner's scope, so they are cancelled when the
      // view is destroyed. This must run after the view exists, or getViewLifecycleOwner throws.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartCollectors(this, null));
   }

   @Override
   public final MultiNodeViewModel getViewModel() {
      // The first call creates the view model through the lazy; later calls return that same
      // instance.
      return (MultiNodeViewModel) this.multiNodeViewModel.getValue();
   }

   public final MainViewModel getMainViewModel() {
      return (MainViewModel) this.mainViewModel.getValue();
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public final void onViewClicked(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // firstLoad has to be set before the dialog opens, because onCityPicked reads it later to
      // choose the side. Clicks on any other view do nothing.
      if (!Intrinsics.areEqual(view, ((MultiNodeBindingBase)this.getBinding()).firstContainer)) {
         if (Intrinsics.areEqual(view, ((MultiNodeBindingBase)this.getBinding()).secondContainer)) {
            this.getViewModel().firstLoad = false;
            this.showLocationsDialog();
         } else if (Intrinsics.areEqual(view, ((MultiNodeBindingBase)this.getBinding()).connectButton)) {
            // Each click makes a new mode-0 handler to receive the result of connectMultiNode.
            this.getViewModel().connectMultiNode(new MultiNodeActions(this, 0));
         }
      } else {
         this.getViewModel().firstLoad = true;
         this.showLocationsDialog();
      }

   }

   @Override
   public final void onCityPicked(City city, Location location) {
      Intrinsics.checkNotNullParameter(location, "location");
      MultiNodeActions handler;
      // Example: after a tap on the exit container, firstLoad is false, so the exit handler (mode
      // 4) stores the location in toLocation.
      if (this.getViewModel().firstLoad) {
         handler = this.entryClickHandler;
      } else {
         handler = this.exitClickHandler;
      }

      handler.invoke(location);
   }

   @Override
   public final void setupBinding() {
      MultiNodeBindingBase binding = (MultiNodeBindingBase)this.getBinding();
      MultiNodeViewModel model = this.getViewModel();
      MultiNodeBinding bindingImpl = (MultiNodeBinding)binding;
      // The model is set on the field directly. The dirty flag is then raised under the binding's
      // lock, the property change is announced and a rebind is requested, so the views read the
      // new model.
      bindingImpl.viewModel = model;
      synchronized(bindingImpl) {
         bindingImpl.dirtyFlags |= 2L;
      }
      bindingImpl.notifyPropertyChanged(5);
      bindingImpl.requestRebind();
      ((MultiNodeBindingBase)this.getBinding()).itemList.setAdapter(this.nodeAdapter);
   }

   @Override
   public final void navigateBack() {
      // The VPN toggle runs before the navigation up.
      this.getMainViewModel().toggleVpn();
      NavHostFragment.findNavController(this).navigateUp();
   }

   @Override
   public final List getClickTargets(MultiNodeBindingBase viewDataBinding) {
      LinearLayout entryContainer = ((MultiNodeBindingBase)viewDataBinding).firstContainer;
      Intrinsics.checkNotNullExpressionValue(entryContainer, "containerEntryLocation");
      LinearLayout exitContainer = ((MultiNodeBindingBase)viewDataBinding).secondContainer;
      Intrinsics.checkNotNullExpressionValue(exitContainer, "containerExitLocation");
      AppCompatButton connectButton = ((MultiNodeBindingBase)viewDataBinding).connectButton;
      Intrinsics.checkNotNullExpressionValue(connectButton, "btnConnect");
      return Arrays.asList(new View[]{entryContainer, exitContainer, connectButton});
   }

   // Replaces a previously shown locations dialog with a new one.
   public final void showLocationsDialog() {
      FragmentManager fragmentManager = this.getChildFragmentManager();
      fragmentManager.getClass();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // Lookup and show use the same tag, the dialog class's simple name, so an earlier dialog is
      // found and removed in the same transaction.
      Fragment previous = this.getChildFragmentManager().findFragmentByTag(Reflection.getOrCreateKotlinClass(LocationsDialogFragment.class).getSimpleName());
      if (previous != null) {
         transaction.remove(previous);
      }

      // Because the transaction is on the back stack, pressing back pops the dialog.
      transaction.addToBackStack(null);

      DialogFragment dialog = LocationsDialogFragment.newInstance(false, false);
      String tag = Reflection.getOrCreateKotlinClass(LocationsDialogFragment.class).getSimpleName();
      // show with a transaction adds the dialog and commits that transaction, removal included.
      dialog.show(transaction, tag);
   }
}
