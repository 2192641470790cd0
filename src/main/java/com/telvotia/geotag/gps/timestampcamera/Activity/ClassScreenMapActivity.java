/*
 * Shows a chooser for four map types, kept as the index selectedMap (0 normal, 1 hybrid, 2
 * satellite, 3 terrain), and marks the chosen one with a check image. The index starts from
 * AppPreferences.getMapType(). Every click on an option's row, picture or label goes through
 * onClick to a setter that changes the index and redraws the marks through updateMapTypeSelection.
 * With a network, onCreate opens a progress dialog and builds adView inside the ad container;
 * without one it collapses the banner area. adView is passed through pause, resume and destroy,
 * and the back and done buttons go to MapClickListener with codes 0 and 1.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.handlers.DialogDismissCallback;
import app.handlers.MapClickListener;

import app.prefs.AppPreferences;

import h3.e_2;
import h3.f_2;
import h3.g_2;
import h3.i_2;

import app.weather.BaseActivity;

public class ClassScreenMapActivity extends BaseActivity implements View.OnClickListener {
    public i_2 adView;
    public FrameLayout adContainerView;
    /**
     * Only 0 to 3 have a branch in updateMapTypeSelection; any other stored value leaves the four
     * select images as the layout drew them.
     */
    public int selectedMap;
    public static ProgressDialog progressDialog;
    public ImageView backBtn;
    public ImageView btnDone;
    public ImageView normalMapImg;
    public ImageView hybridMapImg;
    public ImageView satelliteMapImg;
    public ImageView terrainMapImg;
    public LinearLayout normalMapLayout;
    public LinearLayout hybridMapLayout;
    public LinearLayout satelliteMapLayout;
    public LinearLayout terrainMapLayout;
    public ImageView normalMapSelectImg;
    public ImageView hybridMapSelectImg;
    public ImageView satelliteMapSelectImg;
    public ImageView terrainMapSelectImg;
    public TextView normalMapsetcenter;
    public TextView hybridMaptesust;
    public TextView satelliteMaptesust;
    public TextView terrainMaptesust;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup comes before setContentView because Android rejects requestWindowFeature
        // once content has been added, so moving these lines below it would throw.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layoutxmlmap);

        // Read before the views are wired so that the first call to updateMapTypeSelection shows
        // the stored choice rather than a default.
        this.selectedMap = AppPreferences.getMapType();
        this.backBtn = (ImageView) findViewById(R.id.gpscamback);
        this.btnDone = (ImageView) findViewById(R.id.gpscamdone);
        this.normalMapLayout = (LinearLayout) findViewById(R.id.gpscamnmalmap);
        this.hybridMapLayout = (LinearLayout) findViewById(R.id.gpscamhybridmaplin);
        this.satelliteMapLayout = (LinearLayout) findViewById(R.id.gpscamsatellitemaplin);
        this.terrainMapLayout = (LinearLayout) findViewById(R.id.gpscamterrainmaplin);
        this.normalMapImg = (ImageView) findViewById(R.id.gpscamnormalmap);
        this.hybridMapImg = (ImageView) findViewById(R.id.gpscamhybridmap);
        this.satelliteMapImg = (ImageView) findViewById(R.id.gpscamsatellitemap);
        this.terrainMapImg = (ImageView) findViewById(R.id.gpscamterrainmap);
        this.normalMapsetcenter = (TextView) findViewById(R.id.gpscamone);
        this.hybridMaptesust = (TextView) findViewById(R.id.gpscamtwo);
        this.satelliteMaptesust = (TextView) findViewById(R.id.gpscamthree);
        this.terrainMaptesust = (TextView) findViewById(R.id.gpscamfour);
        // Each option answers to three views (row, picture, label), all routed to this activity's
        // onClick, so a tap anywhere on an option selects it.
        this.normalMapLayout.setOnClickListener(this);
        this.hybridMapLayout.setOnClickListener(this);
        this.satelliteMapLayout.setOnClickListener(this);
        this.terrainMapLayout.setOnClickListener(this);
        this.normalMapImg.setOnClickListener(this);
        this.hybridMapImg.setOnClickListener(this);
        this.satelliteMapImg.setOnClickListener(this);
        this.terrainMapImg.setOnClickListener(this);
        this.normalMapsetcenter.setOnClickListener(this);
        this.hybridMaptesust.setOnClickListener(this);
        this.satelliteMaptesust.setOnClickListener(this);
        this.terrainMaptesust.setOnClickListener(this);
        this.normalMapSelectImg = (ImageView) findViewById(R.id.gpscamnmalmapselect);
        this.hybridMapSelectImg = (ImageView) findViewById(R.id.gpscamhybridmapselect);
        this.satelliteMapSelectImg = (ImageView) findViewById(R.id.gpscamsatellitemapselect);
        this.terrainMapSelectImg = (ImageView) findViewById(R.id.gpscamterrainmapselect);
        // Has to run after the four select images are found just above; called earlier, it would
        // reach null fields.
        updateMapTypeSelection();
        // Any exception from the network check or the ad setup is rethrown unchecked, so a failure
        // here ends onCreate with a crash instead of being skipped.
        try {
            if (ClassScreenMyApplication.isNetworkAvailable(this)) {
                // This dialog cannot be cancelled by back or by an outside touch; in this class
                // only onDestroy dismisses it. progressDialog is static so it can be reached without a
                // reference to this activity.
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // adView is created only on this path, so with no network it stays null and the
                // lifecycle methods below skip it.
                this.adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
                this.adView = new i_2(this);
                this.adView.setAdUnitId(getString(R.string.banner_colls));
                this.adView.setAdSize(g_2.i);
                f_2 e2 = new f_2(new e_2(4));
                this.adView.b(e2);
                this.adContainerView.addView(this.adView);
                // The listener is set after the view is placed in the container and adView.b has
                // been called with the request; its behaviour lives in DialogDismissCallback,
                // built with code 4.
                this.adView.setAdListener(new DialogDismissCallback(4));
            } else {
                // Without a network the banner area keeps its place in the layout but gets zero
                // height, and no dialog is shown on this path.
                findViewById(R.id.rarel_banner).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Back and done share one listener class; inside MapClickListener, which holds this
        // activity, codes 0 and 1 select their actions.
        this.backBtn.setOnClickListener(new MapClickListener(this, 0));
        this.btnDone.setOnClickListener(new MapClickListener(this, 1));
    }

    /**
     * Sets exactly one of the four select images to select_checks and the others to unselcticons;
     * for example, selectedMap 2 checks only the satellite image. Any other value changes nothing.
     */
    public final void updateMapTypeSelection() {
        if (this.selectedMap == 0) {
            this.normalMapSelectImg.setImageResource(R.drawable.select_checks);
            this.hybridMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.satelliteMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.terrainMapSelectImg.setImageResource(R.drawable.unselcticons);
        } else if (this.selectedMap == 1) {
            this.normalMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.hybridMapSelectImg.setImageResource(R.drawable.select_checks);
            this.satelliteMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.terrainMapSelectImg.setImageResource(R.drawable.unselcticons);
        } else if (this.selectedMap == 2) {
            this.normalMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.hybridMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.satelliteMapSelectImg.setImageResource(R.drawable.select_checks);
            this.terrainMapSelectImg.setImageResource(R.drawable.unselcticons);
        } else if (this.selectedMap == 3) {
            this.normalMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.hybridMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.satelliteMapSelectImg.setImageResource(R.drawable.unselcticons);
            this.terrainMapSelectImg.setImageResource(R.drawable.select_checks);
        }
    }

    /**
     * The four setters differ only in the index they store: this one stores 0, gpscammeseseond 1,
     * gpscammepsethre 2 and gpscammapsetfour 3. Each redraws the marks at once, and none reads its
     * View parameter.
     */
    public void gpscammapset(View view) {
        this.selectedMap = 0;
        updateMapTypeSelection();
    }

    public void gpscammapsetfour(View view) {
        this.selectedMap = 3;
        updateMapTypeSelection();
    }

    public void gpscammepsethre(View view) {
        this.selectedMap = 2;
        updateMapTypeSelection();
    }

    public void gpscammeseseond(View view) {
        this.selectedMap = 1;
        updateMapTypeSelection();
    }

    /**
     * Forwards a view click to onBackPressed, so a button and the system back key leave the screen
     * the same way.
     */
    public void gpscamonbackpress(View view) {
        onBackPressed();
    }

    /**
     * Only delegates to the default back handling; declaring it final stops subclasses from
     * changing it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Ids are compared three per option; a view whose id is in none of the lists does nothing.
        if (v.getId() == R.id.gpscamnmalmap || v.getId() == R.id.gpscamnormalmap || v.getId() == R.id.gpscamone) {
            gpscammapset(v);
        } else if (v.getId() == R.id.gpscamhybridmaplin || v.getId() == R.id.gpscamhybridmap || v.getId() == R.id.gpscamtwo) {
            gpscammeseseond(v);
        } else if (v.getId() == R.id.gpscamsatellitemaplin || v.getId() == R.id.gpscamsatellitemap || v.getId() == R.id.gpscamthree) {
            gpscammepsethre(v);
        } else if (v.getId() == R.id.gpscamterrainmaplin || v.getId() == R.id.gpscamterrainmap || v.getId() == R.id.gpscamfour) {
            gpscammapsetfour(v);
        }
    }

    @Override
    public final void onPause() {
        // adView is null when onCreate took the offline path. Errors from adView.c() are swallowed
        // so that super.onPause(), which Android requires, is always reached.
        try {
            if (this.adView != null) {
                this.adView.c();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The order is the reverse of onPause: the activity resumes first, then adView.d() runs,
        // again with its errors ignored.
        super.onResume();
        try {
            if (this.adView != null) {
                this.adView.d();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        // Same guard as onPause; adView.a() runs before the dialog check and super.onDestroy(),
        // and its errors do not stop them.
        try {
            if (this.adView != null) {
                this.adView.a();
            }
        } catch (Exception e) {
        }
        // A dialog still waiting for the banner goes with this screen, and the static field lets
        // go of it.
        if (progressDialog != null && progressDialog.getOwnerActivity() == this) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }
}
