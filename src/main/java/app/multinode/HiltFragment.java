/*
 * Base fragment that wires a view-model fragment into Hilt. It creates one
 * FragmentComponentManager per instance on first demand. It wraps the host context into a
 * component context the first time that context is needed. On attach it runs the component step
 * only once per instance. getContext hands out the wrapped context rather than the raw one. The
 * class also renames two base lifecycle steps: observeData runs initObservers and initViews runs
 * setupBinding. setupBinding and navigateBack are empty here so a subclass can fill them in.
 */
package app.multinode;

import androidx.databinding.ViewDataBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;



import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;





public abstract class HiltFragment<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager {
   /**
    * Created once by ensureComponentContext, then returned by getContext for the rest of the
    * instance's life.
    */
   public ContextWrapper componentContext;
   /**
    * Both onAttach overloads can run for one attach, so this flag keeps the component step from
    * running twice.
    */
   public boolean injectedFlag = false;
   /**
    * Set from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
    * returning the wrapper even after the base context has gone null.
    */
   public boolean contextFallback;
   /**
    * Volatile so that the unsynchronized first read in generatedComponent sees a fully built
    * manager once another thread has set it.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final Context getContext() {
      // Before attach, with the flag off, this returns null and no wrapper is created.
      if (super.getContext() == null && !this.contextFallback) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         // Both casts must succeed, so only a MultiNodeFragment can get past the first attach; any
         // other subclass throws ClassCastException here.
         MultiNodeInjector component = (MultiNodeInjector)this.generatedComponent();
         MultiNodeFragment fragment = (MultiNodeFragment)this;
         component.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A second attach to a different activity fails with IllegalStateException; a first attach,
      // or a repeat with the same activity, passes.
      dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         MultiNodeInjector component = (MultiNodeInjector)this.generatedComponent();
         MultiNodeFragment fragment = (MultiNodeFragment)this;
         component.getClass();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked: the lock is taken only while no manager exists, and the second check stops
      // two threads from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         // The flag is read once, together with the wrapper, from the context present at that
         // moment.
         this.contextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned around the component wrapper, so views inflated by this fragment
      // get the wrapped context instead of the raw one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // The hook names under which MultiNodeFragment fills in the base fragment's steps.
   @Override
   public void observeData() {
      // Order: base observeData runs initObservers, whose default calls back into the base
      // observeData. An override must call super.initObservers to keep the base observers.
      initObservers();
   }

   public void initObservers() {
      super.observeData();
   }

   @Override
   public void initViews() {
      // initViews does nothing except call setupBinding, so a subclass puts its view setup there.
      setupBinding();
   }

   public void setupBinding() {
   }

   public void navigateBack() {
   }
}
