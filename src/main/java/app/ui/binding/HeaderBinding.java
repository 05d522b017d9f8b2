/*
 * Binds the header layout through ToolbarBindingBase: slot 1 (btn_back) is passed up as the text
 * view and slot 0 as the container. Dirty tracking is a single flag with no bound variables, so
 * onFieldChanged always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

import bindingcore.LayoutBinding;

public final class HeaderBinding extends ToolbarBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    @Override
    public final void applyBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void markAllDirty() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChanged(Object obj, int fieldID, int propertyId) {
        return false;
    }

    public HeaderBinding(View root2)  {
        // Three slots: the root at 0 plus the two ids in VIEW_IDS.
        this(root2, LayoutBinding.mapViews(root2, 3, null,  VIEW_IDS));
    }

    private HeaderBinding(View root2, Object[] bindings) {
        super(null,
        root2,
        (AppCompatTextView) bindings[1],
        (ConstraintLayout) bindings[0]
        
        
        );
        AppCompatTextView backButton = (AppCompatTextView) bindings[1];
        ImageView modeImage = (ImageView) bindings[2];
        this.dirtyFlags = -1L;
        // container is read only after super has stored slot 0 in it.
        this.container.setTag(null);
        root2.setTag(R.id.dataBinding, this);

        // Queues the first rebind; hasPendingChanges stays true until applyBindings runs.
        markAllDirty();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.btn_back, 1);
        VIEW_IDS.put(R.id.img_mode, 2);
    }
}
