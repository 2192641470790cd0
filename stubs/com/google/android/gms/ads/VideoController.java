// Stand-in for Google Mobile Ads' VideoController (the video of a native ad's media).
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' VideoController (the video of a native ad's media). The
 * stand-in's ads carry no video, so it only keeps the lifecycle callbacks it is given.
 */
public class VideoController {
    /**
     * Never invoked; the real VideoController passes video events to them.
     */
    protected VideoLifecycleCallbacks callbacks;

    /** VideoController.VideoLifecycleCallbacks: events of a playing video (none here). */
    public abstract static class VideoLifecycleCallbacks {
    }
}
