/*
 * Binds a location list item layout and passes its icon, two text views and inner container to
 * LocationItemBindingBase. The public constructor gets a 5-slot array from Q, and the private
 * constructor casts the slots. No values are bound: O sets the dirty flags, N tests them and K
 * only clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class LocationItemBinding extends LocationItemBindingBase {
    /**
     * Maps view ids to slots 1 to 4. Slot 0 is the root FrameLayout, hence the 5 passed to Q.
     */
    public static final SparseIntArray itemIds = new SparseIntArray();

    static {
        itemIds.put(R.id.view_location, 1);
        itemIds.put(R.id.ic_location, 2);
        itemIds.put(R.id.tv_location, 3);
        itemIds.put(R.id.tv_location_name, 4);
    }

    public long dirtyFlags = -1L;

    public LocationItemBinding(View root) {
        this(root, u0.i_2.Q(root, 5, null, itemIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private LocationItemBinding(View root, Object[] bindings) {
        // Slot 2 (R.id.ic_location) becomes iconView, 3 becomes titleText, 4 becomes nameText, and
        // 1 (R.id.view_location) becomes rootLayout.
        super(null, root, ((AppCompatImageView) bindings[2]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[4]), ((ConstraintLayout) bindings[1]));
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Sets 1 so N returns true until K clears it.
            this.dirtyFlags = 1;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R(Object parameter, int id, int value) {
        // No change report is acted on.
        return false;
    }
}
