/*
 * Binds a confirm dialog layout, keeping only its two buttons. The public constructor gets a
 * 6-slot array from Q, and the private constructor passes the button slots to
 * ConfirmDialogBindingBase. The dirty flags are set by O, tested by N and cleared by K, with
 * nothing written to views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.brisavio.client.android.R;

public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    /**
     * Maps view ids to slots 1 to 5. Slot 0 is the root ConstraintLayout, hence the 6 passed to Q.
     */
    public static final SparseIntArray itemIds = new SparseIntArray();

    static {
        itemIds.put(R.id.txt_confirm, 1);
        itemIds.put(R.id.view_line, 2);
        itemIds.put(R.id.txt_confirm_des, 3);
        itemIds.put(R.id.btn_sign_in, 4);
        itemIds.put(R.id.btn_cancel, 5);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(View root) {
        this(root, u0.i_2.Q(root, 6, null, itemIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private ConfirmDialogBinding(View root, Object[] bindings) {
        // Slot 5 (R.id.btn_cancel) is passed first and becomes cancelButton. Slot 4
        // (R.id.btn_sign_in) becomes signInButton.
        super(null, root, ((MaterialButton) bindings[5]), ((MaterialButton) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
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
