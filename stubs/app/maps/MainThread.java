// Stand-in for the UMP SDK's internal main-thread handler.
package app.maps;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the UMP SDK's internal main-thread handler. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
