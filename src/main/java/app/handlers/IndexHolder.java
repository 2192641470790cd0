package app.handlers;

import app.mapsource.KeyValueSource;
import app.mapsource.MapOption;

/**
 * MapOption that carries only an index.
 * MapOption is the ads SDK's initialization listener (MobileAds.a); index only records the screen
 * that made it: 0 Intro, 1 Language, 2 Splash.
 */
public final class IndexHolder implements MapOption {

    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    /** The ads SDK has initialized; the screens ignore the result. */
    @Override
    public final void onInitializationComplete(KeyValueSource status) {
    }
}
