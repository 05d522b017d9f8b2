/*
 * Binds a bottom navigation layout through OptionRowBaseBinding. The layout has three items, each
 * with a container, an icon and a label. The private constructor casts slots of the array Q
 * returns into the base constructor. No bindable values exist: R ignores every change report, and
 * K only clears the dirty flags set by O.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class BottomNavBinding extends OptionRowBaseBinding {
    /**
     * Keys are view ids and values are array slots. Slot 0 is the root ConstraintLayout, so the 10
     * passed to Q covers slots 0 to 9.
     */
    public static final SparseIntArray itemIds = new SparseIntArray();

    static {
        itemIds.put(R.id.itemHome, 1);
        itemIds.put(R.id.iconHome, 2);
        itemIds.put(R.id.textHome, 3);
        itemIds.put(R.id.itemMultiNode, 4);
        itemIds.put(R.id.iconMultiNote, 5);
        itemIds.put(R.id.textMultiNote, 6);
        itemIds.put(R.id.itemSetting, 7);
        itemIds.put(R.id.iconSetting, 8);
        itemIds.put(R.id.textSetting, 9);
    }

    /**
     * Starts with every bit set, so N returns true until K runs.
     */
    public long dirtyFlags = -1L;

    public BottomNavBinding(View root) {
        this(root, u0.i_2.Q(root, 10, null, itemIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private BottomNavBinding(View root, Object[] bindings) {
        // Passes the icons (slots 2, 5, 8), then the item containers (1, 4, 7), then two labels
        // (3, 6). Slot 9, R.id.textSetting, is not passed on.
        super(null, root, ((ImageView) bindings[2]), ((ImageView) bindings[5]), ((ImageView) bindings[8]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[4]), ((LinearLayout) bindings[7]), ((TextView) bindings[3]), ((TextView) bindings[6]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Sets 1 so N reports pending work until the next K.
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
        // With no observed values, no change report is acted on.
        return false;
    }
}
