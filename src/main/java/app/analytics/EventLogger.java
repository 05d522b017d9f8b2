/*
 * Routes an event (a leading string, the event name, a parameter Bundle and a millisecond
 * timestamp) to a target object in one of two shapes, picked by kind. Kind 0 expects an i_2 target
 * and sends only the possibly mapped event name under "events" with code 2. Any other kind expects
 * a g_2 target and sends name, timestamp and params with code 3. Both paths end in a call to l on
 * an n3.a_2.
 */
package app.analytics;

import android.os.Bundle;

import c6.s_2;

import com.bumptech.glide.d_2;

import f.g_2;

import j.i_2;

import java.util.Set;

import coroutines.job.a0_2;

import x4.j5_2;

public final class EventLogger implements j5_2 {
    public final int kind;

    /**
     * Cast in a according to kind, so a target of the wrong type fails there with
     * ClassCastException.
     */
    public final Object target;

    public EventLogger(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // x4.j5_2
    public final void a(String str, String str2, Bundle bundle, long j) {
        int i = this.kind;
        Object obj = this.target;
        // kind 0 forwards only subscribed event names, any other kind forwards every event that is not excluded
        switch (i) {
            case 0:
                i_2 subscription = (i_2) obj;
                if (((Set) subscription.b).contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    s_2 excluded = EventFilters.excludedEvents;
                    String mappedName = d_2.x0(str2, a0_2.k, a0_2.i);
                    if (mappedName == null) {
                        mappedName = str2;
                    }
                    bundle2.putString("events", mappedName);
                    ((n3.a_2) subscription.c).l(2, bundle2);
                    return;
                }
                return;
            default:
                if (str == null || EventFilters.excludedEvents.contains(str2)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("name", str2);
                bundle3.putLong("timestampInMillis", j);
                bundle3.putBundle("params", bundle);
                ((n3.a_2) ((g_2) obj).b).l(3, bundle3);
                return;
        }
    }
}
