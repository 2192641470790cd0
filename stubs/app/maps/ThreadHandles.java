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
