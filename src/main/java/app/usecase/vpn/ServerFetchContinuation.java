/*
 * Resumes a suspended ConnectVpnUseCase.connect call: it stores the incoming result, sets the sign
 * bit of label, and calls connect again with null and itself as continuation.
 */
package app.usecase.vpn;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of the suspend call to {@link ConnectVpnUseCase}.
 */
public final class ServerFetchContinuation extends ContinuationImpl {
    /**
     * Target whose connect method is re-invoked on every resumption.
     */
    public final ConnectVpnUseCase useCase;

    public Object result;

    public int label;

    public ServerFetchContinuation(ConnectVpnUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.useCase.connect(null, this);
        // Returns the suspension marker unchanged; any finished value is wrapped in Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
