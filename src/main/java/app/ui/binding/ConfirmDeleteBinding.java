/*
 * Binds the delete confirmation layout and hands its two MaterialButtons to DualButtonBindingBase;
 * the other mapped views are not kept in fields. The dirty word starts at -1, O sets it to 0x1, K
 * sets it to 0, and N reports true for any nonzero value. Each change is made while holding the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.brisavio.client.android.R;

public final class ConfirmDeleteBinding extends DualButtonBindingBase  {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_confirm, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.txt_confirm_des, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }

    public ConfirmDeleteBinding(View root) {
        // There are six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(root, Q(root, 6, (IncludedLayouts) null, sViewsWithIds));
    }
    private ConfirmDeleteBinding(View root, Object[] bindings) {
        // The base expects this order: slot 5 (btn_cancel) goes first and slot 4 (btn_delete)
        // second.
        super(null, root, ((com.google.android.material.button.MaterialButton) bindings[5]), ((com.google.android.material.button.MaterialButton) bindings[4]));
        // This value is set once super returns, and O replaces it with 0x1 at the end of the
        // constructor.
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.O();
    }
    // Marks everything dirty and schedules a rebind.
    @Override
    public final void O() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        T();
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean N() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields in this layout.
    @Override
    public final boolean R(Object object, int localFieldId, int fieldId) {
        return false;
    }

    // Clears the pending flags.
    @Override
    public final void K() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
