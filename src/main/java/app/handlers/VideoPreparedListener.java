/*
 * Once the video is prepared, sets the seek bar range and the duration text from its length.
 */
package app.handlers;

import android.media.MediaPlayer;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ClassScreenTakenPhotoActivity activity;

    public VideoPreparedListener(ClassScreenTakenPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The max is in milliseconds, the same unit as getCurrentPosition and seekTo, so the
        // progress from DelayedUiTask type 2 and VideoSeekListener's seek line up with it.
        activity.binding.seekBar.setMax(mp.getDuration());
        activity.binding.durationText.setText(ClassScreenTakenPhotoActivity.formatTime(mp.getDuration()));
    }
}
