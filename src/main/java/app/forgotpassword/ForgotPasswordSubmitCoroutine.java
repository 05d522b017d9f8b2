/*
 * Builds the coroutine body that passes a forgot-password send request for one email address to
 * the view model's launchRequest, with true as the second argument. The view model and email are
 * captured at construction, and create copies them into a new instance. invoke therefore runs a
 * new instance each time rather than this one. The body never suspends: it hands off the request
 * and returns Unit right away.
 */
package app.forgotpassword;

import com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ForgotPasswordSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ForgotPasswordViewModel viewModel;
    public final /* synthetic */ String email;

    public ForgotPasswordSubmitCoroutine(ForgotPasswordViewModel viewModel, String email, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ForgotPasswordSubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ForgotPasswordSubmitCoroutine(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any request is
        // launched.
        ResultKt.throwOnFailure(result);
        ForgotPasswordViewModel forgotPasswordViewModel = this.viewModel;
        // The nested send lambda receives the same view model and email and a null continuation.
        forgotPasswordViewModel.launchRequest(new ForgotPasswordSendLambda(forgotPasswordViewModel, this.email, null), true);
        return Unit.INSTANCE;
    }
}
