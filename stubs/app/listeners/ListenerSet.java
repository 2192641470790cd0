// Stand-in for the Google Mobile Ads SDK's internal clock (its shaded copy of Play services' Clock) that its registry shares (ComponentRegistry), which the SDK does not publish; it hands each call to basement's DefaultClock.
package app.listeners;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The clock ComponentRegistry shares: Play services' Clock, each call handed to basement's
 * DefaultClock.
 */
public final class ListenerSet implements Clock {
    public static final ListenerSet INSTANCE = new ListenerSet();

    private ListenerSet() {
    }

    @Override
    public long currentTimeMillis() {
        return DefaultClock.getInstance().currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return DefaultClock.getInstance().elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return DefaultClock.getInstance().nanoTime();
    }

    @Override
    public long currentThreadTimeMillis() {
        return DefaultClock.getInstance().currentThreadTimeMillis();
    }
}
