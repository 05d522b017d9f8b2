/*
 * Handles three kinds of home-screen input in one function object, with the kind chosen at
 * construction. For the connect toggle, a true value starts a connection of the type held in the
 * main view model's connection event. Multi-node saves the exit and entry nodes, single saves the
 * selected location and city, and each then launches its connect job on the IO dispatcher in the
 * view model scope. For the back press it launches a coroutine with the callback in the fragment's
 * lifecycle scope. For menu clicks it switches the connection type while disconnected, opens the
 * connect options dialog otherwise, and opens settings.
 */
package app.home;


import androidx.navigation.ActionOnlyNavDirections;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.activity.OnBackPressedCallback;

import android.view.View;

import event.Event;
import event.ConnectionTypeEvent;
import event.ConnectTypeMulti;
import event.ConnectTypeSingle;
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


// kind 0 handles the connect toggle, 1 the back press, any other value the menu clicks.
public final class HomeClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment fragment, int kind) {
        // Arity 1 for the Lambda base, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int index = this.kind;
        HomeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // A false value (toggle turned off) starts nothing and simply returns Unit.
                if (((Boolean) p0).booleanValue()) {
                    int defaultState = HomeFragment.DEFAULT_STATE;
                    MainViewModel mainViewModel = fragment.getMainViewModel();
                    // If the event is neither multi nor single, including when it is null, no
                    // connection is started.
                    ConnectionTypeEvent typeCurrentConnect = (ConnectionTypeEvent) mainViewModel.getConnectionEvent().getValue();
                    if (typeCurrentConnect instanceof ConnectTypeMulti) {
                        MultiNodeConnect it = ((ConnectTypeMulti) typeCurrentConnect).multiNode;
                        // A null multi-node skips the save, but the multi-node job is still
                        // launched.
                        if (it != null) {
                            ConnectUseCase.connect(mainViewModel.saveCurrentServerUseCase, it.exitNode, null, it.entryNode.id, null, false, 24);
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiNodeConnectJob(mainViewModel, null));
                    } else if (typeCurrentConnect instanceof ConnectTypeSingle) {
                        Location currentLocation = (Location) mainViewModel.getSelectedLocation().getValue();
                        City currentCity = (City) ((Event) mainViewModel.getSelectedCity().getValue()).value;
                        // The save runs only when both location and city are present. The
                        // single-node job is launched either way.
                        if (!(currentLocation == null || currentCity == null)) {
                            ConnectUseCase.connect(mainViewModel.saveCurrentServerUseCase, currentLocation, currentCity, null, null, false, 28);
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SingleNodeConnectJob(mainViewModel, null));
                    }
                }
                return unit;
            case 1:
                OnBackPressedCallback callback = (OnBackPressedCallback) p0;
                s6.m_2.k(callback, "$this$addCallback");
                // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when that
                // lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExitSnackbarCoroutine(fragment, callback, null));
                return unit;
            default:
                View view = (View) p0;
                s6.m_2.k(view, "view");
                if (view.getId() == R.id.itemHome) {
                    int defaultState = HomeFragment.DEFAULT_STATE;
                    // While disconnected, tapping home only switches the selection to single-node
                    // and returns. In any other state, the options dialog opens with selectIndex
                    // 0.
                    if (fragment.getMainViewModel().vpnBehaviorManager.connectionState.getValue() == ConnectState.NOT_CONNECTED) {
                        MainViewModel mainViewModel = fragment.getMainViewModel();
                        List locations = (List) mainViewModel.getRecentLocations().getValue();
                        City currentCity = (City) ((Event) mainViewModel.getSelectedCity().getValue()).value;
                        // First location that offers the selected city.
                        Object found = null;
                        // If no recent location lists the selected city, found stays null. The
                        // event then carries a null location, and the selected location is set to
                        // null.
                        for (Object item : locations) {
                            if (CollectionsKt.contains((Iterable) ((Location) item).cities, currentCity)) {
                                found = item;
                                break;
                            }
                        }
                        Location location = (Location) found;
                        mainViewModel.getConnectionEvent().setValue(new ConnectTypeSingle(currentCity, location));
                        mainViewModel.getSelectedLocation().setValue(location);
                        // Returning here skips the multi-node and settings checks, which cannot
                        // match anyway because the view has only one id.
                        return unit;
                    } else {
                        fragment.navigate(new HomeToConnectOptionsAction(0));
                    }
                }
                if (view.getId() == R.id.itemMultiNode) {
                    int defaultState = HomeFragment.DEFAULT_STATE;
                    // Same rule for the multi-node item, using selectIndex 1 for the dialog. The
                    // event wraps whatever multi-node value the view model currently holds.
                    if (fragment.getMainViewModel().vpnBehaviorManager.connectionState.getValue() == ConnectState.NOT_CONNECTED) {
                        MainViewModel mainViewModel = fragment.getMainViewModel();
                        mainViewModel.getConnectionEvent().setValue(new ConnectTypeMulti((MultiNodeConnect) mainViewModel.getMultiNodeConnect().getValue()));
                    } else {
                        fragment.navigate(new HomeToConnectOptionsAction(1));
                    }
                }
                if (view.getId() == R.id.itemSetting) {
                    // Settings opens whatever the connection state is.
                    fragment.navigate(new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment));
                }
                return unit;
        }
    }
}
