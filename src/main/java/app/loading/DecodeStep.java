/*
 * Subclasses Glide's DecodePath and adds nothing: the one constructor passes every argument
 * unchanged to DecodePath, so decoding with the listed decoders and the transcoding step stay
 * Glide's own.
 */
package app.loading;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

/**
 * A Glide decode path under the name ResultCache uses.
 */
public class DecodeStep extends DecodePath {
    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, ResourceTranscoder transcoder, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
