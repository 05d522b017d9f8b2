/*
 * Binds the connect-options dialog and keeps its title text and second icon in step with the view
 * model's locationMode StateFlow. K snapshots and clears the dirty bits under the lock, registers
 * the binding on the flow as local id 0, and reads the current ConnectOptionsUiState. From its
 * typeSelected it writes a title string and an icon visibility. R routes a change of id 0 to a
 * handler that sets bit 1, so the next K repeats that work; O sets bit 4 to force it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.nav.ConnectOptionsUiState;
import app.nav.NodeListMode;
import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel;
import com.brisavio.client.android.util.custom.TabLayout;

public final class ConnectOptionsBinding extends ConnectOptionsBindingBase {
    public static final SparseIntArray itemIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are not listed here, yet the constructor reads them. With slot 0 as the
        // root, 7 slots cover 0 to 6.
        itemIds.put(R.id.containerTvMultiNode, 3);
        itemIds.put(R.id.tabLayout, 4);
        itemIds.put(R.id.viewPager, 5);
        itemIds.put(R.id.btnClose, 6);
    }

    /**
     * -1 sets every bit inside the mask 7 that K tests, so the first K after construction writes
     * the views.
     */
    public long dirtyFlags = -1L;

    /**
     * Taken from slot 1; K sets its text from the chosen string resource.
     */
    public final AppCompatTextView titleText;

    public ConnectOptionsBinding(View root) {
        this(root, u0.i_2.Q(root, 7, null, itemIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private ConnectOptionsBinding(View root, Object[] bindings) {
        // Slot 6 (R.id.btnClose) goes to firstIcon and slot 2 to secondIcon, whose visibility K
        // sets. Slot 3 (R.id.containerTvMultiNode) is not passed on.
        super(null, root, ((AppCompatImageView) bindings[6]), ((AppCompatImageView) bindings[2]), ((TabLayout) bindings[4]), ((ViewPager2) bindings[5]));
        this.secondIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = ((AppCompatTextView) bindings[1]);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Sets 4, a bit inside mask 7, so the next K recomputes and writes both views.
            this.dirtyFlags = 4;
        }
        T();
    }

    @Override
    public final boolean N() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void K() {
        long dirtyFlags = 0;
        int titleTextInt = 0;
        int icMultiNodeVisibility = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change reported while K runs sets a
            // fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConnectOptionsViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4. A flow change gives 1 and O gives 4, so either passes;
        // for example, flags of 5 give 5 & 7 = 5.
        if ((dirtyFlags & 7) != 0) {

            // With no view model the flow is null and registration is given null. Both locals then
            // keep their initial 0 and are still written to the views below.
            kotlinx.coroutines.flow.StateFlow locationMode = viewModel != null ? viewModel.locationMode : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, locationMode);

            ConnectOptionsUiState locationModeGetValue = null;
            if (locationMode != null) {
                locationModeGetValue = (ConnectOptionsUiState) locationMode.getValue();
            }


            if (locationModeGetValue != null) {
                NodeListMode typeSelected = locationModeGetValue.typeSelected;

                // Ordinal 0 gives R.string.vpn_locations and 1 gives R.string.multinode. Any other
                // ordinal throws NoWhenBranchMatchedException, so a new NodeListMode constant
                // needs a case here.
                switch (typeSelected.ordinal()) {
                    case 0:
                        titleTextInt = R.string.vpn_locations;
                        break;
                    case 1:
                        titleTextInt = R.string.multinode;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                NodeListMode typeSelected2 = locationModeGetValue.typeSelected;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so secondIcon shows only in
                // MultiNode mode.
                if (typeSelected2 == NodeListMode.MultiNode) {
                    icMultiNodeVisibility = 0;
                } else {
                    icMultiNodeVisibility = 8;
                }
            }
        }
        // Same mask test as above, so the views are written only on a pass that recomputed the
        // values.
        if ((dirtyFlags & 7) != 0) {

            this.secondIcon.setVisibility(icMultiNodeVisibility);
            this.titleText.setText(titleTextInt);
        }
    }

    @Override
    public final boolean R(Object parameter, int id, int value) {
        // Id 0 is the locationMode flow registered in K; other ids return false.
        switch (id) {
            case 0:
                return onChangeViewModelLocationMode((kotlinx.coroutines.flow.StateFlow) parameter, value);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLocationMode(kotlinx.coroutines.flow.StateFlow parameter, int value) {
        // Only value 0 marks the binding dirty, by OR-ing in bit 1. After K has cleared the flags
        // to 0 they become 1, which passes the mask 7 test.
        if (value != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
