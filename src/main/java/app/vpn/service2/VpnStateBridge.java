/*
 * Static meeting point between the service and the controller. The service publishes VpnState
 * changes and errors here, and the registered StateObserver, if any, forwards them to its
 * VpnController. currentState starts at DISCONNECTED and holds the last value published.
 */
package app.vpn.service2;

import checks.Checks;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class VpnStateBridge {
    public static final AtomicReference<StateObserver> listener = new AtomicReference<>();
    public static final AtomicReference<VpnState> currentState = new AtomicReference<>(VpnState.DISCONNECTED);

    public static void publishState(VpnState newState) {
        // The state is stored before the observer is read, so an observer registered afterwards
        // still picks it up from currentState.
        currentState.set(newState);
        StateObserver observer = listener.get();
        if (observer != null) {
            observer.updateState(newState);
        }
    }

    public static void reportError(Throwable throwable) {
        Checks.checkNotNullParameter(throwable, "throwable");
        StateObserver observer = listener.get();
        // With no observer registered, the throwable is not reported. Otherwise an ErrorReportJob
        // is launched in the controller's scope, so this returns without waiting for it.
        if (observer != null) {
            VpnController controller = observer.controller;
            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ErrorReportJob(controller, throwable).run(c));
        }
    }
}
