package app.transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Glide's pass-through transcoder under the name ResultCache uses.
 */
public class DefaultTranscoder extends UnitTranscoder {
}
