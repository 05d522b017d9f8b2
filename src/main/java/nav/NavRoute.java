package nav;

import androidx.navigation.NavDirections;

/** Thin name for NavDirections, as the settings screen types its navigation actions. */
public interface NavRoute extends NavDirections {
}
