/*
 * Wraps navigation's ActionOnlyNavDirections so an action with no arguments can be passed where a
 * NavRoute is expected. Both getters read straight from the directions fixed at construction.
 */
package nav;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/** A navigation action without arguments, handing on to navigation's ActionOnlyNavDirections. */
public final class ActionRoute implements NavRoute {
    private final ActionOnlyNavDirections directions;

    public ActionRoute(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }
}
