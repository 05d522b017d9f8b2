/*
 * When invoked, returns the back stack entry for nav_main from the navigation controller of the
 * held fragment.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.brisavio.client.android.R;


public final class NavGraphLookup extends Lambda implements Function0 {
    public final Fragment navController;

    public NavGraphLookup(Fragment navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Throws when the fragment has no NavController or when nav_main is not on the back stack.
        return NavHostFragment.findNavController(this.navController).getBackStackEntry(R.id.nav_main);
    }
}
