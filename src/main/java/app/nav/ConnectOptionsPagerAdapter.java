/*
 * Feeds a ViewPager2 one page per NodeListMode entry: the Single mode gets a location list built
 * by RecommendDestination, and every other mode gets a MultiNodeFragment.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.multinode.MultiNodeFragment;


public final class ConnectOptionsPagerAdapter extends FragmentStateAdapter {
    public ConnectOptionsPagerAdapter(Fragment fragmentBinding) {
        super(fragmentBinding);
        Intrinsics.checkNotNullParameter(fragmentBinding, "fragment");
    }

    @Override
    public final int getItemCount() {
        // The page count follows the number of NodeListMode entries, so adding an entry adds a
        // page.
        return NodeListMode.entries.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // A position picks the mode at that index in `entries`; a position outside the list makes
        // `get` throw.
        return NodeListMode.entries.get(position) == NodeListMode.Single
                ? (Fragment) new RecommendDestination().invoke()
                : new MultiNodeFragment();
    }
}
