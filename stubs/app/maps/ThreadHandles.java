// Stand-in for the UMP consent SDK's internal shared handler and executor of its component (MapComponentFactory), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

import android.os.Handler;

/**
 * The shared main-thread handler and worker executor, set once by whoever starts the consent parts.
 */
public final class ThreadHandles {
    public static Handler handler;
    public static MainThreadExecutor executor;

    private ThreadHandles() {
    }
}
