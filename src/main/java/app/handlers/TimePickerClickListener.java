/*
 * Opens a time picker seeded with the hour and minute given at construction and sends the result
 * to a TimePickerResultListener bound to the same activity and panel. Time format 1 shows a
 * 24-hour picker, and any other value shows a 12-hour one with AM/PM. The picked values come back
 * in 24-hour form either way.
 */
package app.handlers;

import android.app.TimePickerDialog;
import android.view.View;

import app.camera.ui.InfoPanelBinding;
import app.prefs.AppPreferences;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;

public final class TimePickerClickListener implements View.OnClickListener {

    /**
     * Expected in 0..23, as TimePickerDialog takes it, even when the picker shows 12-hour time.
     */
    public final int hour;
    public final int minute;
    public final ClassScreenDatetimeActivity activity;
    public final InfoPanelBinding timeListener;

    public TimePickerClickListener(
            ClassScreenDatetimeActivity activity,
            InfoPanelBinding timeListener,
            int hour,
            int minute) {
        this.activity = activity;
        this.timeListener = timeListener;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final void onClick(View v) {
        int hour = this.hour;
        int minute = this.minute;
        ClassScreenDatetimeActivity activity = this.activity;
        InfoPanelBinding notecard = this.timeListener;
        TimePickerDialog timePickerDialog;
        // The two branches differ only in the last argument, is24HourView.
        if (AppPreferences.getTimeFormat() == 1) {
            timePickerDialog =
                    new TimePickerDialog(
                            this.activity,
                            new TimePickerResultListener(activity, notecard),
                            hour,
                            minute,
                            true);
        } else {
            timePickerDialog =
                    new TimePickerDialog(
                            this.activity,
                            new TimePickerResultListener(activity, notecard),
                            hour,
                            minute,
                            false);
        }

        timePickerDialog.show();
    }
}
