/*
 * Collects closeables for one view model and closes them through closeAll. closeAll caches the
 * main looper's thread in a shared static on first use. It throws IllegalStateException when
 * called from any other thread.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet<Object> closeables = new HashSet<>();

    public final void closeAll() {
        if (o4.a_2.f == null) {
            o4.a_2.f = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != o4.a_2.f) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator<Object> it = this.closeables.iterator();
        while (it.hasNext()) {
            a.h_2.u(it.next());
            throw null;
        }
    }
}
