/*
 * Binds the delete-account layout. The static tables map one include and five view ids to slots in
 * a 7-entry array, and the private constructor casts those slots into the base class fields.
 * mDirtyFlags tracks pending work: bit 0x2 is set by O(), and bit 0x1 is set when the loading
 * include reports a change through R. O, N and U call the same method on the included binding
 * after handling this one, and K calls the include's L.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brisavio.client.android.R;

public final class DeleteAccountBindingImpl extends DeleteAccountBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count passed to Q below: slots 1 to 6 are assigned here, and slot
        // 0 is cast to FrameLayout in the constructor.
        sIncludes = new IncludedLayouts(7);
        // The layout_loading include, declared under slot 0, is stored at slot 1, which the
        // constructor casts to LayoutLoadingBinding.
        sIncludes.setIncludes(0
            , new String[] {"layout_loading"}
            , new int[] {1}
            , new int[] {R.layout.layout_loading});
        // R.id.txt_header and R.id.tvContent get slots 4 and 5 but no field. Renumbering any slot
        // requires changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txt_header, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.btnDeleteAccount, 6);
    }

    public DeleteAccountBindingImpl(View root) {
        this(root, u0.i_2.Q(root, 7, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.ui.binding.LayoutLoadingBinding) bindings[1]
            );
        // The include is registered as a contained binding only when slot 1 held one.
        if (this.layoutLoading != null) {
            setContainedBinding(this.layoutLoading);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and also invalidates the loading include.
        O();
    }

    /**
     * Set dirty flag and notify for re-bind
     */
    @Override
    public final void O() {
        synchronized(this) {
            // This is a plain assignment, so a pending 0x1 is overwritten; the value stays
            // nonzero, so N() still reports pending work.
            mDirtyFlags = 0x2L;
        }
        layoutLoading.O();
        T();
    }

    /**
     * Check if any pending bind request
     * @return true if any bindings is dirty and not bind
     */
    @Override
    public final boolean N() {
        synchronized(this) {
            // Own flags are checked under the lock first. Only when they are zero is the include
            // asked, so a dirty include makes this binding report pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.N()) {
            return true;
        }
        return false;
    }

    /** Execute bind event */
    @Override
    public final void K() {
        synchronized(this) {
            // This layout computes no values of its own, so the bits are cleared without being
            // read. The include's L runs after the lock is released.
            mDirtyFlags = 0;
        }
        layoutLoading.L();
    }

    // Local field 0 is the included loading layout; any change to it marks this binding dirty.
    @Override
    public final boolean R(Object field, int localFieldId, int sourceId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeLoadingLayout((app.ui.binding.LayoutLoadingBinding) field, sourceId);
            }
        }
        return false;
    }

    /**
     * Only sourceId 0 ORs in 0x1 and returns true. Example: (field, 0, 0) moves the flags from 0
     * to 0x1, while (field, 0, 3) returns false and leaves them unchanged.
     */
    private boolean onFieldChangeLoadingLayout(app.ui.binding.LayoutLoadingBinding LoadingLayout, int sourceId) {
        switch (sourceId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner value) {
        // The owner is applied to this binding first and then handed to the include, so both
        // receive the same owner.
        super.U(value);
        this.layoutLoading.U(value);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
