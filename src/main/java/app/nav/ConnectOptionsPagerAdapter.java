package app.nav;

import app.pager.FragmentPageAdapter;
import app.ui.binding.FragmentBinding;

import crypto.stream.Intrinsics;

public final class ConnectOptionsPagerAdapter extends FragmentPageAdapter {
    public ConnectOptionsPagerAdapter(FragmentBinding fragmentBinding) {
        super(fragmentBinding);
        Intrinsics.checkNotNullParameter(fragmentBinding, "fragment");
    }

    @Override
    public final int getItemCount() {
        // One page per NodeListMode entry, so adding a mode adds a page.
        return NodeListMode.entries.size();
    }
}
