/*
 * Builds the settings screen by inflating its layout, looking up twenty-three child views and
 * checking them in a fixed order. If any is missing, a NullPointerException names the first
 * missing id and no content is set. Otherwise the root and nine of the views go into an
 * OverlayLayoutBinding, the root becomes the content, and nine views get a SettingsClickListener
 * with codes 0 to 8. The remaining methods open the map chooser, open ClassScreenDatetimeActivity
 * with an int "type" of 1, 2 or 3, or go back.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.handlers.SettingsClickListener;

import app.weather.BaseActivity;

import app.camera.ui.OverlayLayoutBinding;

public class ClassScreenSettingsActivity extends BaseActivity {
    public OverlayLayoutBinding binding;
    public long lastClickTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and not attached, so the tree is shown only once setContentView
        // runs after all the checks pass.
        View view = getLayoutInflater().inflate(R.layout.layoutxmlsettings, null, false);

        // Every required child must be present, else the first missing id is reported
        ImageView backImage = (ImageView) m4.a_2.j(view, R.id.gpscamback);
        RelativeLayout dateFormatRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscamdateformatrl);
        RelativeLayout dateRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscamdaterl);
        TextView labelEight = (TextView) m4.a_2.j(view, R.id.gpscameight);
        TextView labelFive = (TextView) m4.a_2.j(view, R.id.gpscamfive);
        TextView labelFour = (TextView) m4.a_2.j(view, R.id.gpscamfour);
        RelativeLayout headRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscamheadrl);
        RelativeLayout mapRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscammaprl);
        RelativeLayout moreAppRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscammoreapp);
        TextView labelOne = (TextView) m4.a_2.j(view, R.id.gpscamone);
        RelativeLayout privacyRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscamprivacyrl);
        RelativeLayout rateRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscamratrl);
        ImageView dateImage = (ImageView) m4.a_2.j(view, R.id.gpscamsdateimg);
        TextView labelSeven = (TextView) m4.a_2.j(view, R.id.gpscamseven);
        RelativeLayout shareRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscamsharerl);
        TextView labelSix = (TextView) m4.a_2.j(view, R.id.gpscamsix);
        ImageView mapImage = (ImageView) m4.a_2.j(view, R.id.gpscamsmapimg);
        RelativeLayout tempRow = (RelativeLayout) m4.a_2.j(view, R.id.gpscamtemprl);
        TextView labelThree = (TextView) m4.a_2.j(view, R.id.gpscamthree);
        TextView labelTv1 = (TextView) m4.a_2.j(view, R.id.gpscamtv1);
        TextView labelTv2 = (TextView) m4.a_2.j(view, R.id.gpscamtv2);
        TextView labelTwo = (TextView) m4.a_2.j(view, R.id.gpscamtwo);
        View viewLine = m4.a_2.j(view, R.id.gpscamviewline);

        // The chain tests in the same order as the lookups, so when several views are missing the
        // error names the earliest one, e.g. gpscamdaterl before gpscamheadrl.
        int missingId;
        if (backImage == null) {
            missingId = R.id.gpscamback;
        } else if (dateFormatRow == null) {
            missingId = R.id.gpscamdateformatrl;
        } else if (dateRow == null) {
            missingId = R.id.gpscamdaterl;
        } else if (labelEight == null) {
            missingId = R.id.gpscameight;
        } else if (labelFive == null) {
            missingId = R.id.gpscamfive;
        } else if (labelFour == null) {
            missingId = R.id.gpscamfour;
        } else if (headRow == null) {
            missingId = R.id.gpscamheadrl;
        } else if (mapRow == null) {
            missingId = R.id.gpscammaprl;
        } else if (moreAppRow == null) {
            missingId = R.id.gpscammoreapp;
        } else if (labelOne == null) {
            missingId = R.id.gpscamone;
        } else if (privacyRow == null) {
            missingId = R.id.gpscamprivacyrl;
        } else if (rateRow == null) {
            missingId = R.id.gpscamratrl;
        } else if (dateImage == null) {
            missingId = R.id.gpscamsdateimg;
        } else if (labelSeven == null) {
            missingId = R.id.gpscamseven;
        } else if (shareRow == null) {
            missingId = R.id.gpscamsharerl;
        } else if (labelSix == null) {
            missingId = R.id.gpscamsix;
        } else if (mapImage == null) {
            missingId = R.id.gpscamsmapimg;
        } else if (tempRow == null) {
            missingId = R.id.gpscamtemprl;
        } else if (labelThree == null) {
            missingId = R.id.gpscamthree;
        } else if (labelTv1 == null) {
            missingId = R.id.gpscamtv1;
        } else if (labelTv2 == null) {
            missingId = R.id.gpscamtv2;
        } else if (labelTwo == null) {
            missingId = R.id.gpscamtwo;
        } else if (viewLine == null) {
            missingId = R.id.gpscamviewline;
        } else {
            // The layout root must be a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) view;
            // Only nine of the twenty-three views are kept; the others are checked for presence
            // alone.
            this.binding = new OverlayLayoutBinding(rootLayout, backImage, dateFormatRow, dateRow, mapRow,
                    privacyRow, rateRow, shareRow, tempRow, viewLine);
            // Content is set only after every check passes, so a failed check leaves the activity
            // with no layout.
            setContentView(rootLayout);
            // Inside SettingsClickListener, which also receives this activity, codes 0 to 7 pick
            // each view's action.
            this.binding.logoImage.setOnClickListener(new SettingsClickListener(this, 0));
            this.binding.rowThird.setOnClickListener(new SettingsClickListener(this, 1));
            this.binding.rowSecond.setOnClickListener(new SettingsClickListener(this, 2));
            this.binding.rowTop.setOnClickListener(new SettingsClickListener(this, 3));
            this.binding.rowSeventh.setOnClickListener(new SettingsClickListener(this, 4));
            this.binding.rowFourth.setOnClickListener(new SettingsClickListener(this, 5));
            this.binding.rowSixth.setOnClickListener(new SettingsClickListener(this, 6));
            this.binding.rowFifth.setOnClickListener(new SettingsClickListener(this, 7));
            ((RelativeLayout) findViewById(R.id.gpscammoreapp)).setOnClickListener(new SettingsClickListener(this, 8));
            return;
        }
        // Reached only when a check failed; getResourceName gives the full package:type/name form
        // of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Opens the map-type chooser on top of the settings screen.
     */
    public void gpscammapoctoivyt(View view) {
        startActivity(new Intent(this, ClassScreenMapActivity.class));
    }

    /**
     * The three date methods start the same screen and differ only in the int extra "type": 3
     * here, 2 in gpscamdatetime and 1 in gpscamdateimeactivut. Because it is an int, the receiving
     * side has to read it as an int.
     */
    public void gpscamdateiems(View view) {
        Intent intent = new Intent(this, ClassScreenDatetimeActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    public void gpscamdatetime(View view) {
        Intent intent = new Intent(this, ClassScreenDatetimeActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    public void gpscamdateimeactivut(View view) {
        Intent intent = new Intent(this, ClassScreenDatetimeActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Forwards a view click to the activity's back handling.
     */
    public void gpscamonbackprees(View view) {
        onBackPressed();
    }
}
