// Stand-in for the UMP consent SDK's internal component that MapComponentFactory builds (not a view binding), which the SDK does not publish; only the members the app's copied library code calls.
package bindings;

import android.app.Application;
import android.os.Handler;

import app.ads.util.MixedRoleHandler;
import app.maps.AppSettings;
import app.maps.EventSink;
import app.maps.LocalStore;
import app.maps.MainThreadExecutor;
import app.maps.TaskRunner;
import common.Cache;

/**
 * The parts MapComponentFactory.create joins, in its constructor's order.
 */
public class CurrentFragmentBinding {
    public final Application application;
    public final AppSettings settings;
    public final Handler handler;
    public final MainThreadExecutor executor;
    public final TaskRunner runner;
    public final LocalStore store;
    public final MixedRoleHandler options;
    public final Cache cache;
    public final EventSink events;

    public CurrentFragmentBinding(Application application, AppSettings settings, Handler handler, MainThreadExecutor executor, TaskRunner runner, LocalStore store, MixedRoleHandler options, Cache cache, EventSink events) {
        this.application = application;
        this.settings = settings;
        this.handler = handler;
        this.executor = executor;
        this.runner = runner;
        this.store = store;
        this.options = options;
        this.cache = cache;
        this.events = events;
    }
}
