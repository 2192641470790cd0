/*
 * Runs a settings screen for how dates and times are displayed: current versus custom date and
 * time, the date and time formats, and a two-way "temp" choice. The intent extra "type" (1, 2 or
 * 3) decides which option group is visible and which group a save writes. onCreate finds every
 * required view and builds the binding. It then sets checkmarks and stamp text from AppPreferences
 * and attaches DatetimeClickListener objects to the option views. The gpscam… handlers swap
 * checkmark drawables and record an index plus a changed flag in fields; gpscamsix later writes
 * only the flagged values and leaves through onBackPressed. gpscamseven opens a full-screen dialog
 * whose picker, cancel and save rows get separate listener objects, each given this activity.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.handlers.ActionRunnable;
import app.handlers.DatePickerClickListener;
import app.handlers.DatetimeClickListener;
import app.handlers.DialogButtonListener;
import app.handlers.TimePickerClickListener;

import app.camera.ui.DatetimeBinding;
import app.camera.ui.InfoPanelBinding;

import app.prefs.AppPreferences;

import app.dbholder.ViewFinder;

import app.weather.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The fields are public, so the listener classes that receive `this` in onCreate and gpscamseven
 * can reach them. Each launch handles one option group, fixed by type, and the binding exists only
 * after onCreate has returned normally.
 */
public class ClassScreenDatetimeActivity extends BaseActivity {

    /**
     * Static, so the value is shared by every instance in the process and outlives a single
     * screen. This class only reads it, in gpscamsix, where it is written to the "custom date"
     * key. The locals with the same names in gpscamseven and onCreate shadow these statics, so
     * those methods never read or change them.
     */
    public static String customDate;
    /**
     * Written to "custom month" by gpscamsix together with the other two parts. Whenever the three
     * parts are joined, the stored month comes second or first depending on the date format.
     */
    public static String customMonth;
    /**
     * Written to "custom year" by gpscamsix. Under date format 2 the stored year comes first when
     * the parts are joined; otherwise it comes last.
     */
    public static String customYear;
    /**
     * Formatted once in onCreate with timeFormat and never refreshed. The dialog opened later by
     * gpscamseven therefore shows the time at which the screen was created, not the time at which
     * the dialog opens.
     */
    public String currentTime;
    /**
     * Set once in onCreate, with a day-first, month-first or year-first pattern chosen by
     * AppPreferences.getDateFormat(). It is reused by the dialog when the stored date type is 0.
     */
    public String currentDate;
    /**
     * Assigned only at the end of onCreate's view checks. Every gpscam handler dereferences it
     * without a null check, so those handlers rely on onCreate having completed.
     */
    public DatetimeBinding binding;
    /**
     * Holds the pattern chosen from the stored time format. Its only use is to format currentTime
     * in onCreate.
     */
    public SimpleDateFormat timeFormat;
    /**
     * The changed flags are 1 when gpscamsix must save the matching setting. All start at 0, so
     * a save keeps what was not picked.
     */
    public int dateTypeChanged = 0;
    /**
     * Raised only by gpscameight in this class. When it is 1 and type is 1, gpscamsix writes both
     * "time type" and the customTime string.
     */
    public int customTimeChanged = 0;
    /**
     * Set to 0 or 1 by gpscamnine and gpscamtens. onCreate does not load it from the "temp" key,
     * so it starts at 0 whatever is stored, and it matters only once tempChanged is 1.
     */
    public int tempIndex = 0;
    /**
     * Tag for every Log.d call in this class.
     */
    public final String logTag = "DatetimeActivity--";

    /**
     * No method of this class assigns it after this initializer, so gpscamsix stores the empty
     * string unless other code has set it. onCreate parses an empty stored time, catches the
     * ParseException, and then falls back to currentTime.
     */
    public String customTime = "";
    public String placeholderText = "";
    /**
     * Set to 0, 1 or 2 by gpscamone, gpscamteo and gpscamthree. onCreate does not seed it from the
     * preferences, so a save writes it only when dateChanged shows that one of those handlers ran.
     */
    public int dateFormatIndex = 0;
    /**
     * Raised together with dateFormatIndex by the three date format handlers. gpscamsix checks it
     * only when type is 2.
     */
    public int dateChanged = 0;

    /**
     * Click entry point that leaves the screen the same way as the system back key and a completed
     * save, through the overridden onBackPressed.
     */
    public void gpscambackpress(View view) {
        onBackPressed();
    }

    /**
     * Does the reverse of gpscamseven's checkmark change: it selects the view b and clears c.
     * Nothing reaches the preferences until gpscamsix runs with type 1.
     */
    public void gpscameight(View view) {
        binding.c.setBackgroundResource(R.drawable.unselcticons);
        binding.b.setBackgroundResource(R.drawable.select_checks);

        // Both type indices go to 0 here, and dateTypeChanged is raised so gpscamsix writes
        // "date type" 0 and the current date is used again. The time type is written
        // too, as customTimeChanged is raised: time type 0, the current time.
        dateTypeIndex = 0;
        dateTypeChanged = 1;

        timeTypeIndex = 0;
        customTimeChanged = 1;
    }

    /**
     * When AppPreferences.getTimeFormat() returns 1, onCreate uses the 24-hour pattern HH:mm:ss.
     * gpscamsix stores this index under "time format" only when type is 2.
     */
    public void gpscamfives(View view) {
        binding.s.setBackgroundResource(R.drawable.unselcticons);
        binding.t.setBackgroundResource(R.drawable.select_checks);
        timeFormatIndex = 1;
        timeChanged = 1;
    }

    /**
     * Launch mode copied from the intent extra "type" in onCreate: 1 for the date and time type
     * group, 2 for the formats, 3 for the "temp" choice. The initializer matches the extra's
     * default. gpscamsix uses it to choose which flags to check, and any other value saves
     * nothing.
     */
    public int type = 1;
    /**
     * Index 0 selects the pattern hh:mm:ss a in onCreate. For example, 14:05:09 is shown as
     * 02:05:09 followed by the default locale's afternoon marker.
     */
    public void gpscamfour(View view) {
        binding.s.setBackgroundResource(R.drawable.select_checks);
        binding.t.setBackgroundResource(R.drawable.unselcticons);
        timeFormatIndex = 0;
        timeChanged = 1;
    }

    /**
     * Selects q and clears r, mirroring gpscamtens. The index reaches the "temp" key only through
     * gpscamsix when type is 3.
     */
    public void gpscamnine(View view) {
        binding.q.setBackgroundResource(R.drawable.select_checks);
        binding.r.setBackgroundResource(R.drawable.unselcticons);
        tempIndex = 0;
        tempChanged = 1;
    }

    /**
     * The views e, f and g act as one radio group. Each of gpscamone, gpscamteo and gpscamthree
     * marks one of them and clears the other two. Index 0 is the value for which onCreate formats
     * the date with dd/MM/yyyy, day first.
     */
    public void gpscamone(View view) {
        binding.e.setBackgroundResource(R.drawable.select_checks);
        binding.f.setBackgroundResource(R.drawable.unselcticons);
        binding.g.setBackgroundResource(R.drawable.unselcticons);
        dateFormatIndex = 0;
        dateChanged = 1;
    }

    /**
     * Marks c as selected and b as cleared, then builds a full-screen dialog from
     * layoutxmldialogdatetime. The dialog is filled with the stored or current date and time, and
     * listener objects are attached to its picker, cancel and save rows. This method sets no index
     * and no changed flag, so a later save changes the stored date type only if some other path
     * has set dateTypeChanged.
     */
    public void gpscamseven(View view) {
        binding.c.setBackgroundResource(R.drawable.select_checks);
        binding.b.setBackgroundResource(R.drawable.unselcticons);

        // Created only after every dialog view has been found. It is handed to both picker
        // listeners, so they receive the same view objects that the dialog displays.
        InfoPanelBinding dateTimeLayoutBinding;
        // Inflated with a null parent, so layout parameters that depend on a parent are not
        // applied to the root. The view is attached later by dialog.setContentView.
        View dialogView = getLayoutInflater().inflate(R.layout.layoutxmldialogdatetime, null, false);
        // Always holds the id of the view being looked up. It is updated before each lookup so
        // that, if a lookup returns null, the exception after the nested blocks names that view
        // and not the previous one.
        int viewId = R.id.gpscambt1;
        RelativeLayout gpscambt1 = (RelativeLayout) ViewFinder.findView(dialogView, R.id.gpscambt1);

        if (gpscambt1 != null) {
            viewId = R.id.gpscambt2;
            RelativeLayout gpscambt2 = (RelativeLayout) ViewFinder.findView(dialogView, R.id.gpscambt2);


            if (gpscambt2 != null) {
                viewId = R.id.gpscamcancelrl;
                RelativeLayout gpscamcancelrl = (RelativeLayout) ViewFinder.findView(dialogView, R.id.gpscamcancelrl);

                if (gpscamcancelrl != null) {
                    viewId = R.id.gpscamctdate;
                    TextView gpscamctdate = (TextView) ViewFinder.findView(dialogView, R.id.gpscamctdate);
                    if (gpscamctdate != null) {
                        viewId = R.id.gpscamcttime;
                        TextView gpscamcttime = (TextView) ViewFinder.findView(dialogView, R.id.gpscamcttime);

                        if (gpscamcttime != null) {
                            viewId = R.id.gpscamrs;
                            LinearLayout gpscamrs = (LinearLayout) ViewFinder.findView(dialogView, R.id.gpscamrs);

                            if (gpscamrs != null) {
                                viewId = R.id.gpscamsaverl;
                                RelativeLayout gpscamsaverl = (RelativeLayout) ViewFinder.findView(dialogView, R.id.gpscamsaverl);

                                if (gpscamsaverl != null) {
                                    viewId = R.id.gpscamtv1;
                                    TextView gpscamtv1 = (TextView) ViewFinder.findView(dialogView, R.id.gpscamtv1);

                                    if (gpscamtv1 != null) {
                                        viewId = R.id.gpscamtv2;
                                        TextView gpscamtv2 = (TextView) ViewFinder.findView(dialogView, R.id.gpscamtv2);

                                        if (gpscamtv2 != null) {
                                            viewId = R.id.gpscamtv3;
                                            TextView gpscamtv3 = (TextView) ViewFinder.findView(dialogView, R.id.gpscamtv3);

                                            if (gpscamtv3 != null) {
                                                viewId = R.id.gpscamviewline;
                                                View gpscamviewline = ViewFinder.findView(dialogView, R.id.gpscamviewline);

                                                if (gpscamviewline != null) {
                                                    // dialogView fills the first two constructor slots.
                                                    // The cast requires the root of the dialog layout to
                                                    // be a RelativeLayout; otherwise a
                                                    // ClassCastException is thrown here. Arguments of
                                                    // the same type can be swapped without a compile
                                                    // error, so their order must follow the
                                                    // constructor's parameter order.
                                                    dateTimeLayoutBinding = new InfoPanelBinding(
                                                            (RelativeLayout) dialogView,
                                                            (RelativeLayout) dialogView,
                                                            gpscambt1,
                                                            gpscambt2,
                                                            gpscamcancelrl,
                                                            gpscamctdate,
                                                            gpscamcttime,
                                                            gpscamrs,
                                                            gpscamsaverl,
                                                            gpscamtv1,
                                                            gpscamtv2,
                                                            gpscamtv3,
                                                            gpscamviewline
                                                    );

                                                    // The full-screen theme without a title bar makes
                                                    // the dialog cover the whole activity window.
                                                    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                                                    // Window features must be requested before content
                                                    // is added, and Android throws if requestFeature
                                                    // comes after setContentView. These two lines
                                                    // therefore cannot be swapped.
                                                    dialog.getWindow().requestFeature(1);
                                                    dialog.setContentView(dialogView);

                                                    // With "date type" 0 the dialog shows the
                                                    // currentDate formatted in onCreate. Otherwise it
                                                    // joins the three stored custom parts in the order
                                                    // set by the current date format.
                                                    if (AppPreferences.prefs.getInt("date type", 0) == 0) {
                                                        gpscamctdate.setText(currentDate);
                                                    } else {
                                                        // Each of the three keys falls back to the same
                                                        // default text on its own when that key is missing.
                                                        // These locals shadow the static fields of the same
                                                        // names, which stay untouched here.
                                                        String customDate= AppPreferences.prefs.getString("custom date", "11/11/2024");
                                                        String customMonth =  AppPreferences.prefs.getString("custom month", "11/11/2024");
                                                        String customYear= AppPreferences.prefs.getString("custom year", "11/11/2024");
                                                        String customDate1;
                                                        // Parts D, M and Y are joined as D/M/Y under format
                                                        // 0, as M/D/Y under format 1 and as Y/M/D under any
                                                        // other value. Formats 0 to 2 match the order
                                                        // onCreate uses for the same stored parts.
                                                        if (AppPreferences.getDateFormat() == 0) {
                                                            customDate1 = customDate + "/" + customMonth + "/" + customYear;
                                                        } else if (AppPreferences.getDateFormat() == 1) {
                                                            customDate1 = customMonth + "/" + customDate + "/" + customYear;
                                                        } else  {
                                                            customDate1 = customYear + "/" + customMonth + "/" + customDate;
                                                        }
                                                        gpscamctdate.setText(customDate1);
                                                    }
                                                    // Time type 0 shows currentTime. Otherwise the
                                                    // stored "custom time" is shown exactly as stored,
                                                    // without the 12-hour or 24-hour conversion that
                                                    // onCreate applies.
                                                    if (AppPreferences.getTimeType() == 0) {
                                                        gpscamcttime.setText(currentTime);
                                                    } else {
                                                        // The default "11:11:11" applies only when the key
                                                        // is absent. An empty stored value leaves this text
                                                        // view empty.
                                                        gpscamcttime.setText(AppPreferences.prefs.getString("custom time","11:11:11"));
                                                    }

                                                    // Initialize the Calendar instance
                                                    Calendar calendar = Calendar.getInstance();

                                                    // Retrieve the current date components
                                                    int year = calendar.get(Calendar.YEAR);
                                                    // Calendar.MONTH counts from 0 for January, so this
                                                    // value is one less than the usual month number. It
                                                    // is passed to the date listener unchanged.
                                                    int month = calendar.get(Calendar.MONTH);
                                                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                                                    // Retrieve the current time components
                                                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                                    int minute = calendar.get(Calendar.MINUTE);

                                                    // The values handed to both picker listeners are the
                                                    // current date and time from the Calendar above,
                                                    // even when a custom date or time is stored.
                                                    gpscambt1.setOnClickListener(new DatePickerClickListener(this, dateTimeLayoutBinding, year,month, day));

                                                    gpscambt2.setOnClickListener(new TimePickerClickListener(this, dateTimeLayoutBinding, hour, minute));

                                                    // Set cancel listener
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    // The cancel and save rows share the
                                                    // DialogButtonListener class. Each gets the dialog,
                                                    // and they differ only by code 0 for cancel and 1
                                                    // for save.
                                                    gpscamcancelrl.setOnClickListener(new DialogButtonListener(this, dialog, 0));

                                                    // Set save listener
                                                    gpscamsaverl.setOnClickListener(new DialogButtonListener(this, dialog, 1));

                                                    // Show the dialog
                                                    dialog.show();
                                                    // Reached only when every lookup succeeded, so the
                                                    // throw below runs only for a missing view.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the lookup that failed, so the message ends with that
        // resource's name, for example one ending in id/gpscamtv2 when that view is absent from
        // the layout.
        String resourceName = dialogView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Raised by gpscamnine and gpscamtens. gpscamsix checks it only when type is 3.
     */
    public int tempChanged = 0;
    /**
     * Save handler: checks the flags that belong to the current type and writes only the values
     * marked 1. Each value gets its own editor and apply(). apply() updates the in-memory
     * preferences at once and writes to disk in the background, so later reads of
     * AppPreferences.prefs see the new values. It always ends in onBackPressed, whatever was
     * written.
     */
    public void gpscamsix(View view) {
        if (type == 2) {
            // Under type 2, the date and time formats are saved independently: choosing only a
            // time format leaves "date format" as it was.
            if (dateChanged == 1) {
                int formatIndex = dateFormatIndex;

                // Save the date format index
                AppPreferences.prefs.edit().putInt("date format", formatIndex).apply();
            }
            // timeFormatIndex was seeded from the stored format in onCreate, but it is written
            // only when one of gpscamfour or gpscamfives has raised timeChanged.
            if (timeChanged == 1) {
                int formatIndex = timeFormatIndex;

                // Save the time format index
                AppPreferences.prefs.edit().putInt("time format", formatIndex).apply();
            }
        } else if (type == 1) {
            // Writes "date type" and then all three custom parts, even when the type index is 0.
            // For example, after gpscameight the type becomes 0 and the parts are still rewritten
            // from the static fields.
            if (dateTypeChanged == 1) {
                int typeIndex = dateTypeIndex;

                // Save the date type index
                AppPreferences.prefs.edit().putInt("date type", typeIndex).apply();

                // Concatenating with an empty string always yields a String. If the static field
                // is still null, the four-letter text null is stored under the key.
                String customDate1 = customDate + "";
                String dateKey = "custom date";
                AppPreferences.prefs.edit().putString(dateKey, customDate1).apply();

                // Set custom month
                String customMonth1 = customMonth + "";
                String monthKey = "custom month";
                AppPreferences.prefs.edit().putString(monthKey, customMonth1).apply();

                // Set custom year
                String customYear1 = customYear + "";
                String yearKey = "custom year";
                AppPreferences.prefs.edit().putString(yearKey, customYear1).apply();
            }

            // Written only after a time was applied or "current" was chosen; an empty "custom
            // time" is read by onCreate as a cue to show the current time.
            if (customTimeChanged == 1) {
                // The time type and the custom time string are saved together whenever
                // customTimeChanged is 1.
                int timeTypeIndex5 = timeTypeIndex;

                // Save the time type index
                AppPreferences.prefs.edit().putInt("time type", timeTypeIndex5).apply();

                // Log messages
                Log.d(logTag, "customTime 1: " + customTime);
                // The instance field is stored as it is. While it is empty, onCreate shows the
                // custom date followed by the current time.
                String customTime1 = customTime;
                String timeKey = "custom time";
                AppPreferences.prefs.edit().putString(timeKey, customTime1).apply();
                // The value read back is only logged; it plays no part in what is saved.
                int timeType5 = AppPreferences.getTimeType();
                Log.d(logTag, "customTime 2: " + timeType5);
            }
        } else if (type == 3) {
            // Type 3 saves nothing but the "temp" index, and only after gpscamnine or gpscamtens
            // has run.
            if (tempChanged == 1) {
                int tempIndex1 = tempIndex;

                // Save the temperature index
                AppPreferences.prefs.edit().putInt("temp", tempIndex1).apply();
            }
        }

        // Runs for every type, including values outside 1 to 3 and saves where no flag is set, so
        // a save with nothing changed still goes through onBackPressed.
        onBackPressed();
    }

    /**
     * Selects r and clears q. Index 1 is the value for which onCreate marks r on the next launch.
     */
    public void gpscamtens(View view) {
        binding.q.setBackgroundResource(R.drawable.unselcticons);
        binding.r.setBackgroundResource(R.drawable.select_checks);
        tempIndex = 1;
        tempChanged = 1;
    }


    /**
     * Index 1 is the value for which onCreate formats the date with MM/dd/yyyy, month first.
     */
    public void gpscamteo(View view) {
        binding.e.setBackgroundResource(R.drawable.unselcticons);
        binding.f.setBackgroundResource(R.drawable.select_checks);
        binding.g.setBackgroundResource(R.drawable.unselcticons);
        dateFormatIndex = 1;
        dateChanged = 1;
    }

    /**
     * Index 2 is the value for which onCreate formats the date with yyyy/MM/dd, year first. The
     * dialog's own ordering also treats any value other than 0 and 1 as year first.
     */
    public void gpscamthree(View view) {
        binding.e.setBackgroundResource(R.drawable.unselcticons);
        binding.f.setBackgroundResource(R.drawable.unselcticons);
        binding.g.setBackgroundResource(R.drawable.select_checks);
        dateFormatIndex = 2;
        dateChanged = 1;
    }

    @Override
    public final void onBackPressed() {
        d_2.s = new ActionRunnable(1, this);
        d_2.f(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the full-screen flag on the activity window, so the screen is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before setContentView further down, because window features cannot be
        // requested once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent and attached later by setContentView, once the binding has
        // been built.
        View inflate = getLayoutInflater().inflate(R.layout.layoutxmldatetime, null, false);
        int viewId = R.id.gpscama;
        // Eight of the lookups (gpscama to gpscamg and gpscamheadrl) are only checked for null and
        // are not kept. The other views found are passed to DatetimeBinding. viewId follows each
        // lookup so the final exception can name a missing view.
        if (((TextView) ViewFinder.findView(inflate, R.id.gpscama)) != null) {
            viewId = R.id.gpscamb;
            if (((TextView) ViewFinder.findView(inflate, R.id.gpscamb)) != null) {
                viewId = R.id.gpscamback;
                ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.gpscamback);
                if (imageView != null) {
                    viewId = R.id.gpscamc;
                    if (((TextView) ViewFinder.findView(inflate, R.id.gpscamc)) != null) {
                        viewId = R.id.gpscamcdtimg;
                        ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamcdtimg);
                        if (imageView2 != null) {
                            viewId = R.id.gpscamcustomdtimg;
                            ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamcustomdtimg);
                            if (imageView3 != null) {
                                viewId = R.id.gpscamd;
                                if (((TextView) ViewFinder.findView(inflate, R.id.gpscamd)) != null) {
                                    viewId = R.id.gpscamdatesave;
                                    ImageView imageView4 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamdatesave);
                                    if (imageView4 != null) {
                                        viewId = R.id.gpscamdtf1;
                                        ImageView imageView5 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamdtf1);
                                        if (imageView5 != null) {
                                            viewId = R.id.gpscamdtf2;
                                            ImageView imageView6 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamdtf2);
                                            if (imageView6 != null) {
                                                viewId = R.id.gpscamdtf3;
                                                ImageView imageView7 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamdtf3);
                                                if (imageView7 != null) {
                                                    viewId = R.id.gpscamdy;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamdy);
                                                    if (relativeLayout != null) {
                                                        viewId = R.id.gpscamdyt;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamdyt);
                                                        if (relativeLayout2 != null) {
                                                            viewId = R.id.gpscame;
                                                            if (((TextView) ViewFinder.findView(inflate, R.id.gpscame)) != null) {
                                                                viewId = R.id.gpscamf;
                                                                if (((TextView) ViewFinder.findView(inflate, R.id.gpscamf)) != null) {
                                                                    viewId = R.id.gpscamg;
                                                                    if (((TextView) ViewFinder.findView(inflate, R.id.gpscamg)) != null) {
                                                                        viewId = R.id.gpscamheadrl;
                                                                        if (((RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamheadrl)) != null) {
                                                                            viewId = R.id.gpscamrl1;
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamrl1);
                                                                            if (relativeLayout3 != null) {
                                                                                viewId = R.id.gpscamrl2;
                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamrl2);
                                                                                if (relativeLayout4 != null) {
                                                                                    viewId = R.id.gpscamrl3;
                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamrl3);
                                                                                    if (relativeLayout5 != null) {
                                                                                        viewId = R.id.gpscamrl4;
                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamrl4);
                                                                                        if (relativeLayout6 != null) {
                                                                                            viewId = R.id.gpscamrl5;
                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamrl5);
                                                                                            if (relativeLayout7 != null) {
                                                                                                viewId = R.id.gpscamrl6;
                                                                                                RelativeLayout relativeLayout8 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamrl6);
                                                                                                if (relativeLayout8 != null) {
                                                                                                    viewId = R.id.gpscamrl7;
                                                                                                    RelativeLayout relativeLayout9 = (RelativeLayout) ViewFinder.findView(inflate, R.id.gpscamrl7);
                                                                                                    if (relativeLayout9 != null) {
                                                                                                        viewId = R.id.gpscamtef1;
                                                                                                        ImageView imageView8 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamtef1);
                                                                                                        if (imageView8 != null) {
                                                                                                            viewId = R.id.gpscamtef2;
                                                                                                            ImageView imageView9 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamtef2);
                                                                                                            if (imageView9 != null) {
                                                                                                                viewId = R.id.gpscamtif1;
                                                                                                                ImageView imageView10 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamtif1);
                                                                                                                if (imageView10 != null) {
                                                                                                                    viewId = R.id.gpscamtif2;
                                                                                                                    ImageView imageView11 = (ImageView) ViewFinder.findView(inflate, R.id.gpscamtif2);
                                                                                                                    if (imageView11 != null) {
                                                                                                                        viewId = R.id.gpscamtitle;
                                                                                                                        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.gpscamtitle);
                                                                                                                        if (textView != null) {
                                                                                                                            viewId = R.id.gpscamtv1;
                                                                                                                            TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.gpscamtv1);
                                                                                                                            if (textView2 != null) {
                                                                                                                                viewId = R.id.gpscamtv2;
                                                                                                                                TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.gpscamtv2);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    viewId = R.id.gpscamtv3;
                                                                                                                                    TextView textView4 = (TextView) ViewFinder.findView(inflate, R.id.gpscamtv3);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        viewId = R.id.gpscamtv4;
                                                                                                                                        TextView textView5 = (TextView) ViewFinder.findView(inflate, R.id.gpscamtv4);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            viewId = R.id.gpscamtv5;
                                                                                                                                            TextView textView6 = (TextView) ViewFinder.findView(inflate, R.id.gpscamtv5);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                viewId = R.id.gpscamtv6;
                                                                                                                                                TextView textView7 = (TextView) ViewFinder.findView(inflate, R.id.gpscamtv6);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    viewId = R.id.gpscamtv7;
                                                                                                                                                    TextView textView8 = (TextView) ViewFinder.findView(inflate, R.id.gpscamtv7);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        viewId = R.id.gpscamviewline;
                                                                                                                                                        View findView = ViewFinder.findView(inflate, R.id.gpscamviewline);
                                                                                                                                                        if (findView != null) {
                                                                                                                                                            // The root, cast to RelativeLayout, and the 29 views
                                                                                                                                                            // kept from the lookups go into the binding in
                                                                                                                                                            // constructor order. Many arguments share a type, so
                                                                                                                                                            // a swapped pair would compile but wire the wrong
                                                                                                                                                            // view.
                                                                                                                                                            this.binding = new DatetimeBinding((RelativeLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, relativeLayout, relativeLayout2, relativeLayout3,
                                                                                                                                                                    relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, imageView8, imageView9, imageView10, imageView11,
                                                                                                                                                                    textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, findView);
                                                                                                                                                            // The content is set only after the binding exists,
                                                                                                                                                            // so every later use of this.binding works on the
                                                                                                                                                            // views that are on screen.
                                                                                                                                                            setContentView(inflate);
                                                                                                                                                            // A missing extra gives 1, the same as the field's
                                                                                                                                                            // initializer.
                                                                                                                                                            int intExtra = getIntent().getIntExtra("type", 1);
                                                                                                                                                            this.type = intExtra;
                                                                                                                                                            // Each type hides two of three view groups and
                                                                                                                                                            // leaves one visible. v, h, x and i stay visible
                                                                                                                                                            // only for type 1; z, j, k, l, A, m and n only for
                                                                                                                                                            // type 2; B, o and p only for type 3. Any other type
                                                                                                                                                            // hides nothing and leaves the title text unchanged.
                                                                                                                                                            if (intExtra == 1) {
                                                                                                                                                                Log.d(this.logTag, "SpManager.getDateFormat(): " + AppPreferences.getDateFormat());
                                                                                                                                                                this.binding.u.setText((int) R.string.stringfiledate_time_type);
                                                                                                                                                                this.binding.z.setVisibility(View.GONE);
                                                                                                                                                                this.binding.j.setVisibility(View.GONE);
                                                                                                                                                                this.binding.k.setVisibility(View.GONE);
                                                                                                                                                                this.binding.l.setVisibility(View.GONE);
                                                                                                                                                                this.binding.A.setVisibility(View.GONE);
                                                                                                                                                                this.binding.m.setVisibility(View.GONE);
                                                                                                                                                                this.binding.n.setVisibility(View.GONE);
                                                                                                                                                                this.binding.B.setVisibility(View.GONE);
                                                                                                                                                                this.binding.o.setVisibility(View.GONE);
                                                                                                                                                                this.binding.p.setVisibility(View.GONE);
                                                                                                                                                            } else if (intExtra == 2) {
                                                                                                                                                                this.binding.u.setText((int) R.string.stringfiledate_time_format);
                                                                                                                                                                this.binding.v.setVisibility(View.GONE);
                                                                                                                                                                this.binding.h.setVisibility(View.GONE);
                                                                                                                                                                this.binding.x.setVisibility(View.GONE);
                                                                                                                                                                this.binding.i.setVisibility(View.GONE);
                                                                                                                                                                this.binding.B.setVisibility(View.GONE);
                                                                                                                                                                this.binding.o.setVisibility(View.GONE);
                                                                                                                                                                this.binding.p.setVisibility(View.GONE);
                                                                                                                                                            } else if (intExtra == 3) {
                                                                                                                                                                this.binding.u.setText((int) R.string.stringfilest_48);
                                                                                                                                                                this.binding.z.setVisibility(View.GONE);
                                                                                                                                                                this.binding.j.setVisibility(View.GONE);
                                                                                                                                                                this.binding.k.setVisibility(View.GONE);
                                                                                                                                                                this.binding.l.setVisibility(View.GONE);
                                                                                                                                                                this.binding.A.setVisibility(View.GONE);
                                                                                                                                                                this.binding.m.setVisibility(View.GONE);
                                                                                                                                                                this.binding.n.setVisibility(View.GONE);
                                                                                                                                                                this.binding.v.setVisibility(View.GONE);
                                                                                                                                                                this.binding.h.setVisibility(View.GONE);
                                                                                                                                                                this.binding.x.setVisibility(View.GONE);
                                                                                                                                                                this.binding.i.setVisibility(View.GONE);
                                                                                                                                                            }
                                                                                                                                                            // Only the checkmark of the stored choice is set;
                                                                                                                                                            // the other two views keep the background set in the
                                                                                                                                                            // layout. A stored value outside 0 to 2 marks none
                                                                                                                                                            // of the three.
                                                                                                                                                            if (AppPreferences.getDateFormat() == 0) {
                                                                                                                                                                this.binding.e.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                            } else if (AppPreferences.getDateFormat() == 1) {
                                                                                                                                                                this.binding.f.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                            } else if (AppPreferences.getDateFormat() == 2) {
                                                                                                                                                                this.binding.g.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                            }
                                                                                                                                                            // Any value other than 0 marks t and sets index 1,
                                                                                                                                                            // so timeFormatIndex matches the stored choice even
                                                                                                                                                            // before a click. It is written back only when
                                                                                                                                                            // timeChanged is 1.
                                                                                                                                                            if (AppPreferences.getTimeFormat() == 0) {
                                                                                                                                                                this.binding.s.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                                this.timeFormatIndex = 0;
                                                                                                                                                            } else {
                                                                                                                                                                this.binding.t.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                                this.timeFormatIndex = 1;
                                                                                                                                                            }
                                                                                                                                                            // Read straight from the "temp" key. Any value other
                                                                                                                                                            // than 0 marks r.
                                                                                                                                                            if (AppPreferences.prefs.getInt("temp", 0) == 0) {
                                                                                                                                                                this.binding.q.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                            } else {
                                                                                                                                                                this.binding.r.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                            }
                                                                                                                                                            // One Calendar instance, so the date and time
                                                                                                                                                            // strings describe the same moment.
                                                                                                                                                            Calendar instance = Calendar.getInstance();
                                                                                                                                                            // In these patterns MM is the month and mm the
                                                                                                                                                            // minute. Format 0 puts the two-digit day first,
                                                                                                                                                            // format 1 the month, and any other value the
                                                                                                                                                            // four-digit year.
                                                                                                                                                            if (AppPreferences.getDateFormat() == 0) {
                                                                                                                                                                this.currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(instance.getTime());
                                                                                                                                                                Log.d(this.logTag, "onCreate: 0 " + this.currentDate);
                                                                                                                                                            } else if (AppPreferences.getDateFormat() == 1) {
                                                                                                                                                                this.currentDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(instance.getTime());
                                                                                                                                                                Log.d(this.logTag, "onCreate: 1 " + this.currentDate);
                                                                                                                                                            } else {
                                                                                                                                                                this.currentDate = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(instance.getTime());
                                                                                                                                                                Log.d(this.logTag, "onCreate: 2 " + this.currentDate);
                                                                                                                                                            }
                                                                                                                                                            // Format 0 gives a 12-hour clock with a marker and
                                                                                                                                                            // anything else a 24-hour clock. For example,
                                                                                                                                                            // 14:05:09 becomes 02:05:09 plus the default
                                                                                                                                                            // locale's afternoon marker, or stays 14:05:09.
                                                                                                                                                            if (AppPreferences.getTimeFormat() == 0) {
                                                                                                                                                                this.timeFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
                                                                                                                                                            } else {
                                                                                                                                                                this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                                                                                                                                            }
                                                                                                                                                            this.currentTime = this.timeFormat.format(instance.getTime());
                                                                                                                                                            // This view always shows the current date and time,
                                                                                                                                                            // whatever date type is stored.
                                                                                                                                                            this.binding.w.setText(this.currentDate + " " + this.currentTime);
                                                                                                                                                            // This view shows the date and time that are in
                                                                                                                                                            // effect. Date type 0 shows the current values and
                                                                                                                                                            // marks b; any other value shows the stored custom
                                                                                                                                                            // values and marks c. These are the same views
                                                                                                                                                            // gpscameight and gpscamseven toggle.
                                                                                                                                                            if (AppPreferences.prefs.getInt("date type", 0) == 0) {
                                                                                                                                                                this.binding.y.setText(this.currentDate + " " + this.currentTime);
                                                                                                                                                                this.binding.b.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                            } else {
                                                                                                                                                                // These locals shadow the static fields of the same
                                                                                                                                                                // names, so reading the preferences here does not
                                                                                                                                                                // change the values that gpscamsix saves.
                                                                                                                                                                String customDate = AppPreferences.prefs.getString("custom date", "11/11/2024");
                                                                                                                                                                String customMonth = AppPreferences.prefs.getString("custom month", "11/11/2024");
                                                                                                                                                                String customYear = AppPreferences.prefs.getString("custom year", "11/11/2024");
                                                                                                                                                                // Logs the three stored parts exactly as they are,
                                                                                                                                                                // before they are joined.
                                                                                                                                                                Log.d(this.logTag, "onCreate: " + AppPreferences.prefs.getString("custom date", "11/11/2024") + " " + AppPreferences.prefs.getString("custom month", "11/11/2024") + " " + AppPreferences.prefs.getString("custom year", "11/11/2024"));
                                                                                                                                                                String customDate1 ;
                                                                                                                                                                // For formats 0, 1 and 2 the parts are joined in the
                                                                                                                                                                // same order as in the dialog: D/M/Y, M/D/Y and
                                                                                                                                                                // Y/M/D for parts D, M and Y.
                                                                                                                                                                if (AppPreferences.getDateFormat() == 0) {
                                                                                                                                                                    customDate1 = customDate + "/" + customMonth + "/" + customYear;
                                                                                                                                                                } else if (AppPreferences.getDateFormat() == 1) {
                                                                                                                                                                    customDate1 = customMonth + "/" + customDate + "/" + customYear;
                                                                                                                                                                } else if (AppPreferences.getDateFormat() == 2) {
                                                                                                                                                                    customDate1 = customYear + "/" + customMonth + "/" + customDate;
                                                                                                                                                                } else {
                                                                                                                                                                    customDate1 = null;
                                                                                                                                                                }
                                                                                                                                                                this.binding.c.setBackgroundResource(R.drawable.select_checks);
                                                                                                                                                                // This local shadows the customTime field and is
                                                                                                                                                                // reformatted on its own copy; the field keeps its
                                                                                                                                                                // value.
                                                                                                                                                                String customTime = AppPreferences.prefs.getString("custom time", "11:11:11");
                                                                                                                                                                Log.d(this.logTag, "Customtime Input Time (24-hour format): " + customTime);


                                                                                                                                                                // The stored custom time is read as 24-hour HH:mm:ss
                                                                                                                                                                // and rendered in the chosen format: "14:05:09"
                                                                                                                                                                // becomes 02:05:09 with the afternoon marker under
                                                                                                                                                                // format 0 and stays "14:05:09" otherwise. These
                                                                                                                                                                // formatters use the default locale implicitly.
                                                                                                                                                                try {
                                                                                                                                                                    SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
                                                                                                                                                                    SimpleDateFormat outputFormat12 = new SimpleDateFormat("hh:mm:ss a");
                                                                                                                                                                    SimpleDateFormat outputFormat24 = new SimpleDateFormat("HH:mm:ss");

                                                                                                                                                                    // Parse the customTime assuming it's in 24-hour format
                                                                                                                                                                    Date date = inputFormat.parse(customTime);

                                                                                                                                                                    // Check the time format setting
                                                                                                                                                                    if (AppPreferences.getTimeFormat() == 0) {
                                                                                                                                                                        // If time format is set to 12-hour
                                                                                                                                                                        customTime = outputFormat12.format(date);
                                                                                                                                                                    } else {
                                                                                                                                                                        // If time format is set to 24-hour
                                                                                                                                                                        customTime = outputFormat24.format(date);
                                                                                                                                                                    }
                                                                                                                                                                } catch (ParseException e) {
                                                                                                                                                                    // A failed parse, such as on an empty stored string,
                                                                                                                                                                    // only prints the stack trace. customTime then keeps
                                                                                                                                                                    // the raw stored text, and the screen goes on to
                                                                                                                                                                    // display it.
                                                                                                                                                                    e.printStackTrace();
                                                                                                                                                                }
                                                                                                                                                                this.binding.y.setText(customDate1 + " " + customTime);
                                                                                                                                                                // Only an empty string that was explicitly stored
                                                                                                                                                                // matches here, because a missing key yields
                                                                                                                                                                // "11:11:11". In that case the empty time just shown
                                                                                                                                                                // is replaced, giving the custom date followed by
                                                                                                                                                                // currentTime.
                                                                                                                                                                if (AppPreferences.prefs.getString("custom time", "11:11:11").equals("")) {
                                                                                                                                                                    this.binding.y.setText(customDate1 + " " + this.currentTime);

                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Each option view gets its own
                                                                                                                                                            // DatetimeClickListener, told apart only by the
                                                                                                                                                            // integer code. e, f, g, s, t, c, b, q and r are the
                                                                                                                                                            // views whose drawables the gpscam handlers toggle;
                                                                                                                                                            // d and a get codes 7 and 8.
                                                                                                                                                            this.binding.e.setOnClickListener(new DatetimeClickListener(this, 2));
                                                                                                                                                            this.binding.f.setOnClickListener(new DatetimeClickListener(this, 3));
                                                                                                                                                            this.binding.g.setOnClickListener(new DatetimeClickListener(this, 4));
                                                                                                                                                            this.binding.s.setOnClickListener(new DatetimeClickListener(this, 5));
                                                                                                                                                            this.binding.t.setOnClickListener(new DatetimeClickListener(this, 6));
                                                                                                                                                            this.binding.d.setOnClickListener(new DatetimeClickListener(this, 7));
                                                                                                                                                            this.binding.a.setOnClickListener(new DatetimeClickListener(this, 8));
                                                                                                                                                            this.binding.c.setOnClickListener(new DatetimeClickListener(this, 9));
                                                                                                                                                            this.binding.b.setOnClickListener(new DatetimeClickListener(this, 10));
                                                                                                                                                            this.binding.q.setOnClickListener(new DatetimeClickListener(this, 0));
                                                                                                                                                            this.binding.r.setOnClickListener(new DatetimeClickListener(this, 1));
                                                                                                                                                            // Returning here skips the exception below, which is
                                                                                                                                                            // reached only when a lookup returned null.
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the failed lookup, so the message names that resource;
        // getResourceName returns the full package, type and entry name.
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(str);
    }



    /**
     * Set to 0 only by gpscameight in this class, and saved as "time type" by gpscamsix when
     * customTimeChanged is 1. Field initializers run when the object is constructed, so declaring
     * these fields last changes nothing for onCreate.
     */
    public int timeTypeIndex = 0;

    /**
     * Seeded in onCreate from the stored time format, then changed by gpscamfour and gpscamfives.
     */
    public int timeFormatIndex = 0;

    /**
     * Raised by gpscamfour and gpscamfives. gpscamsix checks it only when type is 2.
     */
    public int timeChanged = 0;
    /**
     * Set to 0 by gpscameight. gpscamsix stores it as "date type", followed by the three custom
     * parts, when dateTypeChanged is 1.
     */
    public int dateTypeIndex = 0;
}
