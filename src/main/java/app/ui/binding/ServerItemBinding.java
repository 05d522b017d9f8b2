/*
 * Binds the server list item. The public constructor maps the root's views into seven slots via
 * VIEW_IDS, and the private one passes four of them up to ServerBinding, clears the root layout's
 * tag, stores this on the root and marks the binding dirty. The binding has no variables, so its
 * only state is one dirty flag, and onFieldChanged always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;
import com.brisavio.client.android.util.custom.CustomSignalBarsView;

import bindingcore.LayoutBinding;

public final class ServerItemBinding extends ServerBinding {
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

    public ServerItemBinding(View root2)  {
        // 7 is one more than the highest slot in VIEW_IDS, which is 6, with slot 0 taken by the
        // root layout.
        this(root2, LayoutBinding.mapViews(root2, 7, null,  VIEW_IDS));
    }

    private ServerItemBinding(View root2, Object[] bindings) {
        // Passed up in this order: slot 5 (the iconEnd id, read as CustomSignalBarsView), slot 4
        // (tvCitiesOf), slot 3 (tvName), slot 6 (viewLine).
        super( null,
        root2,
        (CustomSignalBarsView) bindings[5],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3],
        (View) bindings[6]
        );
        LinearLayout contentContainer = (LinearLayout) bindings[2];
        CustomSignalBarsView signalBars = (CustomSignalBarsView) bindings[5];
        AppCompatImageView flagImage = (AppCompatImageView) bindings[1];
        // Overwritten to 1 by markAllDirty below and cleared to 0 by applyBindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root2.setTag(R.id.dataBinding, this);

        markAllDirty();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imvFlag, 1);
        VIEW_IDS.put(R.id.containerContent, 2);
        VIEW_IDS.put(R.id.tvName, 3);
        VIEW_IDS.put(R.id.tvCitiesOf, 4);
            VIEW_IDS.put(R.id.iconEnd, 5);
            VIEW_IDS.put(R.id.viewLine, 6);
    }
}
