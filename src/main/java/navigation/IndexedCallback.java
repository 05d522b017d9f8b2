package navigation;

import androidx.navigation.fragment.NavHostFragment;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.city.CitiesDialogFragment;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a city of the cities dialog (kind 4): selects the city of the location, toggles the VPN
 * and goes back to home, as LocationsFragment.navigateHome does.
 */
public final class IndexedCallback extends Lambda implements Function1 {
    public final int kind;
    public final CitiesDialogFragment fragment;
    public final Location location;

    public IndexedCallback(int kind, CitiesDialogFragment fragment, Location location) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final Object invoke(Object city) {
        MainViewModel mainViewModel = (MainViewModel) fragment.mainViewModel.getValue();
        mainViewModel.selectLocation((City) city, location);
        mainViewModel.toggleVpn();
        NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
        return Unit.INSTANCE;
    }
}
