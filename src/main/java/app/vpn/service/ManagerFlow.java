/*
 * Wraps an upstream flow so that collecting it routes every element through a ManagerFlowCollector
 * tied to the manager and tagged with index. VpnConnectionManager builds six of these, with
 * indexes 0 to 5, one for each state, statistics and event flow of its two behaviors. The
 * downstream collector is handed to that wrapper, and upstream.collect does the actual work.
 */
package app.vpn.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ManagerFlow implements Flow {
    public final VpnConnectionManager manager;

    public final int index;

    public final Flow upstream;



    public ManagerFlow(Flow upstream, VpnConnectionManager manager, int index) {
        this.index = index;
        this.upstream = upstream;
        this.manager = manager;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Flow upstream = this.upstream;
        VpnConnectionManager manager_ = this.manager;
        int i = this.index;

        // the index selects which collector variant wraps the downstream collector
        Object object_ = null;
        switch (i) {
            case 0: {
                ManagerFlowCollector kind = new ManagerFlowCollector(collector, manager_, 0);
                object_ = upstream.collect(kind, continuation);
                break;
            }

            case 1: {
                ManagerFlowCollector kind = new ManagerFlowCollector(collector, manager_, 1);
                object_ = upstream.collect(kind, continuation);
                break;
            }
            case 2: {
                ManagerFlowCollector kind = new ManagerFlowCollector(collector, manager_, 2);
                object_ = upstream.collect(kind, continuation);
                break;
            }
            case 3: {
                ManagerFlowCollector kind = new ManagerFlowCollector(collector, manager_, 3);
                object_ = upstream.collect(kind, continuation);
                break;
            }

            case 4: {
                ManagerFlowCollector kind = new ManagerFlowCollector(collector, manager_, 4);
                object_ = upstream.collect(kind, continuation);
                break;
            }
            // Any index other than 0 to 4 is treated as 5, the index VpnConnectionManager gives
            // the WireGuard event flow; for example, 7 or -1 both end up here.
            default: {
                ManagerFlowCollector kind = new ManagerFlowCollector(collector, manager_, 5);
                object_ = upstream.collect(kind, continuation);
                break;
            }
        }

        // Whatever upstream returns is replaced by Unit unless it is the suspension marker, which
        // has to pass through so the caller is resumed later rather than treated as finished.
        return (object_ != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : object_;
    }
}
