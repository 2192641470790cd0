/*
 * Stores the viewer's views as final fields set once. Fifteen parameters fill seventeen fields,
 * because two views are each kept under two names. The constructor does no lookup and no null
 * checks, so whatever the caller passes, null included, is stored as given.
 */
package app.camera.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * The taken-photo / video viewer's views (layout layoutxmltakenphoto), set once in the
 * constructor. adContainer is the back button gpscamback (the screen gives it the back action);
 * the banner's FrameLayout is adViewContainer. videoLayout and videoContainer are both the
 * controls area gpscamvideo, placeholderImage is the photo view gpscamclickedphoto.
 */
public final class TakenPhotoBinding {

    public final RelativeLayout root;
    public final FrameLayout adViewContainer;
    public final ImageView adContainer;
    public final ImageView photoView;
    public final ImageView placeholderImage;
    public final RelativeLayout deleteButton;
    public final TextView deleteText;
    public final TextView durationText;
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final RelativeLayout shareButton;
    public final TextView currentTimeText;
    public final SeekBar seekBar;
    public final RelativeLayout videoLayout;
    public final RelativeLayout videoContainer;
    public final VideoView videoView;
    public final View dividerView;

    /**
     * Parameter order matters: several TextView and RelativeLayout parameters sit side by side, so
     * a swap compiles and binds the wrong view.
     */
    public TakenPhotoBinding(
            RelativeLayout root,
            FrameLayout adViewContainer,
            ImageView backButton,
            ImageView photoView,
            RelativeLayout deleteButton,
            TextView deleteText,
            TextView durationText,
            ImageView pauseButton,
            ImageView playButton,
            RelativeLayout shareButton,
            TextView currentTimeText,
            SeekBar seekBar,
            RelativeLayout videoLayout,
            VideoView videoView,
            View dividerView) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        // The backButton parameter is stored only under the field name adContainer.
        this.adContainer = backButton;
        this.photoView = photoView;
        // placeholderImage and photoView are one ImageView, so loading into or hiding one changes
        // the other.
        this.placeholderImage = photoView;
        this.deleteButton = deleteButton;
        this.deleteText = deleteText;
        this.durationText = durationText;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.currentTimeText = currentTimeText;
        this.seekBar = seekBar;
        this.videoLayout = videoLayout;
        // videoContainer is the same RelativeLayout as videoLayout, so toggling visibility through
        // either name affects the one controls area.
        this.videoContainer = videoLayout;
        this.videoView = videoView;
        this.dividerView = dividerView;
    }
}
