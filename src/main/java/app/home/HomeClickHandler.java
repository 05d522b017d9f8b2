package app.home;

import a.u;

import android.view.View;

import app.connect.BooleanValue;
import app.connect.ConnectType;
import app.connect.ConnectTypeMulti;
import app.connect.ConnectTypeSingle;
import app.mainviewmodel.jobs.MultiNodeConnectJob;
import app.mainviewmodel.jobs.SingleNodeConnectJob;
import app.usecase.vpn.ConnectUseCase;
import app.vpn.data.MultiNodeConnect;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.home.HomeFragment;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

import java.util.List;

import retry.ConnectState;

import coroutines.job.i0_2;

// kind 0 handles the connect toggle, 1 the back press, any other value the menu clicks.
public final class HomeClickHandler extends mb.g_2 implements lb.l_2 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ya.j_2 unit = ya.j_2.a;
        int index = this.kind;
        HomeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                if (((Boolean) p0).booleanValue()) {
                    int defaultState = HomeFragment.DEFAULT_STATE;
                    MainViewModel mainViewModel = fragment.getMainViewModel();
                    ConnectType typeCurrentConnect = (ConnectType) mainViewModel.connectionEvent.getValue();
                    if (typeCurrentConnect instanceof ConnectTypeMulti) {
                        MultiNodeConnect it = ((ConnectTypeMulti) typeCurrentConnect).multiNodeConnect;
                        if (it != null) {
                            ConnectUseCase.connect(mainViewModel.saveCurrentServerUseCase, it.exitNode, null, it.entryNode.location, null, false, 24);
                        }
                        bc.c_2 dispatcher = i0_2.b;
                        u6.b_2.m(com.bumptech.glide.c_2.x(mainViewModel), dispatcher, 0, new MultiNodeConnectJob(mainViewModel, null), 2);
                    } else if (typeCurrentConnect instanceof ConnectTypeSingle) {
                        Location currentLocation = (Location) mainViewModel.selectedLocation.getValue();
                        City currentCity = (City) ((BooleanValue) mainViewModel.selectedCity.getValue()).value;
                        if (!(currentLocation == null || currentCity == null)) {
                            ConnectUseCase.connect(mainViewModel.saveCurrentServerUseCase, currentLocation, currentCity, null, null, false, 28);
                        }
                        bc.c_2 dispatcher = i0_2.b;
                        u6.b_2.m(com.bumptech.glide.c_2.x(mainViewModel), dispatcher, 0, new SingleNodeConnectJob(mainViewModel, null), 2);
                    }
                }
                return unit;
            case 1:
                u callback = (u) p0;
                s6.m_2.k(callback, "$this$addCallback");
                u6.b_2.m(l6.r_2.y0(fragment), null, 0, new ConnectVpnContinuation(fragment, callback, null), 3);
                return unit;
            default:
                View view = (View) p0;
                s6.m_2.k(view, "view");
                if (view.getId() == R.id.itemHome) {
                    int defaultState = HomeFragment.DEFAULT_STATE;
                    if (fragment.getMainViewModel().vpnBehaviorManager.connectState.getValue() == ConnectState.NOT_CONNECTED) {
                        MainViewModel mainViewModel = fragment.getMainViewModel();
                        List locations = (List) mainViewModel.locations.getValue();
                        City currentCity = (City) ((BooleanValue) mainViewModel.selectedCity.getValue()).value;
                        // First location that offers the selected city.
                        Object found = null;
                        for (Object item : locations) {
                            if (za.n_2.y1((Iterable) ((Location) item).cities, currentCity)) {
                                found = item;
                                break;
                            }
                        }
                        Location location = (Location) found;
                        mainViewModel.connectionEvent.j(new ConnectTypeSingle(currentCity, location));
                        mainViewModel.selectedLocation.j(location);
                        return unit;
                    } else {
                        fragment.navigate(new HomeToConnectOptionsAction(0));
                    }
                }
                if (view.getId() == R.id.itemMultiNode) {
                    int defaultState = HomeFragment.DEFAULT_STATE;
                    if (fragment.getMainViewModel().vpnBehaviorManager.connectState.getValue() == ConnectState.NOT_CONNECTED) {
                        MainViewModel mainViewModel = fragment.getMainViewModel();
                        mainViewModel.connectionEvent.j(new ConnectTypeMulti((MultiNodeConnect) mainViewModel.configMultiNode.getValue()));
                    } else {
                        fragment.navigate(new HomeToConnectOptionsAction(1));
                    }
                }
                if (view.getId() == R.id.itemSetting) {
                    fragment.navigate(new m1.a_2(R.id.action_homeFragment_to_settingFragment));
                }
                return unit;
        }
    }
}
