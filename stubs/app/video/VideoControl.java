// Stand-in alias: Google Mobile Ads' VideoController with the member names one caller uses: attach
// (the video delegate, kept in host), lock, setCallbacks.
package app.video;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in alias: Google Mobile Ads' VideoController with the member names one caller uses:
 * attach (the video delegate, kept in host), lock, setCallbacks.
 */
public class VideoControl extends VideoController {
    public final Object lock = new Object();
    public Object host;

    public void attach(Object videoDelegate) {
        synchronized (lock) {
            host = videoDelegate;
        }
    }

    public void setCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
