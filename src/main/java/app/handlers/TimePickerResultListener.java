/*
 * Stores the picked time as an hh:mm:00 string on the datetime activity, shows it in the panel
 * subtitle, and flags the time as custom.
 */
package app.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Locale;

import app.camera.ui.InfoPanelBinding;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;

public final class TimePickerResultListener implements TimePickerDialog.OnTimeSetListener {

    public final ClassScreenDatetimeActivity activity;
    public final InfoPanelBinding listener;

    public TimePickerResultListener(ClassScreenDatetimeActivity activity, InfoPanelBinding binding) {
        this.activity = activity;
        this.listener = binding;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Builds hour:minute:00 from the picker's 24-hour values. For example, 14 and 30 give
        // "14:30:00". Each part has two digits, so 9 and 5 give "09:05:00".
        String newTime = String.format(Locale.US, "%02d:%02d:00", hourOfDay, minute);

        ClassScreenDatetimeActivity activity = this.activity;
        // The seconds are always 00, because the format string fixes them.
        activity.customTime = newTime;
        listener.subtitleText.setText(activity.customTime);
        // With timeTypeIndex at 1, DialogButtonListener's confirm button uses customTime, and its
        // action 0 resets the flag to 0.
        activity.timeTypeIndex = 1;
    }
}
