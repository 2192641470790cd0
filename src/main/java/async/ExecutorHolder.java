/*
 * One shared InlineExecutor, so listeners run on the completing thread.
 */
package async;

import common.InlineExecutor;

/**
 * Shared executors for DeferredResult listeners.
 */
public final class ExecutorHolder {
    public static final InlineExecutor inline = new InlineExecutor();

    private ExecutorHolder() {
    }
}
