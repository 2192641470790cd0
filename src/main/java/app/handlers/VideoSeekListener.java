/*
 * Seeks the video to the seek bar position when the user drags the bar.
 */
package app.handlers;

import android.widget.SeekBar;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

public final class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ClassScreenTakenPhotoActivity activity;

    public VideoSeekListener(ClassScreenTakenPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set in code by DelayedUiTask during playback also calls this method. The
        // fromUser check keeps those updates from seeking back into the playing video.
        if (fromUser) {
            activity.binding.videoView.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Empty
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Empty
    }
}
