/*
 * Routes taps on the captured-media viewer. Codes 0, 1 and the default call the activity's
 * handlers, while 2 and 3 play and pause the video directly and swap the play and pause buttons.
 */
package app.handlers;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

public final class TakenPhotoClickListener implements View.OnClickListener {
    public final int action;
    public final ClassScreenTakenPhotoActivity activity;
    public TakenPhotoClickListener(ClassScreenTakenPhotoActivity activity, int action) {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.gpscamdeletes(view);
                break;
            case 1:
                activity.gpscamonbackpreese(view);
                break;
            case 2:
                // If the video is playing, resume is called; otherwise start begins playback.
                if (activity.binding.videoView.isPlaying()) {
                    activity.binding.videoView.resume();
                } else {
                    activity.binding.videoView.start();
                }
                // Only one of the two buttons is visible at a time: play hides itself and shows
                // pause, and pause does the reverse.
                activity.binding.playButton.setVisibility(View.GONE);
                activity.binding.pauseButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Pausing keeps the position, so the next play tap continues from there through
                // start.
                activity.binding.videoView.pause();
                activity.binding.pauseButton.setVisibility(View.GONE);
                activity.binding.playButton.setVisibility(View.VISIBLE);
                break;
            default:
                activity.gpscamlascalltime(view);
                break;
        }
    }
}
