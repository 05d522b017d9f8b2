/*
 * Binds the security settings layout and computes one value: the kill-switch container's
 * visibility, which depends only on the device API level. The include table puts the header at
 * slot 2, and the id table fills slots 3 to 14. Slot 1, the kill-switch container, appears in
 * neither table. In mDirtyFlags, bit 0x2 (set by O()) makes K() apply the visibility, and bit 0x1
 * records header changes reported through R.
 */
package app.ui.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavio.client.android.R;

public final class SecuritySettingsBindingImpl extends SecuritySettingsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count given to Q. The layout_header_settings include,
        // declared under slot 0, lands in slot 2 and is cast to NavItemBindingBase.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"layout_header_settings"}
            , new int[] {2}
            , new int[] {R.layout.layout_header_settings});
        sViewsWithIds = new SparseIntArray();
        // Only view_scroll (3), swt_cybersec (6) and swt_dark_web_monitor (12) become fields. The
        // text and container ids get slots without fields.
        sViewsWithIds.put(R.id.view_scroll, 3);
        sViewsWithIds.put(R.id.txt_header_tools, 4);
        sViewsWithIds.put(R.id.view_cybersec, 5);
        sViewsWithIds.put(R.id.swt_cybersec, 6);
        sViewsWithIds.put(R.id.txt_cybersec, 7);
        sViewsWithIds.put(R.id.txt_cybersec_des, 8);
        sViewsWithIds.put(R.id.txt_kill_switch, 9);
        sViewsWithIds.put(R.id.txt_kill_switch_des, 10);
        sViewsWithIds.put(R.id.view_dark_web_monitor, 11);
        sViewsWithIds.put(R.id.swt_dark_web_monitor, 12);
        sViewsWithIds.put(R.id.txt_dark_web_monitor, 13);
        sViewsWithIds.put(R.id.txt_dark_web_monitor_des, 14);
    }

    public SecuritySettingsBindingImpl(View root) {
        this(root, u0.i_2.Q(root, 15, sIncludes, sViewsWithIds));
    }
    private SecuritySettingsBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (app.ui.binding.NavItemBindingBase) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the plain tag of the kill-switch container, the one view whose property K()
        // updates.
        this.viewKillSwitch.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        O();
    }

    /**
     * Set dirty flag and notify for re-bind
     */
    @Override
    public final void O() {
        synchronized(this) {
            // Assigning 0x2 ensures the next K() recomputes the visibility, even if only 0x1 was
            // pending.
            mDirtyFlags = 0x2L;
        }
        headerBinding.O();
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
        if (headerBinding.N()) {
            return true;
        }
        return false;
    }

    /** Execute bind event */
    @Override
    public final void K() {
        // The flags are copied and cleared in one locked step, so bits another thread sets after
        // the copy survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A header change alone (0x1) skips the visibility update and only runs the header's L.
        if ((dirtyFlags & 0x2L) != 0) {

            if ((dirtyFlags & 0x2L) != 0) {
                // These bits go into the local copy only, after mDirtyFlags was already cleared.
                if(Build.VERSION.SDK_INT>23) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // API 24 and up gives VISIBLE, and 23 or lower gives GONE. Example: on API 23 the test
            // 23 > 23 is false, so the container is hidden.
            this.viewKillSwitch.setVisibility((Build.VERSION.SDK_INT>23) ? View.VISIBLE : View.GONE);
        }
        headerBinding.L();
    }

    // Local field 0 is the included header layout; any change to it marks this binding dirty.
    @Override
    public final boolean R(Object field, int localFieldId, int sourceId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeHeaderView((app.ui.binding.NavItemBindingBase) field, sourceId);
            }
        }
        return false;
    }

    /**
     * Only sourceId 0 sets 0x1 and returns true; other source ids return false and leave the flags
     * alone.
     */
    private boolean onFieldChangeHeaderView(app.ui.binding.NavItemBindingBase HeaderView, int sourceId) {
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
        // The owner goes to this binding first, then to the header.
        super.U(value);
        this.headerBinding.U(value);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
