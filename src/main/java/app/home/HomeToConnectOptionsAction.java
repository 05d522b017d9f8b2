/*
 * Describes the navigation from home to the connect options dialog, carrying one int argument
 * under the key selectIndex. HomeClickHandler passes 0 from the home item and 1 from the
 * multi-node item. Equality and hash depend only on selectIndex, so two actions with the same
 * index compare equal.
 */
package app.home;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.brisavio.client.android.R;


public final class HomeToConnectOptionsAction implements NavDirections {
    public final int selectIndex;

    public HomeToConnectOptionsAction(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectIndex", this.selectIndex);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_connectOptionsDialogFragment;
    }

    @Override
    public final boolean equals(Object other) {
        Object obj;
        if (this != other) {
            if (other instanceof HomeToConnectOptionsAction) {
                obj = other;
            } else {
                obj = null;
            }
            // An object of another type or with a different index is unequal. The same reference
            // skips these checks and counts as equal.
            if (obj == null || this.selectIndex != ((HomeToConnectOptionsAction) obj).selectIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, for example 1 for the multi-node action, which keeps it
        // consistent with equals.
        return this.selectIndex;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeFragmentToConnectOptionsDialogFragment(selectIndex=");
        return builder.append(this.selectIndex).append(")").toString();
    }
}
