// Stand-in for the Google Mobile Ads SDK's internal bound-service connection manager (l11), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A bound-service connection: the context it is bound from (a), its logger (b), the lock (f),
 * whether it is bound (g), the death recipient (j), the count of ongoing calls (k), the service
 * connection (l) and the service interface (m).
 */
public class o11 {
    public final Context a;
    public final Logger b;
    public final Object f = new Object();
    public boolean g;
    public IBinder.DeathRecipient j;
    public final AtomicInteger k = new AtomicInteger();
    public ServiceConnection l;
    public IInterface m;

    public o11(Context a, String tag) {
        this.a = a;
        this.b = new Logger(tag);
    }

    /** Called after the connection is released; nothing more to do here. */
    public void c() {
    }

    /** Debug logger with a fixed tag. */
    public static class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void c(String message) {
            Log.d(tag, message);
        }
    }
}
