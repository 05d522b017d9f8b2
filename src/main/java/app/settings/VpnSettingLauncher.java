/*
 * Coroutine body for the VPN settings fragment. Once started in a scope, it launches two children
 * in that scope, a VpnSettingCollector and a VpnStateCollector. It returns as soon as both
 * launches are made, without waiting on either.
 */
package app.settings;

import app.dispatch.CoroutineBuilders;
import com.brisavio.client.android.feature.setting.child_settings.VpnSettingFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class VpnSettingLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Typed as Object, but this holds the CoroutineScope passed to create, which invokeSuspend
     * casts back.
     */
    public Object state;
    public final VpnSettingFragment fragment;

    public VpnSettingLauncher( VpnSettingFragment vpnSettingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = vpnSettingFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        VpnSettingLauncher vpnSettingFragment$collectResults$1 = new VpnSettingLauncher(this.fragment, continuation);
        vpnSettingFragment$collectResults$1.state = obj;
        return vpnSettingFragment$collectResults$1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails the cast here.
        VpnSettingLauncher vpnSettingFragment$collectResults$1 = (VpnSettingLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        vpnSettingFragment$collectResults$1.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before either child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.state;
        VpnSettingFragment vpnSettingFragment = this.fragment;
        // Launch order only decides which child is started first; nothing here waits for either
        // one.
        CoroutineBuilders.launch(coroutineScope, null, 0, new VpnSettingCollector(vpnSettingFragment, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, 0, new VpnStateCollector(vpnSettingFragment, null), 3);
        return Unit.INSTANCE;
    }
}
