/*
 * Keeps the connect-options pager in step with its tabs and view model. Each selected page moves
 * the tab selection to the same index and posts a ConnectOptionsUiState holding the NodeListMode
 * at that index.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.nav.ConnectOptionsUiState;
import app.nav.NodeListMode;

import com.brisavio.client.android.feature.options_dialog.ConnectOptionsDialogFragment;
import com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel;

/** Keeps the connect-options tabs and the view model's mode on the page the pager shows. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ConnectOptionsDialogFragment fragment;
    public final int kind;

    public PageChangeCallback(ConnectOptionsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.getBinding().tabLayout.setOnSelectItem(position);
        ConnectOptionsViewModel viewModel = (ConnectOptionsViewModel) fragment.viewModel$delegate.getValue();
        // Pages and NodeListMode entries share indices, so position 0 gives the first mode; a
        // position past the last entry throws.
        viewModel.locationMode.setValue(new ConnectOptionsUiState(NodeListMode.entries.get(position)));
    }
}
