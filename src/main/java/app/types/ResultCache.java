/*
 * Stores LoadChain entries in a KeyMap keyed by a TypeKey built from three classes. A null chain
 * is stored as the shared defaultResult, a chain built from Object classes with one decode step
 * and a DefaultTranscoder, so the map never receives null as a value.
 */
package app.types;

import app.collection.KeyMap;
import app.keys.TypeKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.loading.DecodeStep;
import app.loading.LoadChain;
import app.transcode.DefaultTranscoder;

public final class ResultCache {
    public static final LoadChain defaultResult = new LoadChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTranscoder(), null)), null);
    public final KeyMap entries = new KeyMap();
    public final AtomicReference lastValue = new AtomicReference();

    // Store a result, null for default
    public final void put(Class cls, Class cls2, Class cls3, LoadChain chain) {
        // Key creation and insertion happen under the lock on entries; other code touching the map
        // must lock the same object to be serialized with this.
        synchronized (entries) { // Thread-safe access
            TypeKey key = new TypeKey(cls, cls2, cls3);
            entries.put(key, chain != null ? chain : defaultResult);
        }
    }
}
