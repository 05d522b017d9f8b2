/*
 * Holds the security settings views: two switches, the kill-switch container, the scroll view and
 * an included header binding, each set once by the constructor. It passes 1 to u0.i_2, matching
 * the single local field id (0, the header) that the implementation's R handles.
 */
package app.ui.binding;

import android.view.View;

public abstract class SecuritySettingsBinding extends u0.i_2 {

    // views
    public final androidx.appcompat.widget.SwitchCompat cyberSecSwitch;
    public final androidx.appcompat.widget.SwitchCompat darkWebSwitch;
    public final androidx.constraintlayout.widget.ConstraintLayout viewKillSwitch;
    public final android.widget.ScrollView viewScroll;
    public final app.ui.binding.NavItemBindingBase headerBinding;

    public SecuritySettingsBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.SwitchCompat cyberSecSwitch
        , androidx.appcompat.widget.SwitchCompat darkWebSwitch
        , androidx.constraintlayout.widget.ConstraintLayout killSwitchLayout
        , android.widget.ScrollView scrollView
        , app.ui.binding.NavItemBindingBase headerView
        ) {
        super(1, _root, _bindingComponent);
        this.cyberSecSwitch = cyberSecSwitch;
        this.darkWebSwitch = darkWebSwitch;
        // killSwitchLayout is stored as viewKillSwitch; the implementation sets its visibility.
        this.viewKillSwitch = killSwitchLayout;
        this.viewScroll = scrollView;
        this.headerBinding = headerView;
    }

}
