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

import share.ShareIntentBuilder;

import java.util.ArrayList;

public final class SettingsClickListener implements View.OnClickListener {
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
        // option picks the action: 0 to 4 go to activity screens, 5 opens the policy page, 6
        // shares, 7 opens this app's store page, anything else opens a store search.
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
                // The policy URL is opened only when a network is connected. Otherwise a short
                // toast is shown (duration 0 is LENGTH_SHORT).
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
                // Taps within 1500 ms of the last accepted one are ignored. For example, last at
                // 10000 and tap at 11200 gives 1200, which is dropped. elapsedRealtime is
                // unaffected by wall-clock changes.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1500) {
                    return;
                }
                activity.lastClickTime = SystemClock.elapsedRealtime();
                ShareIntentBuilder shareBuilder = new ShareIntentBuilder(activity, 1);
                ((Intent) shareBuilder.intent).setType("text/plain");
                shareBuilder.chooserTitle = "Chooser title";
                String link = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
                ((Intent) shareBuilder.intent).putExtra("android.intent.extra.TEXT", (CharSequence) link);
                Context context = (Context) shareBuilder.context;
                ArrayList arrayList;
                // Each recipient list is merged into the intent and then nulled, so repeating
                // these steps cannot add it twice.
                arrayList = (ArrayList) shareBuilder.toAddresses;
                if (arrayList != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.EMAIL", arrayList);
                    shareBuilder.toAddresses = null;
                }
                arrayList = (ArrayList) shareBuilder.ccAddresses;
                if (arrayList != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.CC", arrayList);
                    shareBuilder.ccAddresses = null;
                }
                arrayList = (ArrayList) shareBuilder.bccAddresses;
                if (arrayList != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.BCC", arrayList);
                    shareBuilder.bccAddresses = null;
                }
                arrayList = (ArrayList) shareBuilder.streams;
                // More than one stream uses SEND_MULTIPLE.
                if (arrayList != null && arrayList.size() > 1) {
                    ((Intent)shareBuilder.intent).setAction("android.intent.action.SEND_MULTIPLE");
                    ((Intent)shareBuilder.intent).putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList)shareBuilder.streams);
                    com.bumptech.glide.c_2.u((Intent)shareBuilder.intent, (ArrayList)shareBuilder.streams);
                } else {
                    ((Intent)shareBuilder.intent).setAction("android.intent.action.SEND");
                    // Exactly one stream uses SEND with a single STREAM extra.
                    ArrayList list = (ArrayList)shareBuilder.streams;
                    if (list != null && !list.isEmpty()) {
                        ((Intent)shareBuilder.intent).putExtra("android.intent.extra.STREAM", (Parcelable)((ArrayList)shareBuilder.streams).get(0));
                        com.bumptech.glide.c_2.u((Intent)shareBuilder.intent, (ArrayList)shareBuilder.streams);
                    } else {
                        ((Intent)shareBuilder.intent).removeExtra("android.intent.extra.STREAM");
                        ((Intent)shareBuilder.intent).setClipData(null);
                        Intent shareIntent = (Intent)shareBuilder.intent;
                        // Masking with -2 clears bit 0x1, FLAG_GRANT_READ_URI_PERMISSION, because
                        // no URI is shared.
                        shareIntent.setFlags(shareIntent.getFlags() & -2);
                    }
                }
                context.startActivity(Intent.createChooser((Intent)shareBuilder.intent, (CharSequence)shareBuilder.chooserTitle));
                return;
            case 7:
                String pkg = activity.getPackageName();
                try {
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
                    // The toast covers both a failed launch and no network.
                    try {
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
