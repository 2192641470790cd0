package app.handlers;

import app.mapsource.KeyValueSource;
import app.mapsource.MapOption;

/**
 * MapOption that carries only an index.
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
