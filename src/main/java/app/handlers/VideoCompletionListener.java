/*
 * When playback ends, hides the video container and shows the placeholder image again on the taken
 * photo screen.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ClassScreenTakenPhotoActivity activity;

    public VideoCompletionListener(ClassScreenTakenPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Log.d("TakenPhotoActivity", "onCompletion: Video playback completed");
        // The seek bar and time text keep their last values, since DelayedUiTask type 2 updates
        // them only while the video is playing.
        activity.binding.videoContainer.setVisibility(View.GONE);
        activity.binding.placeholderImage.setVisibility(View.VISIBLE);
    }
}
