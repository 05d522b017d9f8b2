/*
 * Updates the header row of the tools settings binding for each ConnectState it receives. invoke
 * copies the lambda holding the state. invokeSuspend maps the state's ordinal to a color and a
 * string, then applies both to the value text and the icon tint. The body never suspends, so each
 * state is drawn straight away.
 */
package app.settings;

import android.content.res.ColorStateList;

import app.ui.binding.NavItemBindingBase;
import app.ui.binding.SecuritySettingsBinding;
import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.setting.child_settings.ToolsSettingFragment;
import retry.ConnectState;

import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Repaints the VPN status row of the tools settings screen (icon tint and status text:
 * Not Connected / Connecting... / Connected) for each emitted connection state.
 */
public final class ToolsVpnStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Emitted connection state.
     */
    public Object state;
    /**
     * Owning fragment.
     */
    public final ToolsSettingFragment fragment;

    public ToolsVpnStateUpdater( ToolsSettingFragment toolSettingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = toolSettingFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ToolsVpnStateUpdater toolSettingKt$watchVpnState$1$1 = new ToolsVpnStateUpdater(this.fragment, continuation);
        toolSettingKt$watchVpnState$1$1.state = obj;
        return toolSettingKt$watchVpnState$1$1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ConnectState, or this cast throws ClassCastException.
        ToolsVpnStateUpdater toolSettingKt$watchVpnState$1$1 = (ToolsVpnStateUpdater) create((ConnectState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toolSettingKt$watchVpnState$1$1.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConnectState connectState = (ConnectState) this.state;
        // The binding is read for every state, so the header used is whatever binding the fragment
        // holds at that moment.
        SecuritySettingsBinding fragmentToolsSettingBinding = (SecuritySettingsBinding) this.fragment.getBinding();
        NavItemBindingBase layoutTitleBinding = fragmentToolsSettingBinding.headerBinding;
        // Ordinal 0 gives red with the not-connected text, 1 gives red with the connecting text,
        // and 2 gives green with the connected text. Any other ordinal returns early and leaves
        // the row as it was.
        int colorInt2 = connectState.ordinal();
        int colorInt3;
        int colorInt1;
        if (colorInt2 != 0) {
            if (colorInt2 != 1) {
                if (colorInt2 != 2) {
                    return Unit.INSTANCE;
                }
                // Colors are resolved through the header root view's context by
                // ContextCompat.getColor.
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
        // The text, its color and the icon tint all take the same color, so, for example,
        // Connecting shows red text and a red icon.
        layoutTitleBinding.valueText.setText(colorInt3);
        layoutTitleBinding.valueText.setTextColor(colorInt1);
        layoutTitleBinding.iconView.setImageTintList(ColorStateList.valueOf(colorInt1));
        return Unit.INSTANCE;
    }
}
