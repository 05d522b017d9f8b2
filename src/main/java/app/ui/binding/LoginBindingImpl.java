/*
 * Binds the login layout. A three-entry id table gives slots 1 to 3, and the constructor casts
 * slots 2 and 3 into the two buttons. No includes are passed and no fields are observed. Only bit
 * 0x1 of mDirtyFlags is used: O() sets it, and K() clears it with nothing to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class LoginBindingImpl extends LoginBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.txt_login_des takes slot 1 but is never passed to the base class, so it has no
        // field.
        sViewsWithIds.put(R.id.txt_login_des, 1);
        sViewsWithIds.put(R.id.btn_create_new, 2);
        sViewsWithIds.put(R.id.btn_sign_in, 3);
    }

    public LoginBindingImpl(View root) {
        this(root, u0.i_2.Q(root, 4, null, sViewsWithIds));
    }
    private LoginBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x1.
        O();
    }

    /**
     * Set dirty flag and notify for re-bind
     */
    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        T();
    }

    /**
     * Check if any pending bind request
     * @return true if any bindings is dirty and not bind
     */
    @Override
    public final boolean N() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Execute bind event */
    @Override
    public final void K() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean R(Object field, int localFieldId, int sourceId) {
        // No local fields are observed, so every change notification is refused.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
