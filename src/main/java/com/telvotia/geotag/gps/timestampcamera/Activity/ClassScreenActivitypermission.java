/*
 * Entry screen that asks for camera, microphone, location and media or storage access before
 * moving on to ClassScreenLanguageActivity. Tapping next runs checkAndRequestPermissions, which
 * opens the next screen right away when everything is granted and otherwise asks the system for
 * the missing permissions. The system's answer arrives in onRequestPermissionsResult, which
 * re-checks all six and either moves on or shows a full-screen dialog. That dialog's two buttons
 * go to PermissionDialogListener with kinds 0 and 1. Both methods pick the permission list by API
 * level: newPermissions on API 33 and up, legacyPermissions on API 23 to 32.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import app.prefs.AppPreferences;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.handlers.PermissionDialogListener;

import com.telvotia.geotag.gps.timestampcamera.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;

@SuppressLint({"SetJavaScriptEnabled"})
public class ClassScreenActivitypermission extends Activity {

    // Both methods read this array by fixed index 0 to 5, so the order and the count of six must
    // be kept. Here, media image and video reads take the place of the storage pair.
    public final String[] newPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO

    };
    // Used on API 23 to 32 under the same index rule, with external storage read and write in
    // slots 4 and 5.
    public final String[] legacyPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layoutxmlpermission);

        findViewById(R.id.txt_veiwnexts).setOnClickListener(v -> {
            // A false result means a system request is now pending, and moving on is left to
            // onRequestPermissionsResult.
            if (checkAndRequestPermissions(ClassScreenActivitypermission.this)) {
                Intent intent = new Intent(ClassScreenActivitypermission.this, ClassScreenLanguageActivity.class);
                intent.putExtra("Type", 1);
                startActivity(intent);
                // Finishing removes this screen, so pressing back from the language screen does
                // not return here.
                finish();
            }
        });
    }

    // The method is static but takes the activity so it can read the activity's arrays. It returns
    // true when nothing is missing, or below API 23, where no runtime request is needed. For
    // example, on API 34 with only camera granted, the list gets the other five names, those are
    // requested, and the method returns false.
    public static boolean checkAndRequestPermissions(ClassScreenActivitypermission context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int sci = AppPreferences.checkPermission(context, context.newPermissions[0]);
            int srw = AppPreferences.checkPermission(context, context.newPermissions[1]);
            int fl = AppPreferences.checkPermission(context, context.newPermissions[2]);
            int cl = AppPreferences.checkPermission(context, context.newPermissions[3]);
            int rei = AppPreferences.checkPermission(context, context.newPermissions[4]);
            int rev = AppPreferences.checkPermission(context, context.newPermissions[5]);
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (sci != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.newPermissions[0]);
            if (srw != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.newPermissions[1]);
            if (fl != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.newPermissions[2]);
            if (cl != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.newPermissions[3]);
            if (rei != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.newPermissions[4]);
            if (rev != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.newPermissions[5]);
            // An empty list means all six were granted, so control drops to the final return true.
            if (!listPermissionsNeeded.isEmpty()) {
                // Only the names not yet granted are sent, under request code 101, which the
                // result callback does not check.
                ActivityCompat.requestPermissions(context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int sci = AppPreferences.checkPermission(context, context.legacyPermissions[0]);
            int srw = AppPreferences.checkPermission(context, context.legacyPermissions[1]);
            int fl = AppPreferences.checkPermission(context, context.legacyPermissions[2]);
            int cl = AppPreferences.checkPermission(context, context.legacyPermissions[3]);
            int rei = AppPreferences.checkPermission(context, context.legacyPermissions[4]);
            int rev = AppPreferences.checkPermission(context, context.legacyPermissions[5]);
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (sci != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.legacyPermissions[0]);
            if (srw != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.legacyPermissions[1]);
            if (fl != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.legacyPermissions[2]);
            if (cl != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.legacyPermissions[3]);
            if (rei != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.legacyPermissions[4]);
            if (rev != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(context.legacyPermissions[5]);
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Going by the array, index 0 is camera, 1 audio recording, 2 coarse location, 3 fine
            // location, 4 image reads and 5 video reads.
            final String s_C_W = newPermissions[0];
            final String s_F_L = newPermissions[1];
            final String c_L = newPermissions[2];
            final String f_L = newPermissions[3];
            final String s_R_E = newPermissions[4];
            final String r_V = newPermissions[5];
            int sCW = AppPreferences.checkPermission(this, s_C_W);
            int sFL = AppPreferences.checkPermission(this, s_F_L);
            int cL = AppPreferences.checkPermission(this, c_L);
            int fL = AppPreferences.checkPermission(this, f_L);
            int sRE = AppPreferences.checkPermission(this, s_R_E);
            int rV = AppPreferences.checkPermission(this, r_V);
            if (sCW == PackageManager.PERMISSION_GRANTED && sFL == PackageManager.PERMISSION_GRANTED && cL == PackageManager.PERMISSION_GRANTED && fL == PackageManager.PERMISSION_GRANTED && sRE == PackageManager.PERMISSION_GRANTED && rV == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(ClassScreenActivitypermission.this, ClassScreenLanguageActivity.class);
                intent.putExtra("Type", 1);
                startActivity(intent);
                finish();
            } else {
                showPermissionDialog();
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String s_C_W = legacyPermissions[0];
            final String s_F_L = legacyPermissions[1];
            final String c_L = legacyPermissions[2];
            final String f_L = legacyPermissions[3];
            final String s_R_E = legacyPermissions[4];
            final String r_V = legacyPermissions[5];

            int sCW = AppPreferences.checkPermission(this, s_C_W);
            int sFL = AppPreferences.checkPermission(this, s_F_L);
            int cL = AppPreferences.checkPermission(this, c_L);
            int fL = AppPreferences.checkPermission(this, f_L);
            int sRE = AppPreferences.checkPermission(this, s_R_E);
            int rV = AppPreferences.checkPermission(this, r_V);
            if (sCW == PackageManager.PERMISSION_GRANTED && sFL == PackageManager.PERMISSION_GRANTED && cL == PackageManager.PERMISSION_GRANTED && fL == PackageManager.PERMISSION_GRANTED && sRE == PackageManager.PERMISSION_GRANTED && rV == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(ClassScreenActivitypermission.this, ClassScreenLanguageActivity.class);
                intent.putExtra("Type", 1);
                startActivity(intent);
                finish();
            } else {
                showPermissionDialog();
            }

        } else {
            Intent intent = new Intent(ClassScreenActivitypermission.this, ClassScreenLanguageActivity.class);
            intent.putExtra("Type", 1);
            startActivity(intent);
            finish();
        }
    }

    // Builds a new dialog on each call. Each listener gets this activity and the dialog, with 0
    // for btn_notnow and 1 for btn_setting.
    public final void showPermissionDialog() {
        Dialog myDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.layoutxmlpermiosindilog);
        // Color value 0 is fully transparent, so only the dialog layout's own drawing is visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Only outside touches are blocked here; the back key can still cancel the dialog, since
        // it stays cancelable by default.
        myDialog.setCanceledOnTouchOutside(false);
        Button btn_notnow = myDialog.findViewById(R.id.butonvews);
        Button btn_setting = myDialog.findViewById(R.id.onaybtnviews);

        btn_notnow.setOnClickListener(new PermissionDialogListener(this, myDialog, 0));

        btn_setting.setOnClickListener(new PermissionDialogListener(this, myDialog, 1));

        myDialog.show();
    }
}
