/*
 * Closes one screen's progress dialog when an ad is shown or fails to show, with the screen chosen
 * by managersize. Each screen keeps its progress dialog in a static field, so the callback needs
 * no activity reference. It checks null and isShowing before each dismiss. The click, impression,
 * dismissed and closed callbacks do nothing.
 */
package app.handlers;

import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import app.ads.AdScreenCallback;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenImageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenIntroActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLanguageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenMapActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

public final class DialogDismissCallback extends AdScreenCallback {

    /**
     * Selects the screen whose static progressDialog is closed. The two methods map a value to the
     * same screen only for 0 (home), 1 (image) and 4 (map).
     */
    public final int managersize;

    public DialogDismissCallback(int size) {
        this.managersize = size;
    }

    @Override
    public final void onAdClicked() {
        // Empty
    }

    @Override
    public final void onAdFailedToShow(LoadAdError error) {
        // On failure, 2 is the intro screen and 3 is the language screen. Every value outside 0 to
        // 4, including 5, falls through to the taken photo screen.
        switch (managersize) {
            case 0:
                {
                    Dialog dialog = ClassScreenHomeActivity.progressDialog;
                    // The null check covers a screen that has not created its dialog, and
                    // isShowing skips a dialog that is already closed.
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenHomeActivity.progressDialog.dismiss();
                    }
                    break;
                }
            case 1:
                {
                    Dialog dialog = ClassScreenImageActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenImageActivity.progressDialog.dismiss();
                    }
                    break;
                }
            case 2:
                {
                    Dialog dialog = ClassScreenIntroActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenIntroActivity.progressDialog.dismiss();
                    }
                    String.format(
                            "domain: %s, code: %d, message: %s",
                            error.domain, error.code, error.message);
                    break;
                }
            case 3:
                {
                    Dialog dialog = ClassScreenLanguageActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenLanguageActivity.progressDialog.dismiss();
                    }
                    String.format(
                            "domain: %s, code: %d, message: %s",
                            error.domain, error.code, error.message);
                    break;
                }
            case 4:
                {
                    Dialog dialog = ClassScreenMapActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenMapActivity.progressDialog.dismiss();
                    }
                    break;
                }
            default:
                {
                    Dialog dialog = ClassScreenTakenPhotoActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenTakenPhotoActivity.progressDialog.dismiss();
                    }
                    break;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        // Empty
    }

    @Override
    public final void onAdShowed() {
        // On show there are no cases for 2 or 3, so the intro and language dialogs stay open here.
        // 5 maps to the taken photo screen, and any other value does nothing.
        switch (managersize) {
            case 0:
                {
                    Dialog dialog = ClassScreenHomeActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenHomeActivity.progressDialog.dismiss();
                    }
                    break;
                }
            case 1:
                {
                    Dialog dialog = ClassScreenImageActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenImageActivity.progressDialog.dismiss();
                    }
                    break;
                }
            case 4:
                {
                    Dialog dialog = ClassScreenMapActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenMapActivity.progressDialog.dismiss();
                    }
                    break;
                }
            case 5:
                {
                    Dialog dialog = ClassScreenTakenPhotoActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ClassScreenTakenPhotoActivity.progressDialog.dismiss();
                    }
                    break;
                }
        }
    }

    @Override
    public final void onAdDismissed() {
        // Empty
    }

    @Override
    public final void onAdClosed() {
        // Empty
    }
}
