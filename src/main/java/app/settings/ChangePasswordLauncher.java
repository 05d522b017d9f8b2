/*
 * Coroutine body that, once started in a scope, launches a ChangePasswordCollector as a child of
 * that scope and then returns at once instead of waiting for it.
 */
package app.settings;

import app.dispatch.CoroutineBuilders;
import com.brisavio.client.android.feature.setting.child_settings.ChangePasswordFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChangePasswordLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final ChangePasswordFragment fragment;

    public ChangePasswordLauncher( ChangePasswordFragment changePasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changePasswordFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create binds a fresh copy to the given scope, so each start gets its own scope without
        // touching this instance.
        ChangePasswordLauncher changePasswordFragment$collectResults$1 = new ChangePasswordLauncher(this.fragment, continuation);
        changePasswordFragment$collectResults$1.scope = obj;
        return changePasswordFragment$collectResults$1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope. The body never suspends, so invokeSuspend's
        // result is dropped and Unit is returned.
        ChangePasswordLauncher changePasswordFragment$collectResults$1 = (ChangePasswordLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        changePasswordFragment$collectResults$1.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown before any launch happens.
        ResultKt.throwOnFailure(obj);
        CoroutineBuilders.launch((CoroutineScope) this.scope, null, 0, new ChangePasswordCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
