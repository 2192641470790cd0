package app.handlers;

import app.mapsource.MapOption;

/**
 * MapOption that carries only an index.
 */
public final class IndexHolder implements MapOption {

    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
