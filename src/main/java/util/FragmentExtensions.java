/*
 * Thin alias: the navigation-fragment extension under the name that the restored
 * files call; it hands on to androidx.navigation.fragment.NavHostFragment.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
