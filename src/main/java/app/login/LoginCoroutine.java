/*
 * Coroutine body that, once started with a scope, launches a LoginStateObserver for the stored
 * fragment in that scope and completes at once without suspending. create copies the fragment into
 * a new instance bound to the given completion and records the scope. invoke builds that instance
 * and runs invokeSuspend, which rethrows a failed incoming result before launching.
 */
package app.login;

import com.brisavio.client.android.feature.login.LoginFragment;

import app.coroutine.context.ContinuationHandle;

import core.NoResult;

import functions.BinaryFunction;

import launchers.CoroutineLauncher;

import markers.SuspendState;

import results.ResultChecks;

import scopes.TaskScope;

import suspendable.SuspendBlock;

public final class LoginCoroutine extends SuspendBlock implements BinaryFunction {
    public Object coroutineScope;
    public final LoginFragment fragment;

    public LoginCoroutine(LoginFragment loginFragment, ContinuationHandle completion) {
        // The arity of 2 matches the two arguments, scope and completion, that invoke receives.
        super(2, completion);
        fragment = loginFragment;
    }

    @Override
    public final ContinuationHandle create(Object coroutineScope, ContinuationHandle completion) {
        LoginCoroutine coroutine = new LoginCoroutine(fragment, completion);
        // invokeSuspend casts this field to TaskScope, so an instance must come from create with a
        // real scope before it runs.
        coroutine.coroutineScope = coroutineScope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginCoroutine) create((TaskScope) scope, (ContinuationHandle) completion)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        CoroutineLauncher.launch((TaskScope) coroutineScope, null, 0, new LoginStateObserver(fragment, null), 3);
        return NoResult.INSTANCE;
    }
}
