/*
 * Binds the country list item layout. The public constructor maps the root's views into a
 * five-slot array using VIEW_IDS, and the private one reads those slots, clears the root layout's
 * tag, stores this binding on the root and marks it dirty. No variables are bound, so dirtyFlags
 * only moves between set and cleared, and onFieldChanged always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

import bindingcore.LayoutBinding;

public final class CountryItemBinding extends EmptyBindingBase {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 in the constructor, becomes 1 through markAllDirty and 0 after applyBindings;
     * hasPendingChanges reports any non-zero value.
     */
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

    public CountryItemBinding(View root2)  {
        this(root2, LayoutBinding.mapViews(root2, 5, null,  VIEW_IDS));
    }

    private CountryItemBinding(View root2, Object[] bindings) {
        super( null,
        root2);
        LinearLayout contentContainer = (LinearLayout) bindings[2];
        AppCompatImageView flagImage = (AppCompatImageView) bindings[1];
        AppCompatTextView citiesText = (AppCompatTextView) bindings[4];
        AppCompatTextView nationalText = (AppCompatTextView) bindings[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets code that holds the root view get its binding
        // back with getTag.
        root2.setTag(R.id.dataBinding, this);

        // Example: -1 becomes 1 here, so hasPendingChanges is true until applyBindings sets 0.
        markAllDirty();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot numbers start at 1; slot 0, which has no entry here, is read as the root
        // ConstraintLayout.
        VIEW_IDS.put(R.id.imvFlag, 1);
        VIEW_IDS.put(R.id.containerContent, 2);
        VIEW_IDS.put(R.id.tvNational, 3);
        VIEW_IDS.put(R.id.tvCitiesAvailable, 4);
    }
}
