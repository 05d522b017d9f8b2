/*
 * Binds the tools fragment layout, which includes layout_header_tools as a nested binding in slot
 * 1. applyBindings, hasPendingChanges, markAllDirty and attachLifecycleOwner also act on that
 * nested binding, so the two rebind together. dirtyFlags uses two bits: 0x2, set by markAllDirty,
 * and 0x1, set when the nested binding reports that its field 0 changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.brisavio.client.android.R;

import bindingcore.LayoutBinding;

public final class ToolsFragmentBinding extends HomeContentBindingBase {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    @Override
    public final void applyBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Asks the nested binding to apply its own pending bindings in the same pass, after this
        // binding's flags are cleared.
        headerTools.applyPendingBindings();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Changes pending only in the nested binding still count, so pending changes are reported
        // even when dirtyFlags is 0.
        if (headerTools.hasPendingChanges()) {
            return true;
        }
        return false;
    }

    @Override
    public final void markAllDirty() {
        synchronized(this) {
            // Assigning 2, not OR-ing it, drops any 0x1 bit; either value still reads as non-zero
            // in hasPendingChanges.
            dirtyFlags = 2;
        }
        headerTools.markAllDirty();
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChanged(Object obj, int fieldID, int propertyId) {
        switch (fieldID) {
        case 0:
            // Field id 0 is the nested headerTools binding; other field ids are ignored.
            return onHeaderToolsChanged((VpnConnectedGroupBindingBase) obj, propertyId);
        }
        return false;
    }

    private boolean onHeaderToolsChanged(VpnConnectedGroupBindingBase headerTools, int fieldID) {
        switch (fieldID) {
        case 0:
            synchronized(this) {
                    // Example: after applyBindings dirtyFlags is 0; a property 0 change in
                    // headerTools makes it 1 and returns true.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void attachLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.attachLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner.
        headerTools.attachLifecycleOwner(lifecycleOwner);
    }

    public ToolsFragmentBinding(View root)  {
        // Ten slots, with INCLUDES telling mapViews where the included header layout goes.
        this(root, LayoutBinding.mapViews(root, 10, INCLUDES,  VIEW_IDS));
    }

    private ToolsFragmentBinding(View root, Object[] bindings) {
        super( null,
        root
        
        
        ,
        ((MaterialButton)bindings[7])
        ,
        ((TabLayout)bindings[6])
        ,
        ((ScrollView)bindings[2])
        ,
        ((VpnConnectedGroupBindingBase) bindings[1])
        ,
        ((ViewPager2)bindings[5])
        );
        ImageView infoIcon = (ImageView) bindings[8];
        TextView headerText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[4];
        TextView warningText = (TextView) bindings[9];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers headerTools as a contained binding only when slot 1 produced one.
        LayoutBinding containedBinding = this.headerTools;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);

        // Marks both this binding and headerTools dirty, so the first rebind also covers the
        // included header.
        markAllDirty();
    }

    static {
        String[] INCLUDES_bindingLayouts = new String[] {"layout_header_tools"};
        int[] INCLUDES_includes = new int[] {1};
        INCLUDES = new IncludedLayouts(10);
        // The included layout_header_tools is declared under slot 0 and fills slot 1, the slot the
        // constructor reads as headerTools.
        INCLUDES.setIncludes(0, INCLUDES_bindingLayouts, INCLUDES_includes, new int[] {R.layout.layout_header_tools});
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 9 come from these ids; slot 0 is the root LinearLayout and slot 1 is the
        // include.
        VIEW_IDS.put(R.id.view_scroll, 2);
        VIEW_IDS.put(R.id.txt_header_tools, 3);
        VIEW_IDS.put(R.id.txt_title, 4);
        VIEW_IDS.put(R.id.vp_tutorial, 5);
        VIEW_IDS.put(R.id.tab_layout, 6);
        VIEW_IDS.put(R.id.btn_open_settings, 7);
        VIEW_IDS.put(R.id.ic_info, 8);
        VIEW_IDS.put(R.id.txt_waring, 9);
    }
}
