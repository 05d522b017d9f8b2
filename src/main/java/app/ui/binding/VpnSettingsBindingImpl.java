/*
 * Binds the VPN settings layout. A layout_header_settings include takes slot 1 and 23 id-mapped
 * views take slots 2 to 24 of a 25-entry array. The constructor casts seventeen of these slots
 * into VpnSettingsBinding's fields. No value is computed here: dirty bit 0x2 from O() and bit 0x1
 * from header changes only decide whether work is pending. O, N and U call the same method on
 * headerBinding, and K calls its L.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VpnSettingsBindingImpl extends VpnSettingsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots, matching the count passed to Q. The include declared under slot 0 is
        // stored in slot 1 and cast to NavItemBindingBase.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0
            , new String[] {"layout_header_settings"}
            , new int[] {1}
            , new int[] {com.brisavio.client.android.R.layout.layout_header_settings});
        sViewsWithIds = new SparseIntArray();
        // Every id here gets a slot, but view_auto_connect, view_protocol and five header and
        // description text views (slots 3 to 6 and 16 to 18) get no field.
        sViewsWithIds.put(com.brisavio.client.android.R.id.view_scroll, 2);
        sViewsWithIds.put(com.brisavio.client.android.R.id.txt_header_vpn_connection, 3);
        sViewsWithIds.put(com.brisavio.client.android.R.id.view_auto_connect, 4);
        sViewsWithIds.put(com.brisavio.client.android.R.id.txt_header_auto_connect, 5);
        sViewsWithIds.put(com.brisavio.client.android.R.id.txt_des_auto_connect, 6);
        sViewsWithIds.put(com.brisavio.client.android.R.id.selectAutoConnectServer, 7);
        sViewsWithIds.put(com.brisavio.client.android.R.id.imageFastestServer, 8);
        sViewsWithIds.put(com.brisavio.client.android.R.id.textFastestServer, 9);
        sViewsWithIds.put(com.brisavio.client.android.R.id.textRecommend, 10);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rg_auto_connect, 11);
        // The auto-connect radios take slots 12 to 15 in the order always, on_wifi,
        // on_mobile_network, off, which differs from the field order in the base class.
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_always, 12);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_on_wifi, 13);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_on_mobile_network, 14);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_off, 15);
        sViewsWithIds.put(com.brisavio.client.android.R.id.view_protocol, 16);
        sViewsWithIds.put(com.brisavio.client.android.R.id.txt_header_protocol, 17);
        sViewsWithIds.put(com.brisavio.client.android.R.id.txt_des_protocol, 18);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rg_protocol, 19);
        // The protocol radios take slots 20 to 24: recommend, wire_guard, tcp, udp and wrapper.
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_recommend, 20);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_wire_guard, 21);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_tcp, 22);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_udp, 23);
        sViewsWithIds.put(com.brisavio.client.android.R.id.rd_wrapper, 24);
    }

    public VpnSettingsBindingImpl(View root) {
        this(root, u0.i_2.Q(root, 25, sIncludes, sViewsWithIds));
    }
    private VpnSettingsBindingImpl(View root, Object[] bindings) {
        // The arguments follow the base constructor, not slot order. For auto-connect they are 12
        // (always), 15 (off), 14 (mobile) and 13 (wifi); for protocol they are 20, 22, 23, 21 and
        // 24 (recommend, tcp, udp, wire_guard, wrapper). Example: rbAutoConnectFirst ends up
        // holding slot 15, rd_off.
        super(null, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[23]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (app.ui.binding.NavItemBindingBase) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The header is registered as a contained binding only when slot 1 held one.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        // Stores this binding on the root view under the R.id.dataBinding key.
        root.setTag(com.brisavio.client.android.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and invalidates the header.
        O();
    }

    /**
     * Set dirty flag and notify for re-bind
     */
    @Override
    public final void O() {
        synchronized(this) {
            // This plain assignment drops a pending 0x1, but the value stays nonzero, so N() still
            // reports pending work.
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
            // Own flags are checked first, then the header's; either being dirty makes the whole
            // binding pending.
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
        synchronized(this) {
            // No values depend on the flags, so they are cleared without being read; the header's
            // L follows outside the lock.
            mDirtyFlags = 0;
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
     * Only (local field 0, source 0) sets 0x1 and returns true. Example: sourceId 2 returns false
     * and leaves the flags unchanged.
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
        // The owner is applied here first and then handed to the header binding.
        super.U(value);
        this.headerBinding.U(value);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
