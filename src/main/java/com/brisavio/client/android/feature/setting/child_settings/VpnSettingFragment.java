/*
 * Shows and edits the VPN settings: the stored auto-connect mode and protocol as checked radio
 * buttons, plus the server that auto-connect will use. initViews reads the stored values from the
 * setting view model once and fills the binding. It then attaches the radio-group listeners and
 * starts a coroutine in the view lifecycle scope. Tapping the server row opens a locations dialog.
 * A pick arrives through the CityPickListener callback onCityPicked, which redraws the server row
 * and asks the setting view model to save the choice.
 */
package com.brisavio.client.android.feature.setting.child_settings;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;
import app.owner.OwnerLazyProvider;
import app.register.FragmentArgsFactory;
import app.setting.action.ViewActionSelectSelectedCityAutoConnect;
import app.settings.CityPickListener;
import app.settings.SettingRadioListener;
import app.settings.VpnFragmentBase;
import app.ui.binding.NavItemBindingBase;
import app.ui.binding.VpnSettingsBinding;
import app.vpn.data.ConnectInfo;
import app.vpn.data.NodeType;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

import java.util.Iterator;
import java.util.List;

import crypto.stream.ViewExtensionsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import crypto.stream.m_2;

import app.dispatch.b_2;

import coroutines.job.a0_2;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.VpnSettingLauncher;
import app.vpn.flow.LocationsDialogFragment;
import crypto.stream.ViewUtils;

public final class VpnSettingFragment extends VpnFragmentBase<VpnSettingsBinding, SettingViewModel> implements CityPickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Setting view model, resolved through the lazy owner built in the constructor. ViewModelLazy
     * creates or looks it up on the first getValue and returns the cached instance after that.
     */
    public final ViewModelLazy settingViewModel;

    /**
     * Shared main view model, built from producers bound directly to this fragment rather than to
     * the lazy owner; it supplies the recent locations read in initViews.
     */
    public final ViewModelLazy mainViewModel;

    public final int layoutId = R.layout.fragment_vpn_setting;

    public VpnSettingFragment() {
        super();
        FragmentArgsFactory ownerProducer = new FragmentArgsFactory(21, this);
        // With LazyThreadSafetyMode.NONE the owner is resolved without locking, so the first
        // access has to happen on a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLazyProvider(ownerProducer, 16));
        // The store, the creation extras and the factory all read the same lazy owner, so the view
        // model comes from one consistent owner.
        this.settingViewModel = a0_2.n(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreLambda(lazy, 17), new CreationExtrasLambda(lazy, 15), new DefaultFactoryProvider(this, lazy, 16));
        this.mainViewModel = a0_2.n(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentArgsFactory(19, this), new FragmentExtrasLambda(this, 13), new FragmentArgsFactory(20, this));
    }

    @Override
    public final SettingViewModel getViewModel() {
        return (SettingViewModel) this.settingViewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final List<View> getClickTargets(VpnSettingsBinding binding) {
        VpnSettingsBinding vpnSettingsBinding = (VpnSettingsBinding) binding;
        NavItemBindingBase viewToolbar = vpnSettingsBinding.headerBinding;
        AppCompatTextView btnBack = viewToolbar.btnBack;
        m_2.j(btnBack, "btnBack");
        ConstraintLayout selectAutoConnectServer = vpnSettingsBinding.selectAutoConnectServer;
        m_2.j(selectAutoConnectServer, "selectAutoConnectServer");
        // The toolbar's value text is also a click target; onViewClicked uses it to jump back to
        // the home destination.
        TextView txtVpnConnection = viewToolbar.valueText;
        m_2.j(txtVpnConnection, "txtVpnConnection");
        // onViewClicked compares taps only against these three views, so a view added here also
        // needs a branch there.
        return CollectionsKt.listOf(new View[]{btnBack, selectAutoConnectServer, txtVpnConnection});
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    @Override
    public final void onCityPicked(City city, Location location) {
        m_2.k(location, "location");
        // A fastest pick shows the fixed fastest-server icon and texts instead of the location's
        // flag and name.
        if (location.itemType == NodeType.TYPE_FASTEST) {
            ((VpnSettingsBinding) getBinding()).imageFastestServer.setImageResource(R.drawable.ic_fastest_server);
            ((VpnSettingsBinding) getBinding()).txtServerName.setText(R.string.fastest_server);
            ((VpnSettingsBinding) getBinding()).txtServerDetail.setText(R.string.text_recommend);
        } else {
            AppCompatImageView imageFastestServer = ((VpnSettingsBinding) getBinding()).imageFastestServer;
            m_2.j(imageFastestServer, "imageFastestServer");
            ViewUtils.loadIcon(imageFastestServer, location.flagIcon);
            ((VpnSettingsBinding) getBinding()).txtServerName.setText(location.name);
            TextView textView = ((VpnSettingsBinding) getBinding()).txtServerDetail;
            // Detail is the picked city name when the location has more than one city, otherwise
            // the single-location string. For example, 3 cities with city X gives X, and 1 city
            // gives single_location. A null city with several cities gives null, which leaves the
            // detail text empty.
            String str = location.cities.size() > 1 ? city != null ? city.cityName : null : getString(R.string.single_location);
            textView.setText(str);
        }
        SettingViewModel settingViewModel = getViewModel();
        // The row is redrawn before the save request is launched, so the new choice shows at once
        // whatever the request's result.
        settingViewModel.launchRequest(new ViewActionSelectSelectedCityAutoConnect(settingViewModel, location, city, null), true);
    }

    @Override
    public final void initViews() {
        VpnSettingsBinding vpnSettingsBinding = (VpnSettingsBinding) getBinding();
        // The ordinal maps by position onto the four auto-connect buttons (0 checks the first). A
        // value above 3 leaves all four unchecked.
        int iOrdinal = getViewModel().settingUseCase.getAutoConnect().ordinal();
        if (iOrdinal == 0) {
            vpnSettingsBinding.rbAutoConnectFirst.setChecked(true);
        } else if (iOrdinal == 1) {
            vpnSettingsBinding.rbAutoConnectSecond.setChecked(true);
        } else if (iOrdinal == 2) {
            vpnSettingsBinding.rbAutoConnectThird.setChecked(true);
        } else if (iOrdinal == 3) {
            vpnSettingsBinding.rbAutoConnectFourth.setChecked(true);
        }
        // Same positional mapping for the five protocol buttons, ordinals 0 to 4.
        int iOrdinal2 = getViewModel().settingUseCase.getProtocol().ordinal();
        if (iOrdinal2 == 0) {
            vpnSettingsBinding.rbProtocolFirst.setChecked(true);
        } else if (iOrdinal2 == 1) {
            vpnSettingsBinding.rbProtocolSecond.setChecked(true);
        } else if (iOrdinal2 == 2) {
            vpnSettingsBinding.rbProtocolThird.setChecked(true);
        } else if (iOrdinal2 == 3) {
            vpnSettingsBinding.rbProtocolFourth.setChecked(true);
        } else if (iOrdinal2 == 4) {
            vpnSettingsBinding.rbProtocolFifth.setChecked(true);
        }
        ConnectInfo value = getViewModel().getAutoConnectServerUseCase.getAutoConnectServer();
        // A missing saved server counts as fastest, so both null and isFastestServer fall through
        // to the fastest-server display.
        boolean fastest = value != null && value.isFastestServer;
        TextView txtServerName = vpnSettingsBinding.txtServerName;
        AppCompatImageView imageFastestServer = vpnSettingsBinding.imageFastestServer;
        TextView txtServerDetail = vpnSettingsBinding.txtServerDetail;
        long locationId;
        // A saved server is shown only when it is not fastest and its countryId is positive; a
        // countryId of 0 or less also falls back to the fastest display.
        if (!fastest && value != null && (locationId = value.countryId) > 0L) {
            txtServerName.setText(value.countryName);
            // Tìm Location của server đã lưu để biết nó có bao nhiêu city
            Iterator iterator = ((Iterable) getMainViewModel().getRecentLocations().getValue()).iterator();
            Location location = null;
            while (iterator.hasNext()) {
                Location candidate = (Location) iterator.next();
                if (candidate.id == locationId) {
                    location = candidate;
                    break;
                }
            }
            // Size stays 0 when the saved country is not among the recent locations or has no city
            // list. The detail then reads single_location even for a country with several cities.
            int size = 0;
            if (location != null) {
                List list = location.cities;
                if (list != null) {
                    size = list.size();
                }
            }
            // For example, a location with 4 cities shows the saved cityName; a location with 1
            // city (or none found) shows single_location.
            txtServerDetail.setText(size > 1 ? value.cityName : getString(R.string.single_location));
            m_2.j(imageFastestServer, "imageFastestServer");
            ViewUtils.loadIcon(imageFastestServer, value.flag);
        } else {
            txtServerName.setText(R.string.fastest_server);
            txtServerDetail.setText(R.string.text_recommend);
            imageFastestServer.setImageResource(R.drawable.ic_fastest_server);
        }
        // Listeners are attached only after the saved states have been checked above, so restoring
        // those states does not fire them.
        VpnSettingsBinding listenerBinding = (VpnSettingsBinding) getBinding();
        SettingRadioListener autoConnectListener = new SettingRadioListener(this, listenerBinding, 0);
        listenerBinding.rgAutoConnect.setOnCheckedChangeListener(autoConnectListener);
        SettingRadioListener protocolListener = new SettingRadioListener(listenerBinding, this);
        listenerBinding.rgProtocol.setOnCheckedChangeListener(protocolListener);
        // Runs in the view lifecycle scope, so the coroutine is cancelled when this view is
        // destroyed.
        b_2.m(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new VpnSettingLauncher(this, null), 3);
    }

    @Override
    public final void onViewClicked(View view) {
        m_2.k(view, "view");
        VpnSettingsBinding vpnSettingsBinding = (VpnSettingsBinding) getBinding();
        ConstraintLayout constraintLayout = vpnSettingsBinding.selectAutoConnectServer;
        AppCompatTextView btnBack = vpnSettingsBinding.headerBinding.btnBack;
        // Back goes through the activity's back dispatcher, so any registered back callbacks run
        // instead of a plain navigation pop.
        if (m_2.b(view, btnBack)) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (m_2.b(view, constraintLayout)) {
            // The dialog is shown in the child fragment manager, so it belongs to this fragment
            // and is removed along with it.
            LocationsDialogFragment.newInstance(true, true).show(getChildFragmentManager(), null);
        } else if (m_2.b(view, vpnSettingsBinding.headerBinding.valueText)) {
            // A non-inclusive pop to homeFragment keeps home on the stack and removes every
            // destination above it, this screen included.
            NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
        }
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        // The top inset pads the binding root, while the bottom inset goes only to the scroll view
        // so the scrolling content clears the bottom edge.
        View root = ((VpnSettingsBinding) getBinding()).t;
        m_2.j(root, "getRoot(...)");
        ViewExtensionsKt.applyTopInset(root, topInset);
        ScrollView viewScroll = ((VpnSettingsBinding) getBinding()).viewScroll;
        m_2.j(viewScroll, "viewScroll");
        ViewExtensionsKt.applyBottomInset(viewScroll, bottomInset);
    }
}
