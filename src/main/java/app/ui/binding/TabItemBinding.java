/*
 * Binds a tab item whose root is a FrameLayout. The public constructor maps four slots via
 * VIEW_IDS, and the private one hands slots 2, 3 and 1 (tabLocation, tabMultiNode, tabSelectBg) to
 * TitleBinding in that order. Like the other item bindings it has one dirty flag and no bound
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisavio.client.android.R;

import bindingcore.LayoutBinding;

public final class TabItemBinding extends TitleBinding {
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

    public TabItemBinding(View root2)  {
        // Four slots: the root FrameLayout at 0 plus the three ids in VIEW_IDS.
        this(root2, LayoutBinding.mapViews(root2, 4, null,  VIEW_IDS));
    }

    private TabItemBinding(View root2, Object[] bindings) {
        super( null,
        root2,
        (TextView) bindings[2],
        (TextView) bindings[3],
        (View) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root2.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and queues a rebind, so a new item reports pending changes until
        // applyBindings clears it.
        markAllDirty();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tabSelectBg, 1);
        VIEW_IDS.put(R.id.tabLocation, 2);
        VIEW_IDS.put(R.id.tabMultiNode, 3);
    }
}
