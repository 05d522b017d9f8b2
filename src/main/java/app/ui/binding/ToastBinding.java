/*
 * Binds a toast layout and keeps only its root FrameLayout, through FrameContainerBindingBase. The
 * public constructor gets a 6-slot array from Q, and the private constructor passes slot 0 to the
 * base. No values are bound: O sets the dirty flags, N tests them and K only clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brisavio.client.android.R;

public final class ToastBinding extends FrameContainerBindingBase {
    /**
     * Maps view ids to slots 1 to 5, none of which are passed on. Slot 0 is the root, hence the 6
     * passed to Q.
     */
    public static final SparseIntArray itemIds = new SparseIntArray();

    static {
        itemIds.put(R.id.cardToast, 1);
        itemIds.put(R.id.constRoot, 2);
        itemIds.put(R.id.tvContent, 3);
        itemIds.put(R.id.ivAction, 4);
        itemIds.put(R.id.btnCloseAction, 5);
    }

    public long dirtyFlags = -1L;

    public ToastBinding(View root) {
        this(root, u0.i_2.Q(root, 6, null, itemIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private ToastBinding(View root, Object[] bindings) {
        // Only slot 0, the root FrameLayout, is kept, as frameContainer.
        super(null, root, ((FrameLayout) bindings[0]));
        this.frameContainer.setTag(null);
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
