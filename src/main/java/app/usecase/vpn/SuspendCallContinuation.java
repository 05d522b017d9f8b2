/*
 * Resumes a suspended getVpnState call: it saves the incoming result, sets the sign bit of label
 * and calls getVpnState again with itself as the only argument.
 */
package app.usecase.vpn;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of the suspend call to {@link GetVpnStateUseCase}.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public final GetVpnStateUseCase useCase;

    /**
     * Last value handed to invokeSuspend.
     */
    public Object result;

    public int label;

    public SuspendCallContinuation(GetVpnStateUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.useCase.getVpnState(this);
        // The suspension marker is returned as is; any other value comes back wrapped in Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
