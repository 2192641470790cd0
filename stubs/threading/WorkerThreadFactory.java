// Stand-in for the UMP consent SDK's internal thread factory of its worker executor (MainThreadExecutor), which the SDK does not publish; only the members the app's copied library code calls.
package threading;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

import app.maps.MainThreadExecutor;

/**
 * Makes the executor's worker threads, numbered from its counter, and records the newest one so
 * the executor can tell when it is already running on it.
 */
public class WorkerThreadFactory implements ThreadFactory {
    public final MainThreadExecutor executor;

    public WorkerThreadFactory(MainThreadExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker-" + executor.threadCount.getAndIncrement());
        executor.mainThreadRef = new WeakReference<>(thread);
        return thread;
    }
}
