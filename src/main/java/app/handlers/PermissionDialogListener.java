/*
 * Handles the two buttons of the permission dialog. Action 0 just dismisses it. Any other action
 * dismisses it and opens this app's system settings page, where the user can grant permissions.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenActivitypermission;

public final class PermissionDialogListener implements View.OnClickListener {
    public final int action;
    public final ClassScreenActivitypermission activity;
    public final Dialog dialog;
    public PermissionDialogListener(ClassScreenActivitypermission activity, Dialog dialog, int action) {
        this.action = action;
        this.activity =activity;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI with this app's package name makes
                // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                try {
                    // SettingsOpenedTask is posted on the UI thread after the settings screen is
                    // started. Any exception from posting it is ignored, so the button handling
                    // still completes.
                    activity.runOnUiThread(new SettingsOpenedTask(29, this));
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
