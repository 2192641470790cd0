/*
 * Handles the datetime dialog's buttons. Action 0 clears both custom flags and cancels, and any
 * other action writes the picked date and/or time into the activity's date-time text, then
 * cancels. It relies on the picker result listeners having set dateTypeIndex or timeTypeIndex to 1
 * and filled placeholderText or customTime.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;

public final class DialogButtonListener implements View.OnClickListener {

    public final Dialog dialog;
    public final ClassScreenDatetimeActivity activity;
    public final int action;

    public DialogButtonListener(ClassScreenDatetimeActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // Discard the picked date and time
                Dialog dialog = this.dialog;
                activity.dateTypeIndex = 0;
                activity.timeTypeIndex = 0;
                dialog.cancel();
                break;
            // The three checks run in order. When both date and time were picked, the third
            // overwrites the first two with placeholderText plus customTime. With only one picked,
            // the other half comes from currentDate or currentTime. With neither, the text stays
            // unchanged and the dialog just closes.
            default: // Show the picked date and/or time
                dialog = this.dialog;
                if (activity.dateTypeIndex == 1) {
                    // dateTypeChanged and customTimeChanged record the confirmed choice, apart
                    // from the index flags that action 0 resets.
                    activity.dateTypeChanged = 1;
                    activity.binding.dateTimeText.setText(
                            activity.placeholderText + " " + activity.currentTime);
                }
                if (activity.timeTypeIndex == 1) {
                    activity.customTimeChanged = 1;
                    activity.binding.dateTimeText.setText(
                            activity.currentDate + " " + activity.customTime);
                }
                if (activity.dateTypeIndex == 1 && activity.timeTypeIndex == 1) {
                    activity.customTimeChanged = 1;
                    activity.dateTypeChanged = 1;
                    activity.binding.dateTimeText.setText(
                            activity.placeholderText + " " + activity.customTime);
                }
                dialog.cancel();
                break;
        }
    }
}
