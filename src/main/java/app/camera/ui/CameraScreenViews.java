/*
 * Gathers the camera screen's views into final fields set once in the constructor, so handlers
 * reach the preview, the capture, flash, timer and grid buttons, the template overlays and the
 * recording timer through one object. A second group of fields at the end is assigned the same
 * objects as earlier fields. This gives handler code other names for the header, footer, timer
 * text, drop-down menu and line view without new lookups. Nothing here finds views; the caller
 * supplies every reference.
 */
package app.camera.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.otaliastudios.cameraview.CameraView;



/**
 * View references of the camera screen layout.
 */
public final class CameraScreenViews {

    public final ImageView galleryButton;
    public final ImageView switchButton;
    public final CameraView cameraView;
    public final GpsInfoOverlayBinding leftPanel;
    public final GpsInfoOverlayBinding rightPanel;
    public final ViewBindingHolder adView;
    public final Template4Binding drawerView;
    public final Template5Binding menuPanel;
    public final Template6Binding toolbarView;
    public final GpsInfoOverlayBinding bottomPanel;
    public final Template8Binding overlayPanel;
    public final ImageView flashButton;
    public final ImageView timerButton;
    public final ImageView gridButton;
    public final ImageView settingsButton;
    public final ImageView captureButton;
    public final LinearLayout topRow;
    public final LinearLayout middleRow;
    public final LinearLayout bottomRow;
    public final ImageView menuButton;
    public final LinearLayout footerRow;
    public final CardView recordButton;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final TextView statusText;
    public final View separatorView;
    public final Chronometer elapsedTimer;
    /**
     * The names the handlers use for views held above: topBar = contentLayout (gpscamrlhead),
     * bottomBar = headerLayout (gpscamrlfooter), countdownText = statusText (gpscamtimertv),
     * settingsPanel = footerRow (the drop-down gpscammenulayout), sidePanel = separatorView
     * (gpscamviewline).
     */
    public final RelativeLayout topBar;
    public final RelativeLayout bottomBar;
    public final TextView countdownText;
    public final LinearLayout settingsPanel;
    public final View sidePanel;

    /**
     * Takes 28 arguments by position, several of the same widget type, so a swapped pair compiles
     * silently. Two arguments are RelativeLayouts for the header area: the field headerLayout is
     * filled from the 24th argument, headerLayoutRef, not from the first.
     */
    public CameraScreenViews(RelativeLayout headerLayout,
                              ImageView galleryButton,
                              ImageView switchButton,
                              CameraView cameraView,
                              GpsInfoOverlayBinding leftPanel,
                              GpsInfoOverlayBinding rightPanel,
                              ViewBindingHolder adView,
                              Template4Binding drawerView,
                              Template5Binding menuPanel,
                              Template6Binding toolbarView,
                              GpsInfoOverlayBinding bottomPanel,
                              Template8Binding overlayPanel,
                              ImageView flashButton,
                              ImageView timerButton,
                              ImageView gridButton,
                              ImageView settingsButton,
                              ImageView captureButton,
                              LinearLayout topRow,
                              LinearLayout middleRow,
                              LinearLayout bottomRow,
                              ImageView menuButton,
                              LinearLayout footerRow,
                              CardView recordButton,
                              RelativeLayout headerLayoutRef,
                              RelativeLayout contentLayout,
                              TextView statusText,
                              View separatorView,
                              Chronometer elapsedTimer) {
        this.galleryButton = galleryButton;
        this.switchButton = switchButton;
        this.cameraView = cameraView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.adView = adView;
        this.drawerView = drawerView;
        this.menuPanel = menuPanel;
        this.toolbarView = toolbarView;
        this.bottomPanel = bottomPanel;
        this.overlayPanel = overlayPanel;
        this.flashButton = flashButton;
        this.timerButton = timerButton;
        this.gridButton = gridButton;
        this.settingsButton = settingsButton;
        this.captureButton = captureButton;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.menuButton = menuButton;
        this.footerRow = footerRow;
        this.recordButton = recordButton;
        // headerLayout takes the 24th argument, and the same object becomes bottomBar below, so
        // both names reach one layout.
        this.headerLayout = headerLayoutRef;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.separatorView = separatorView;
        this.elapsedTimer = elapsedTimer;
        // topBar is contentLayout, the 25th argument, not headerLayout, so code that asks for the
        // top bar works on that layout.
        this.topBar = contentLayout;
        this.bottomBar = headerLayoutRef;
        // countdownText and statusText are one TextView, so text written for the countdown
        // replaces any status text shown there and the reverse.
        this.countdownText = statusText;
        // settingsPanel is the same LinearLayout as footerRow, so showing or hiding the settings
        // panel also changes footerRow.
        this.settingsPanel = footerRow;
        this.sidePanel = separatorView;
    }
}
