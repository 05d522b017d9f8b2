/*
 * Binds a layout whose only mapped view is a FragmentContainerView: mapViews is asked for one slot
 * with no id map, and slot 0 becomes contentView. It keeps one dirty flag and binds no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.brisavio.client.android.R;

import bindingcore.LayoutBinding;

public final class FragmentHostBinding extends ContentViewBindingBase {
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

    public FragmentHostBinding(View root2)  {
        this(root2, LayoutBinding.mapViews(root2, 1, null,  null));
    }

    private FragmentHostBinding(View root2, Object[] bindings) {
        super( root2,
        (FragmentContainerView) bindings[0]
        
        , null
        );
        // markAllDirty at the end of the constructor overwrites -1 with 1; applyBindings later
        // clears it to 0.
        this.dirtyFlags = -1L;
        ((FragmentContainerView) this.contentView).setTag(null);
        // Lets code holding the root view find this binding under R.id.dataBinding.
        root2.setTag(R.id.dataBinding, this);
        markAllDirty();
    }
}
