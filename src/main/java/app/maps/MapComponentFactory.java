/*
 * Assembles a CurrentFragmentBinding from nine dependencies. Seven come from the injected
 * providers and are fetched fresh on each create() call. The handler and executor are read from
 * shared static ThreadHandles fields instead. Each create() call returns a new binding, and each
 * call throws at once if either shared field is still null, so those fields must be set before the
 * first call.
 */
package app.maps;

import android.app.Application;
import android.os.Handler;

import app.ads.util.MixedRoleHandler;
import bindings.CurrentFragmentBinding;
import common.Cache;

public final class MapComponentFactory implements ObjectFactory {

    public final ValueProvider applicationProvider;

    public final ValueProvider settingsProvider;

    public final ValueProvider executorProvider;

    public final ValueProvider storeProvider;

    public final ValueProvider optionsProvider;

    public final ValueProvider cacheProvider;

    public final ValueProvider eventsProvider;

    /**
     * Parameters are typed LinkedProvider but stored as ValueProvider; create() later casts
     * optionsProvider and cacheProvider to OptionsProvider and CacheProvider, so passing other
     * provider types makes create() throw ClassCastException.
     */
    public MapComponentFactory(LinkedProvider applicationProvider, LinkedProvider settingsProvider, LinkedProvider executorProvider, LinkedProvider storeProvider, LinkedProvider optionsProvider, LinkedProvider cacheProvider, LinkedProvider eventsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.optionsProvider = optionsProvider;
        this.cacheProvider = cacheProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public final CurrentFragmentBinding create() {
        final Application application = (Application) applicationProvider.get();
        final AppSettings settings = (AppSettings) settingsProvider.get();
        final Handler handler = ThreadHandles.handler;
        // Throws NullPointerException when ThreadHandles.handler has not been set, instead of
        // building a binding around a null handler.
        MapUtils.requireProvided(handler);
        final MainThreadExecutor executor = ThreadHandles.executor;
        MapUtils.requireProvided(executor);
        final TaskRunner runner = (TaskRunner) executorProvider.get();
        final LocalStore store = (LocalStore) storeProvider.get();
        // The concrete provider types return MixedRoleHandler and Cache directly, so these two
        // values need no cast, unlike the others.
        final MixedRoleHandler options = ((OptionsProvider) this.optionsProvider).get();
        final Cache cache = ((CacheProvider) this.cacheProvider).get();
        final EventSink events = (EventSink) this.eventsProvider.get();
        // Arguments are positional and must stay in the constructor's order.
        final CurrentFragmentBinding binding = new CurrentFragmentBinding(
            application,
            settings,
            handler,
            executor,
            runner,
            store,
            options,
            cache,
            events
        );
        return binding;
    }
}
