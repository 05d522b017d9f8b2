/*
 * Updates the header row of the VPN settings binding for each ConnectState emitted. invoke copies
 * the lambda with that state. invokeSuspend picks a color and a text from the state's ordinal and
 * writes them to the value text, its color and the icon tint. Nothing suspends, so each state is
 * applied within the call.
 */
package app.settings;

import android.content.res.ColorStateList;

import app.ui.binding.NavItemBindingBase;
import app.ui.binding.VpnSettingsBinding;
import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.setting.child_settings.VpnSettingFragment;
import retry.ConnectState;

import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Repaints the VPN status row of the VPN settings screen (icon tint and status text:
 * Not Connected / Connecting... / Connected) for each emitted connection state.
 */
public final class VpnSettingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Emitted connection state.
     */
    public Object state;
    /**
     * Owning fragment.
     */
    public final VpnSettingFragment fragment;

    public VpnSettingStateUpdater( VpnSettingFragment vpnSettingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = vpnSettingFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        VpnSettingStateUpdater vpnSettingFragment$watchVpnState$1$1 = new VpnSettingStateUpdater(this.fragment, continuation);
        vpnSettingFragment$watchVpnState$1$1.state = obj;
        return vpnSettingFragment$watchVpnState$1$1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only a ConnectState is accepted; anything else throws ClassCastException at this cast.
        VpnSettingStateUpdater vpnSettingFragment$watchVpnState$1$1 = (VpnSettingStateUpdater) create((ConnectState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        vpnSettingFragment$watchVpnState$1$1.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConnectState connectState = (ConnectState) this.state;
        int i = VpnSettingFragment.DEFAULT_VALUE;
        VpnSettingsBinding fragmentVpnSettingBinding = (VpnSettingsBinding) this.fragment.getBinding();
        // The header is looked up from the current binding on every state rather than cached
        // across calls.
        NavItemBindingBase layoutTitleBinding = fragmentVpnSettingBinding.headerBinding;
        // Example: ordinal 1 resolves red_C22517 with state_connecting, ordinal 2 resolves
        // green_0C8445 with vpn_connected, and ordinal 0 resolves red with vpn_not_connected.
        // Ordinals past 2 return early and draw nothing.
        int colorInt2 = connectState.ordinal();
        int colorInt3;
        int colorInt1;
        if (colorInt2 != 0) {
            if (colorInt2 != 1) {
                if (colorInt2 != 2) {
                    return Unit.INSTANCE;
                }
                // The color comes from the header root view's context, resolved through
                // ContextCompat.
                colorInt1 = ContextCompat.getColor(layoutTitleBinding.getRoot().getContext(), R.color.green_0C8445);
                colorInt3 = R.string.vpn_connected;
            } else {
                colorInt1 = ContextCompat.getColor(layoutTitleBinding.getRoot().getContext(), R.color.red_C22517);
                colorInt3 = R.string.state_connecting;
            }
        } else {
            colorInt1 = ContextCompat.getColor(layoutTitleBinding.getRoot().getContext(), R.color.red_C22517);
            colorInt3 = R.string.vpn_not_connected;
        }
        // setText takes the string resource id directly. The same resolved color goes to both the
        // text and the icon tint.
        layoutTitleBinding.valueText.setText(colorInt3);
        layoutTitleBinding.valueText.setTextColor(colorInt1);
        layoutTitleBinding.iconView.setImageTintList(ColorStateList.valueOf(colorInt1));
        // Unit is returned on every path, whether the row was drawn or skipped.
        return Unit.INSTANCE;
    }
}
