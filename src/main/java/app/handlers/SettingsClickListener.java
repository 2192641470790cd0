/*
 * Click handler for the settings screen whose option number, fixed at construction, picks one
 * action. Options 0 to 4 forward to activity methods, 5 opens the policy page when online, 6
 * shares the store link behind a double-tap guard, 7 opens the store listing, and any other value
 * runs a store search when online. No network, or no app to handle the store search, ends in a
 * toast.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenMyApplication;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSettingsActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

import androidx.core.app.ShareCompat;

import java.util.ArrayList;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 to 7 each have a branch, and any other value falls through
     * to the store search.
     */
    public final int option;
    public final ClassScreenSettingsActivity activity;

    public SettingsClickListener(ClassScreenSettingsActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        ClassScreenSettingsActivity activity = this.activity;
        switch (option) {
            case 0:
                activity.gpscamonbackprees(view);
                return;
            case 1:
                activity.gpscammapoctoivyt(view);
                return;
            case 2:
                activity.gpscamdateimeactivut(view);
                return;
            case 3:
                activity.gpscamdatetime(view);
                return;
            case 4:
                activity.gpscamdateiems(view);
                return;
            case 5:
                // Without a network the policy page is not opened; the toast uses duration 0,
                // which is Toast.LENGTH_SHORT.
                if (activity.isNetworkConnected()) {
                    Uri uri1 = Uri.parse(activity.getResources().getString(R.string.app_poicys));
                    Intent intent1 = new Intent("android.intent.action.VIEW", uri1);
                    activity.startActivity(intent1);
                    return;
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Connect to Internet First!!", 0).show();
                    return;
                }
            case 6:
                // Taps within 1500 ms of the last accepted one are ignored: with lastClickTime at
                // 10000, a tap at 11200 returns, and one at 11600 shares and stores 11600.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1500) {
                    return;
                }
                activity.lastClickTime = SystemClock.elapsedRealtime();
                // The shared text is a web store link built from this app's package name.
                String link = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
                new ShareCompat.IntentBuilder(activity).setType("text/plain").setChooserTitle("Chooser title").setText(link).startChooser();
                return;
            case 7:
                String pkg = activity.getPackageName();
                try {
                    // If no app handles the market scheme, the ActivityNotFoundException sends the
                    // same listing to an https link instead.
                    Uri uriPlay = Uri.parse("market://details?id=" + pkg);
                    Intent intentPlay = new Intent("android.intent.action.VIEW", uriPlay);
                    activity.startActivity(intentPlay);
                } catch (ActivityNotFoundException e) {
                    Uri uriWeb = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
                    Intent intentWeb = new Intent("android.intent.action.VIEW", uriWeb);
                    activity.startActivity(intentWeb);
                }
                return;
            default:
                if (activity.isNetworkConnected()) {
                    AppOpenAdManager adManager = ClassScreenMyApplication.appOpenAdManager;
                    Uri uri2 = Uri.parse("market://search?q=pub:Example+Developer");
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                    try {
                        // A missing handler for the store search is caught and reported with the
                        // same toast as the offline case.
                        activity.startActivity(intent2);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(activity,
                                "You don't have Google Play installed OR Internet connection",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity,
                            "You don't have Google Play installed OR Internet connection",
                            Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
