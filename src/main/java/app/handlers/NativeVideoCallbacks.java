/*
 * Stores the activity and the kind and overrides no callback, so every video event falls through
 * to the empty default methods of VideoLifecycleCallbacks.
 */
package app.handlers;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

/**
 * The app's video lifecycle callbacks for a native ad that has video: kind 1 from the intro
 * screen, kind 2 from the language screen. The app does nothing on any video event.
 */
public final class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public final Activity activity;
    public final int kind;

    public NativeVideoCallbacks(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
