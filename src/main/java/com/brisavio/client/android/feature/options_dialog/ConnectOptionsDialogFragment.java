/*
 * Runs the connection-options dialog: a swipeable pager of option pages with a tab strip, a close
 * button and a suggestion icon that opens the multinode explanation. The constructor sets up lazy
 * holders for the view model and the navigation arguments. Neither holder is read until initViews
 * runs. initViews puts the view model into the data binding, attaches the pager adapter, page
 * callback and tab listener, and then opens the page given by the arguments. onViewClicked handles
 * clicks by view id and logs any navigation failure.
 */
package com.brisavio.client.android.feature.options_dialog;

import util.FragmentExtensions;
import support.Checks;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;


import app.callbacks.CallbackDispatcher;

import com.brisavio.client.android.R;


import app.ui.binding.ConnectOptionsBinding;
import app.ui.binding.ConnectOptionsBindingBase;



import java.util.List;

import java.util.Arrays;

import log.Logger;


import app.nav.BaseConnectOptionsFragment;
import app.nav.ConnectOptionsDialogFragmentArgs;
import app.nav.ConnectOptionsPagerAdapter;


import pager.PageChangeCallback;




import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.ViewModelStoreLambda;

/** Dialog showing the connection options. */
public final class ConnectOptionsDialogFragment
    extends BaseConnectOptionsFragment<ConnectOptionsBindingBase> {

    /**
     * Layout resource that getLayoutId hands to the base class for inflation.
     */
    public final int layoutId;

    /**
     * Created on the first getValue call in initViews. The store, factory and creation-extras
     * producers are all built from the same lazily held owner, which is this fragment.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Parsed from the fragment's arguments on first access. requireArguments throws
     * IllegalStateException if the dialog was opened without arguments.
     */
    public final NavArgsLazy navArgs$delegate;

    /**
     * Assigned in initViews and null before that.
     */
    public ConnectOptionsPagerAdapter locationPagerAdapter;

    public ConnectOptionsDialogFragment() {
        layoutId = R.layout.dialog_fragment_connect_options;
        Function0 ownerProducer = () -> this;
        Lazy owner = LazyKt.lazy(ownerProducer);
        viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(
                ConnectOptionsViewModel.class
            ),
            (Function0<ViewModelStore>) new ViewModelStoreLambda(owner, 9),
            (Function0<ViewModelProvider.Factory>) new DefaultFactoryProvider(this, owner, 8),
            (Function0<CreationExtras>) new CreationExtrasLambda(owner, 7)
        );
        navArgs$delegate = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(
                ConnectOptionsDialogFragmentArgs.class
            ),
            () -> requireArguments()
        );
    }

    @Override
    public final void onViewClicked(View view) {
        Checks.checkNotNullParameter(view, "view");
        // Only the close and suggestion ids have a branch, so a click on any other id does
        // nothing.
        final int dialogCode = view.getId();
        if (dialogCode == R.id.btnClose) {
            this.dismiss();
        } else if (dialogCode == R.id.imvSuggest) {
            ActionOnlyNavDirections action =
                new ActionOnlyNavDirections(
                    R.id.action_connectOptionsDialogFragment_to_explainMultinodeDialog
                );
            // A failed navigate call, for example when the current destination has no such action,
            // is logged and the dialog stays open.
            try {
                NavController navController =
                    FragmentExtensions.findNavController(this);
                navController.navigate(action);
            } catch (Exception exception) {
                Logger.getInstance().log(exception);
            }
        }
    }

    @Override
    public final void initViews() {
        final ConnectOptionsBindingBase dialogBinding = this.getBinding();
        ConnectOptionsViewModel viewModelInstance =
            (ConnectOptionsViewModel) this.viewModel$delegate.getValue();
        ConnectOptionsBinding locationBinding =
            (ConnectOptionsBinding) dialogBinding;
        // Hands the view model to the layout expressions. Setting the dirty flag, notifying and
        // requesting a rebind make the binding re-evaluate with the new value.
        locationBinding.viewModel = viewModelInstance;
        // mark the view model variable as changed before rebinding
        synchronized (locationBinding) {
            locationBinding.dirtyFlags |= 2L;
        }
        locationBinding.notifyPropertyChanged(5);
        locationBinding.requestRebind();
        this.locationPagerAdapter =
            new ConnectOptionsPagerAdapter(this);
        final ViewPager2 pager =
            this.getBinding().viewPager;
        // Keeps two pages on each side of the current one created, so neighbouring pages are not
        // rebuilt while swiping.
        pager.setOffscreenPageLimit(2);
        ConnectOptionsPagerAdapter adapter =
            this.locationPagerAdapter;
        // The field was assigned just above, so it is never null here. The check reads the field
        // back before use.
        if (adapter == null) {
            Checks.throwUninitializedPropertyAccessException(
                "locationPagerAdapter"
            );
            throw null;
        }
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(
            new PageChangeCallback(this, 2)
        );
        this.getBinding().tabLayout.setOnclickItemListener(
            new CallbackDispatcher(this, 6)
        );
        final ConnectOptionsDialogFragmentArgs args =
            (ConnectOptionsDialogFragmentArgs) this.navArgs$delegate.getValue();
        // Runs after the adapter is attached so the index refers to pages that exist. The false
        // argument jumps without a scroll animation; for example, selectIndex 1 opens directly on
        // the second page.
        this.getBinding().viewPager.setCurrentItem(
            args.selectIndex, false
        );
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final List getClickTargets(ConnectOptionsBindingBase dialogBinding) {
        ViewDataBinding binding = dialogBinding;
        // Only these two icons are returned as click targets.
        return Arrays.asList(
            new AppCompatImageView[]{
                this.getBinding().firstIcon, this.getBinding().secondIcon
            }
        );
    }

    public static final int DEFAULT_VALUE = 0;
}
