/*
 * Resumes a suspended getAppSettings call: on resumption it records the result, flags label, and
 * calls getAppSettings again with 0 and itself as the continuation.
 */
package app.usecase.vpn;

import app.usecase.GetAppSettingsUseCase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of the suspend call to {@link GetAppSettingsUseCase}.
 */
public final class ConnectCallContinuation extends ContinuationImpl {
    public final GetAppSettingsUseCase useCase;

    /**
     * Holds the value passed to the latest invokeSuspend.
     */
    public Object result;

    public int label;

    public ConnectCallContinuation(GetAppSettingsUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        Object value = this.useCase.getAppSettings(0, this);
        // A suspension marker is passed through unchanged; any other value is wrapped in Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
