// Stand-in alias: Google Mobile Ads' VideoController with the member names another caller uses:
// setVideoDelegate (kept in videoDelegate), setLifecycleCallbacks.
package video;

import app.video.VideoControl;

/**
 * Stand-in alias: Google Mobile Ads' VideoController with the member names another caller uses:
 * setVideoDelegate (kept in videoDelegate), setLifecycleCallbacks.
 */
public class AdVideoController extends VideoControl {
    public Object videoDelegate;

    public void setVideoDelegate(Object delegate) {
        attach(delegate);
        synchronized (lock) {
            videoDelegate = delegate;
        }
    }

    public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        setCallbacks(callbacks);
    }
}
