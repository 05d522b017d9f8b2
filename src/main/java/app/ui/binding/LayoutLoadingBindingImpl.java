package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.brisavio.client.android.R;

/**
 * Binds the loading layout, which has no child views. It tracks only a single dirty bit.
 */
public final class LayoutLoadingBindingImpl extends LayoutLoadingBinding {

    public LayoutLoadingBindingImpl(View root) {
        // Size 1 with no includes and no id map, so only the root at index 0 is read.
        this(root, u0.i_2.Q(root, 1, null, null));
    }
    private LayoutLoadingBindingImpl(View root, Object[] bindings) {
        super(root, null
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        O();
    }

    /**
     * Set dirty flag and notify for re-bind
     */
    @Override
    public final void O() {
        synchronized(this) {
            // K() only clears this bit and writes no view.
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
        // Nothing is observed, so notifications never mark this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
