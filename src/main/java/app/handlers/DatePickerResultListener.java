/*
 * Turns a picked date into display text in the user's date format, stores the text and its parts
 * on the datetime activity, shows the text on the panel title, and marks the date as custom.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.camera.ui.InfoPanelBinding;
import app.prefs.AppPreferences;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;

public final class DatePickerResultListener implements DatePickerDialog.OnDateSetListener {

    public final ClassScreenDatetimeActivity activity;
    public final InfoPanelBinding listener;

    public DatePickerResultListener(ClassScreenDatetimeActivity activity, InfoPanelBinding binding) {
        this.activity = activity;
        this.listener = binding;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month starts at zero, hence month + 1. Format 0 is day/month/year, 1 is
        // month/day/year, and any other value is year/month/day. Day 5, month index 2 and year Y
        // give 5/3/Y, 3/5/Y or Y/3/5, with no zero padding.
        if (AppPreferences.getDateFormat() == 0) {
            activity.placeholderText = day + "/" + (month + 1) + "/" + year;
        } else if (AppPreferences.getDateFormat() == 1) {
            activity.placeholderText = (month + 1) + "/" + day + "/" + year;
        } else {
            activity.placeholderText = year + "/" + (month + 1) + "/" + day;
        }

        // The parts go into static fields shared by every instance of the activity, with the month
        // already shifted to 1..12.
        ClassScreenDatetimeActivity.customDate = day + "";
        ClassScreenDatetimeActivity.customMonth = (month + 1) + "";
        ClassScreenDatetimeActivity.customYear = year + "";
        listener.titleText.setText(activity.placeholderText);
        // DialogButtonListener checks for 1 here before copying placeholderText into the date-time
        // text.
        activity.dateTypeIndex = 1;
    }
}
