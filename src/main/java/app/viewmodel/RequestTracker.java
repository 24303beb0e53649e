/*
 * Holds a set of pending requests; clearRequests must run on the main thread, whose identity is
 * looked up once from the main looper and cached in a shared static field before the current
 * thread is compared with it.
 */
package app.viewmodel;

import android.os.Looper;

import com.bumptech.glide.e_2;

import util.RouteUtils;

import java.util.HashSet;
import java.util.Iterator;

public final class RequestTracker {
    public final HashSet pendingRequests = new HashSet();

    public final void clearRequests() {
        if (e_2.e == null) {
            e_2.e = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != e_2.e) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pendingRequests.iterator();
        if (it.hasNext()) {
            RouteUtils.dispatch(it.next());
            throw null;
        }
    }
}
