/*
 * Routes taps on the date-time settings screen to ClassScreenDatetimeActivity's handlers. Each
 * listener instance is bound to one action code at construction.
 */
package app.handlers;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;

public final class DatetimeClickListener implements View.OnClickListener {
    public final int action;
    public final ClassScreenDatetimeActivity activity;
    public DatetimeClickListener(ClassScreenDatetimeActivity activity, int action) {
        this.action = action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 9 each name a handler; any other code, including negative ones, runs
        // gpscameight.
        switch (action) {
            case 0 ->activity.gpscamnine(view);
            case 1 ->activity.gpscamtens(view);
            case 2 -> activity.gpscamone(view);
            case 3 -> activity.gpscamteo(view);
            case 4 -> activity.gpscamthree(view);
            case 5 -> activity.gpscamfour(view);
            case 6 -> activity.gpscamfives(view);
            case 7 -> activity.gpscamsix(view);
            case 8 -> activity.gpscambackpress(view);
            case 9 -> activity.gpscamseven(view);
            default -> activity.gpscameight(view);
        }
    }
}
