/*
 * Subclasses Glide's LoadPath and adds nothing; the constructor forwards the classes, decode paths
 * and list pool unchanged.
 */
package app.loading;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

/**
 * A Glide load path under the name ResultCache uses.
 */
public class LoadChain extends LoadPath {
    public LoadChain(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
