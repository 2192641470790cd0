// Stand-in for Play services base's internal pending error resolution (MixedRoleHandler kind 6), which Play services base does not publish; only the members the app's copied library code calls.
package app.tasks;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A pending error resolution: its result so far and the manager whose handler it reports to.
 */
public class ResolutionTask {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public final Manager manager;

    public ResolutionTask(Manager manager) {
        this.manager = manager;
    }

    /** The manager a resolution reports to through its handler. */
    public static class Manager {
        public final Handler handler;

        public Manager(Handler handler) {
            this.handler = handler;
        }
    }
}
