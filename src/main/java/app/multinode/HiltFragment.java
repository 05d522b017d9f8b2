package app.multinode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h1_2;

import app.crypto.keyset.FlowKt;

import app.ui.base.BaseBindingFragment;
import app.ui.base.MessageViewModel;

import crypto.stream.Intrinsics;

import databinding.ViewDataBinding;

import injection.ComponentManager;
import injection.FragmentContextWrapper;

import injection.api.GeneratedComponentManager;

/**
 * Base fragment that creates its injection component on first request and hands out a wrapped
 * context.
 */
public abstract class HiltFragment<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseBindingFragment<VB, VM> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean injectedFlag = false;
   public boolean contextFallback;
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and the fallback flag is unset. Otherwise
      // the wrapper is created on demand.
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
      // The flag keeps injection to a single run even when both onAttach overloads are called.
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         GetWgConfigContinuation component = (GetWgConfigContinuation)this.generatedComponent();
         MultiNodeFragment fragment = (MultiNodeFragment)this;
         component.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      this.called = true;
      FragmentContextWrapper context = this.componentContext;
      // On a repeat attach, the activity must be the one behind the existing wrapper. The wrapper
      // is never rebuilt, so a different activity would leave it pointing at the old one.
      FlowKt.checkArgument(context == null || ComponentManager.getActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         GetWgConfigContinuation component = (GetWgConfigContinuation)this.generatedComponent();
         MultiNodeFragment fragment = (MultiNodeFragment)this;
         component.getClass();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field creates exactly one ComponentManager across
      // threads. createComponent is still called on every request.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager.createComponent();
   }

   @Override
   public final h1_2 getDefaultViewModelProviderFactory() {
      return Intrinsics.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentContext() {
      // The wrapper is created only once and reused on later attaches.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         this.contextFallback = FlowKt.isHiltWrapper(super.getContext());
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned so that inflated views get the wrapped context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }
}
