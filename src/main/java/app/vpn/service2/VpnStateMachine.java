/*
 * Acts as the WireGuard Tunnel for a WireguardService and turns backend state callbacks into
 * service work. On DOWN it asks the service to disconnect. On UP it resets retries, restarts the
 * job that saves the connected time, cancels a pending disconnect job, updates the running and
 * pendingStart flags, publishes CONNECTED and starts the traffic monitor. Every state, including
 * the others, then restarts the state-watch job and refreshes the notification.
 */
package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import androidx.lifecycle.LifecycleOwnerKt;

import com.wireguard.android.backend.Tunnel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

public final class VpnStateMachine implements Tunnel {
    public final WireguardService service;

    public VpnStateMachine(WireguardService service) {
        this.service = service;
    }

    @Override
    public String getName() {
        return "brisavio";
    }

    @Override
    public final void onStateChange(Tunnel.State updateState) {

        WireguardService service = this.service;
        switch (updateState) {
            case DOWN: {
                service.disconnect();
                break;
            }
            case UP: {
                // On UP the attempt count resets, and any earlier retry job is cancelled
                // first, so only one runs.
                service.retryCount = 0;
                Job job = service.retryJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The new job runs SaveConnectedTimeJob on the IO dispatcher in the service's
                // lifecycle scope, so it ends with that lifecycle; it is stored in retryJob.
                service.retryJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new SaveConnectedTimeJob(service).run(c));
                // Any pending disconnect job is cancelled once the tunnel is up.
                Job job2 = service.disconnectJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // Both updates are compare-and-set, so they change nothing when running is already
                // true or pendingStart is already false.
                WireguardService.running.compareAndSet(false, true);
                WireguardService.pendingStart.compareAndSet(true, false);
                // CONNECTED is published after the retry job is launched; the traffic monitor, which
                // runs while CONNECTED, starts once it is published.
                VpnStateBridge.publishState(VpnState.CONNECTED);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new TrafficStatsMonitor(service).execute(c));
                break;
            }
            default: {
                break;
            }
        }
        // Runs for every state, including those with no case above. The previous watch job is
        // cancelled before a new AwaitStateJob replaces it, so connectWatchJob tracks at most one.
        // The notification is refreshed last, after the flags above are updated.
        Job job3 = service.connectWatchJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        service.connectWatchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AwaitStateJob(service).run(c));
        service.updateNotification();
    }
}
