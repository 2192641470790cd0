/*
 * Opens a date picker when a view is clicked, seeded with the year, month and day fixed at
 * construction, and hands the chosen date to a DatePickerResultListener bound to the same activity
 * and panel binding. The stored values are final, so every click reopens the dialog at the same
 * starting date, not at the date last picked.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import app.camera.ui.InfoPanelBinding;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;

public final class DatePickerClickListener implements View.OnClickListener {

    public final int year;
    /**
     * Passed unchanged to DatePickerDialog, which counts months from zero, so 0 is January.
     */
    public final int month;
    public final int day;
    public final ClassScreenDatetimeActivity activity;
    public final InfoPanelBinding dateListener;

    public DatePickerClickListener(
            ClassScreenDatetimeActivity activity,
            InfoPanelBinding dateListener,
            int year,
            int month,
            int day) {
        this.activity = activity;
        this.dateListener = dateListener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {
        int year = this.year;
        int month = this.month;
        int day = this.day;
        ClassScreenDatetimeActivity activity = this.activity;
        InfoPanelBinding notecard = this.dateListener;
        // A new dialog and a new result listener are made on each click, and nothing keeps the
        // dialog after show.
        Dialog datePickerDialog =
                new DatePickerDialog(
                        this.activity,
                        new DatePickerResultListener(activity, notecard),
                        year,
                        month,
                        day);
        datePickerDialog.show();
    }
}
