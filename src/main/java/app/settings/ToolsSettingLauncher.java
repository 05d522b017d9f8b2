/*
 * Coroutine body for the tools settings fragment. When started in a scope, it launches a
 * ToolsSettingCollector as a child of that scope and then returns without waiting for it.
 */
package app.settings;

import app.dispatch.CoroutineBuilders;
import com.brisavio.client.android.feature.setting.child_settings.ToolsSettingFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ToolsSettingLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final ToolsSettingFragment fragment;

    public ToolsSettingLauncher( ToolsSettingFragment toolSettingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = toolSettingFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the lambda with the fragment and stores the scope it was started in.
        ToolsSettingLauncher toolSettingKt$watchVpnState$1 = new ToolsSettingLauncher(this.fragment, continuation);
        toolSettingKt$watchVpnState$1.scope = obj;
        return toolSettingKt$watchVpnState$1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke requires a CoroutineScope and a Continuation. Because the body never suspends,
        // Unit is returned directly.
        ToolsSettingLauncher toolSettingKt$watchVpnState$1 = (ToolsSettingLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toolSettingKt$watchVpnState$1.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        // Only the launch happens here; the collecting work belongs to ToolsSettingCollector.
        CoroutineBuilders.launch((CoroutineScope) this.scope, null, 0, new ToolsSettingCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
