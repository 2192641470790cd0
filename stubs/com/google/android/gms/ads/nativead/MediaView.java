// Stand-in for Google Mobile Ads' MediaView: the area of a native ad view for its main image or
// video.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import admedia.AdMediaContent;

/**
 * Stand-in for Google Mobile Ads' MediaView: the area of a native ad view for its main image or
 * video. The stand-in's ads have neither, so it stays empty and only keeps the content it is given.
 */
public class MediaView extends FrameLayout {
    private AdMediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the SDK's MediaView renders the ad's image or video here.
     */
    public void setMediaContent(AdMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
