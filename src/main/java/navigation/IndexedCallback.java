package navigation;

import androidx.navigation.fragment.NavHostFragment;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.city.CitiesDialogFragment;
import com.brisavio.client.android.ui.activity.MainViewModel;
import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

import event.Event;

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
        City picked = (City) city;
        mainViewModel.selectLocation(picked, location);
        // The picked city carries its server's usage and id; the selection keeps the location's own
        // city of that id, so the Home tab finds the location again.
        for (City own : location.cities) if (own.id == picked.id) mainViewModel.getSelectedCity().setValue(new Event<>(own));
        mainViewModel.toggleVpn();
        NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
        return Unit.INSTANCE;
    }
}
