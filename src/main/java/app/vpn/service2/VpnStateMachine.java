package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import tasks.Task;
import tasks.TaskDispatchers;

import dispatch.Dispatch;

import enums.IntEnums;

import shared.SharedHelpers;

public final class VpnStateMachine {
    public final WireguardService service;

    public VpnStateMachine(WireguardService service) {
        this.service = service;
    }

    public final void setState(int updateState) {
        IntEnums.checkValue(updateState, "newState");

        WireguardService service = this.service;
        // states are numbered from 1
        switch (updateState) {
            case (0): {
                throw null;
            }
            case (1): {
                service.disconnect();
                break;
            }
            case (3): {
                // On state 3 the attempt count resets, and any earlier retry job is cancelled
                // first, so only one runs.
                service.connectionAttempts = 0;
                Task job = service.retryJob;
                if (job != null) {
                    job.cancel(null);
                }
                service.retryJob = Dispatch.launch(SharedHelpers.lifecycleScope(service), TaskDispatchers.background, 0, new UpdateUserSession(service, null), 2);
                Task job2 = service.disconnectJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                Dispatch.launch(SharedHelpers.lifecycleScope(service), null, 0, new GetVpnStateContinuation(service, null), 3);
                // Each compareAndSet changes its flag only from the expected value and otherwise
                // does nothing.
                WireguardService.running.compareAndSet(false, true);
                WireguardService.pendingStart.compareAndSet(true, false);
                // CONNECTED is published only after the jobs for this state are launched.
                VpnStateBridge.publishState(VpnState.CONNECTED);
                break;
            }
            default: {
                break;
            }
        }
        // This runs for every accepted state, including ones that reach default. Cancelling first
        // leaves only one watcher running.
        Task job3 = service.connectWatchJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        service.connectWatchJob = Dispatch.launch(SharedHelpers.lifecycleScope(service), null, 0, new RetryCoroutine(service, null), 3);
        service.updateNotification();
    }
}
