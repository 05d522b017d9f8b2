package app.callbacks;

import android.app.Activity;
import android.os.SystemClock;

import androidx.activity.result.ActivityResult;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.nav.ConnectOptionsToCitiesAction;
import app.register.SignInCoroutine;
import app.vpn.data.NodeType;
import app.vpn.flow.LocationsDialogFragment;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.options_dialog.ConnectOptionsDialogFragment;
import com.brisavio.client.android.feature.register.RegisterFragment;
import com.brisavio.client.android.feature.register.RegisterViewModel;
import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import signin.SignInResultParser;
import ui.locations.LocationsFragment;

/**
 * The screens' callbacks; kind picks the owner. Kind 4: a row of the locations list
 * (the fastest row or a country with one city connects at once, other countries open their cities);
 * kind 5: a row of the multi-node locations dialog (handed to the parent screen); kind 6: a tab of
 * the connect-options dialog (shows its page); kind 7: the Google sign-in result of the register
 * screen (an OK result signs in with its id token, or shows the default error when it has none;
 * other results are ignored). Row clicks within 500 ms of the last one are ignored.
 */
public final class CallbackDispatcher extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public CallbackDispatcher(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4: {
                LocationsFragment fragment = (LocationsFragment) owner;
                Location location = (Location) value;
                if (accepted(fragment, fragment.lastClickTime)) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime();
                    List<City> cities = location.cities;
                    if (location.itemType != NodeType.TYPE_FASTEST && cities.size() != 1) {
                        NavHostFragment.findNavController(fragment).navigate(new ConnectOptionsToCitiesAction(location));
                    } else if (!cities.isEmpty()) {
                        fragment.getMainViewModel().selectLocation(cities.get(0), location);
                        fragment.navigateHome();
                    }
                }
                break;
            }
            case 5: {
                LocationsDialogFragment fragment = (LocationsDialogFragment) owner;
                Location location = (Location) value;
                if (accepted(fragment, fragment.lastClickTime)) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime();
                    fragment.onCityPicked(location.cities.isEmpty() ? null : location.cities.get(0), location);
                }
                break;
            }
            case 6:
                ((ConnectOptionsDialogFragment) owner).getBinding().viewPager.setCurrentItem(((Number) value).intValue());
                break;
            case 7: {
                RegisterFragment fragment = (RegisterFragment) owner;
                // Cancelled or failed results are ignored.
                if (((ActivityResult) value).getResultCode() == Activity.RESULT_OK) {
                    // fails if the sign-in client was never initialised
                    if (fragment.googleSignClient == null) Intrinsics.throwUninitializedPropertyAccessException("googleSignClient");
                    String token = SignInResultParser.parseIdToken(((ActivityResult) value).getData());
                    RegisterViewModel viewModel = (RegisterViewModel) fragment.getViewModel();
                    if (token != null) {
                        viewModel.launchRequest(new SignInCoroutine(viewModel, token, null), true);
                    } else {
                        viewModel.showError(R.string.default_error_msg);
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /** The parent dialog must be showing, and the last accepted click at least 500 ms ago. */
    private static boolean accepted(Fragment fragment, long lastClickTime) {
        Fragment parent = fragment.getParentFragment();
        boolean showing = parent == null || parent.isResumed();
        return showing && SystemClock.elapsedRealtime() - lastClickTime >= 500L;
    }
}
