/*
 * Holds the VPN settings views: an image and two text views for the auto-connect server row, two
 * radio groups with four and five Material radio buttons, the scroll view and an included header
 * binding, all assigned once by the constructor. It passes 1 to u0.i_2 for the one local field id,
 * the header, that the implementation's R handles. Field suffixes do not follow parameter order,
 * so the assignments are the only mapping between them.
 */
package app.ui.binding;

import android.view.View;

public abstract class VpnSettingsBinding extends u0.i_2 {

    // views
    public final androidx.appcompat.widget.AppCompatImageView imageFastestServer;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbAutoConnectFirst;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbAutoConnectFourth;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbAutoConnectThird;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbAutoConnectSecond;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbProtocolFirst;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbProtocolThird;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbProtocolFourth;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbProtocolSecond;
    public final com.google.android.material.radiobutton.MaterialRadioButton rbProtocolFifth;
    public final android.widget.RadioGroup rgAutoConnect;
    public final android.widget.RadioGroup rgProtocol;
    public final androidx.constraintlayout.widget.ConstraintLayout selectAutoConnectServer;
    public final androidx.appcompat.widget.AppCompatTextView txtServerName;
    public final androidx.appcompat.widget.AppCompatTextView txtServerDetail;
    public final android.widget.ScrollView viewScroll;
    public final app.ui.binding.NavItemBindingBase headerBinding;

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
        super(1, _root, _bindingComponent);
        this.imageFastestServer = fastestServerImage;
        // The auto-connect radios map as offRadio to First, alwaysRadio to Second, wifiRadio to
        // Third and mobileNetworkRadio to Fourth. The implementation feeds rd_off, rd_always,
        // rd_on_wifi and rd_on_mobile_network into those parameters.
        this.rbAutoConnectFirst = offRadio;
        this.rbAutoConnectFourth = mobileNetworkRadio;
        this.rbAutoConnectThird = wifiRadio;
        this.rbAutoConnectSecond = alwaysRadio;
        // The protocol radios map as recommendRadio to First, wireGuardRadio to Second, tcpRadio
        // to Third, udpRadio to Fourth and wrapperRadio to Fifth.
        this.rbProtocolFirst = recommendRadio;
        this.rbProtocolThird = tcpRadio;
        this.rbProtocolFourth = udpRadio;
        this.rbProtocolSecond = wireGuardRadio;
        this.rbProtocolFifth = wrapperRadio;
        this.rgAutoConnect = autoConnectGroup;
        this.rgProtocol = protocolGroup;
        this.selectAutoConnectServer = autoConnectServerLayout;
        // fastestServerText becomes txtServerName and recommendText becomes txtServerDetail; the
        // implementation supplies textFastestServer and textRecommend.
        this.txtServerName = fastestServerText;
        this.txtServerDetail = recommendText;
        this.viewScroll = scrollView;
        this.headerBinding = headerView;
    }

}
