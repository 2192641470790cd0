/*
 * Lets the user pick a location from CurrentLocationFragment or DordeLiaFragment, both shown in
 * the gpscamframeLayout container, and stores the chosen coordinates in AppPreferences. onCreate
 * binds the layout's views into a GpsScreenBinding, shows CurrentLocationFragment first and wires
 * four views to GpsButtonClickListener kinds 0 to 3. The two save handlers read the static
 * coordinates of whichever fragment isAlternateMode selects, then leave through onBackPressed.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dbholder.ViewFinder;
import app.handlers.GpsButtonClickListener;
import app.dordelia.CurrentLocationFragment;
import app.dordelia.DordeLiaFragment;
import app.weather.BaseActivity;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.prefs.AppPreferences;
import app.camera.ui.GpsScreenBinding;

public class ClassScreenGPSActivity extends BaseActivity {
  public GpsScreenBinding binding;
  /**
   * Static, so its value outlives this activity. True makes the save handlers use
   * DordeLiaFragment's coordinates, and false makes them use CurrentLocationFragment's.
   */
  public static boolean isAlternateMode;

  /**
   * replace leaves only the new fragment in the container. No back-stack entry is added, so back
   * leaves the activity instead of undoing the switch, and commit applies the change later rather
   * than at once.
   */
  public final void showFragment(Fragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.gpscamframeLayout, fragment, null);
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.commit();
  }

  /**
   * A new fragment is made on each tap, and the select and unselect images on binding.g and
   * binding.j are set the opposite way from gpscammenualfrdment.
   */
  public void gpscamcurenfrgmtn(View view) {
    showFragment(new CurrentLocationFragment());
    ((ImageView) binding.g).setImageResource(R.drawable.select_gps);
    ((ImageView) binding.j).setImageResource(R.drawable.unselect_gps);
  }

  public void gpscamlatitudes(View view) {
    Log.d("GPSActivity", "" + isAlternateMode);
    // Only this branch shows the toast. Both branches write latitude then longitude, and then the
    // screen closes.
    if (isAlternateMode) {
      AppPreferences.saveLatitude(DordeLiaFragment.latitude);
      AppPreferences.saveLongitude(DordeLiaFragment.longitude);
      Log.d("GPSActivity", "" + DordeLiaFragment.latitude + "  " + DordeLiaFragment.longitude);
      Toast.makeText(this, R.string.stringfileu, Toast.LENGTH_SHORT).show();
    } else {
      AppPreferences.saveLatitude(CurrentLocationFragment.currentLatitude);
      AppPreferences.saveLongitude(CurrentLocationFragment.currentLongitude);
    }
    onBackPressed();
  }

  /**
   * Saves the same way as gpscamlatitudes, without the log line or the toast.
   */
  public void gpscamlogitude(View view) {
    if (isAlternateMode) {
      AppPreferences.saveLatitude(DordeLiaFragment.latitude);
      AppPreferences.saveLongitude(DordeLiaFragment.longitude);
    } else {
      AppPreferences.saveLatitude(CurrentLocationFragment.currentLatitude);
      AppPreferences.saveLongitude(CurrentLocationFragment.currentLongitude);
    }
    onBackPressed();
  }

  public void gpscammenualfrdment(View view) {
    showFragment(new DordeLiaFragment());
    ((ImageView) binding.g).setImageResource(R.drawable.unselect_gps);
    ((ImageView) binding.j).setImageResource(R.drawable.select_gps);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Inflated with no parent so the root can be checked and bound first, then set as content
    // below.
    View view = getLayoutInflater().inflate(R.layout.layoutxmlgpsactivity, null, false);
    // Binds each required view; the id of the first missing one is reported.
    int missingId = R.id.gpscambackimg;
    // missingId is moved forward just before each lookup, so a null result leaves it naming that
    // view. If gpscamframeLayout were absent, missingId would end as R.id.gpscamframeLayout after
    // the two lookups before it had passed.
    ImageView backImage = (ImageView) ViewFinder.findChild(view, R.id.gpscambackimg);
    if (backImage != null) {
      missingId = R.id.gpscamcurrent;
      RelativeLayout currentLayout = (RelativeLayout) ViewFinder.findChild(view, R.id.gpscamcurrent);
      if (currentLayout != null) {
        missingId = R.id.gpscamframeLayout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(view, R.id.gpscamframeLayout);
        if (frameLayout != null) {
          missingId = R.id.gpscamheadrl;
          RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChild(view, R.id.gpscamheadrl);
          if (headerLayout != null) {
            missingId = R.id.gpscammanual;
            RelativeLayout manualLayout = (RelativeLayout) ViewFinder.findChild(view, R.id.gpscammanual);
            if (manualLayout != null) {
              missingId = R.id.gpscamone;
              ImageView currentIcon = (ImageView) ViewFinder.findChild(view, R.id.gpscamone);
              if (currentIcon != null) {
                missingId = R.id.gpscamrlmain;
                RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChild(view, R.id.gpscamrlmain);
                if (mainLayout != null) {
                  missingId = R.id.gpscamsaveimge;
                  ImageView saveImage = (ImageView) ViewFinder.findChild(view, R.id.gpscamsaveimge);
                  if (saveImage != null) {
                    missingId = R.id.gpscamtwo;
                    ImageView manualIcon = (ImageView) ViewFinder.findChild(view, R.id.gpscamtwo);
                    if (manualIcon != null) {
                      missingId = R.id.gpscamviewline;
                      View divider = ViewFinder.findChild(view, R.id.gpscamviewline);
                      if (divider != null) {
                        // The root is cast without a check, so the layout's top element must be a
                        // RelativeLayout.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new GpsScreenBinding(root, backImage, currentLayout, frameLayout, headerLayout, manualLayout,
                            currentIcon, mainLayout, saveImage, manualIcon, divider);
                        setContentView(root);
                        // Shows the current-location fragment first. isAlternateMode is not reset
                        // here, so it keeps whatever value it last had.
                        showFragment(new CurrentLocationFragment());
                        ((RelativeLayout) binding.c).setOnClickListener(new GpsButtonClickListener(this, 0));
                        ((RelativeLayout) binding.f).setOnClickListener(new GpsButtonClickListener(this, 1));
                        ((ImageView) binding.i).setOnClickListener(new GpsButtonClickListener(this, 2));
                        ((ImageView) binding.b).setOnClickListener(new GpsButtonClickListener(this, 3));
                        // Returning here skips the throw below, which runs only when some lookup
                        // came back null.
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry form of the id, which names the missing
    // view in the exception.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
