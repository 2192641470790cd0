/*
 * One OnClickListener class serving two screens: onClick switches on kind and casts target to that
 * kind's class, so target must match kind or a ClassCastException follows. Any other kind does
 * nothing.
 */
package handlers;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLocationActivity;

import app.dordelia.CurrentLocationFragment;
import app.prefs.AppPreferences;

/**
 * Click listener shared by two screens; the kind selects the job and the class the target is cast
 * to. 7: the location screen's save stores the shown location (when one has arrived) as the
 * chosen latitude and longitude and goes back. 10: the current-location tab's close button folds
 * the open details sheet and unfolds the folded one.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                ClassScreenLocationActivity activity = (ClassScreenLocationActivity) target;
                // With latLng null nothing is saved, but the screen still goes back.
                if (activity.latLng != null) {
                    AppPreferences.saveLatitude(activity.latLng.latitude);
                    AppPreferences.saveLongitude(activity.latLng.longitude);
                }
                // onBackPressed runs the activity's normal back handling, which closes it unless
                // overridden.
                activity.onBackPressed();
                break;
            }
            case 10: {
                CurrentLocationFragment fragment = (CurrentLocationFragment) target;
                // Only VISIBLE and GONE are handled; an INVISIBLE sheet makes the tap do nothing.
                if (fragment.binding.detailsView.getVisibility() == View.VISIBLE) {
                    fragment.setMapExpanded(false);
                } else if (fragment.binding.detailsView.getVisibility() == View.GONE) {
                    fragment.setMapExpanded(true);
                }
                break;
            }
        }
    }
}
