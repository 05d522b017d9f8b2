package app.ui.binding;

import android.view.View;

/**
 * Views of the VPN settings screen. Parameters are positional: the subclass passes bindings
 * entries in exactly this order, so reordering here means reordering the casts there.
 */
public abstract class VpnSettingsBinding extends u0.i_2 {

    // views
    public final androidx.appcompat.widget.AppCompatImageView fastestServerImage;
    /**
     * These fields follow a different order from their indexes in the id map (always 12, off 15,
     * mobile network 14, Wi-Fi 13). Only the index decides which view lands in each field.
     */
    public final com.google.android.material.radiobutton.MaterialRadioButton alwaysRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton offRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton mobileNetworkRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton wifiRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton recommendRadio;
    /**
     * tcpRadio and udpRadio come from indexes 22 and 23. wireGuardRadio, declared after them,
     * comes from 21.
     */
    public final com.google.android.material.radiobutton.MaterialRadioButton tcpRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton udpRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton wireGuardRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton wrapperRadio;
    public final android.widget.RadioGroup autoConnectGroup;
    public final android.widget.RadioGroup protocolGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout autoConnectServerLayout;
    public final androidx.appcompat.widget.AppCompatTextView fastestServerText;
    public final androidx.appcompat.widget.AppCompatTextView recommendText;
    public final android.widget.ScrollView scrollView;
    public final app.ui.binding.NavItemBindingBase headerView;

    public VpnSettingsBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView fastestServerImage
        , com.google.android.material.radiobutton.MaterialRadioButton alwaysRadio
        , com.google.android.material.radiobutton.MaterialRadioButton offRadio
        , com.google.android.material.radiobutton.MaterialRadioButton mobileNetworkRadio
        , com.google.android.material.radiobutton.MaterialRadioButton wifiRadio
        , com.google.android.material.radiobutton.MaterialRadioButton recommendRadio
        , com.google.android.material.radiobutton.MaterialRadioButton tcpRadio
        , com.google.android.material.radiobutton.MaterialRadioButton udpRadio
        , com.google.android.material.radiobutton.MaterialRadioButton wireGuardRadio
        , com.google.android.material.radiobutton.MaterialRadioButton wrapperRadio
        , android.widget.RadioGroup autoConnectGroup
        , android.widget.RadioGroup protocolGroup
        , androidx.constraintlayout.widget.ConstraintLayout autoConnectServerLayout
        , androidx.appcompat.widget.AppCompatTextView fastestServerText
        , androidx.appcompat.widget.AppCompatTextView recommendText
        , android.widget.ScrollView scrollView
        , app.ui.binding.NavItemBindingBase headerView
        ) {
        // 1 matches the single local field, index 0 for headerView, that the subclass handles in
        // R.
        super(1, _root, _bindingComponent);
        this.fastestServerImage = fastestServerImage;
        this.alwaysRadio = alwaysRadio;
        this.offRadio = offRadio;
        this.mobileNetworkRadio = mobileNetworkRadio;
        this.wifiRadio = wifiRadio;
        this.recommendRadio = recommendRadio;
        this.tcpRadio = tcpRadio;
        this.udpRadio = udpRadio;
        this.wireGuardRadio = wireGuardRadio;
        this.wrapperRadio = wrapperRadio;
        this.autoConnectGroup = autoConnectGroup;
        this.protocolGroup = protocolGroup;
        this.autoConnectServerLayout = autoConnectServerLayout;
        this.fastestServerText = fastestServerText;
        this.recommendText = recommendText;
        this.scrollView = scrollView;
        this.headerView = headerView;
    }

}
