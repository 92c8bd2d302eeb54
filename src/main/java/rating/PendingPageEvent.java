/*
 * A queued page view that keeps its lifecycle timer and the moment it was queued.
 */
package rating;

import android.os.SystemClock;

import com.evrodor.application.PageLifecycleTimer;

public class PendingPageEvent extends PendingEvent {
    /**
     * Monotonic time taken at construction. drainPending passes it to startTimer so the time spent
     * in the queue counts toward the configured duration.
     */
    public long startedAt = SystemClock.elapsedRealtime();

    public PageLifecycleTimer timer;

    public PendingPageEvent(String eventCode, PageLifecycleTimer timer) {
        super(eventCode);
        this.timer = timer;
    }
}
