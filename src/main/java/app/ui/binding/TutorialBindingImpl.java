/*
 * Binds a tutorial item of two images and a text view on top of ImageTextBindingBase. The
 * constructor receives a 4-slot array, built without includes, and passes slots 2, 1 and 3 to the
 * base. No values are computed and no fields are observed, so the single dirty bit 0x1 is only set
 * by O() and cleared by K().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class TutorialBindingImpl extends ImageTextBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tutorial, 1);
        sViewsWithIds.put(R.id.ic_tutorial, 2);
        sViewsWithIds.put(R.id.txt_tutorial, 3);
    }

    public TutorialBindingImpl(View root) {
        this(root, u0.i_2.Q(root, 4, null, sViewsWithIds));
    }
    private TutorialBindingImpl(View root, Object[] bindings) {
        // In the argument order, R.id.ic_tutorial (slot 2) comes before img_tutorial (slot 1),
        // then txt_tutorial (slot 3).
        super(null, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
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
        // No local fields are observed, so every notification returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
