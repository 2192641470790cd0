/*
 * Executor built on a one-thread pool with an unbounded queue, so queued tasks run one at a time
 * in submission order. A task submitted from the thread held in mainThreadRef runs at once on the
 * caller's stack rather than being queued behind itself.
 */
package app.maps;

import threading.WorkerThreadFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class MainThreadExecutor implements Executor {
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final ThreadPoolExecutor executor;
    /**
     * Held weakly so a finished pool thread can be collected; until it is set, get() returns null,
     * and since currentThread() is never null, every task is queued.
     */
    public WeakReference<Thread> mainThreadRef = new WeakReference<>(null);

    public MainThreadExecutor() {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(this);
        executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // The single core thread may exit after 30 idle seconds; a later execute has the factory
        // build a new one.
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Already on the pool's thread: run inline instead of queueing.
        if (Thread.currentThread() == mainThreadRef.get()) {
            runnable.run();
        } else {
            executor.execute(runnable);
        }

    }
}
