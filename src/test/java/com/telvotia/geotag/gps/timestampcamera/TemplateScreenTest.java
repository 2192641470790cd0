/*
 * A single Robolectric test stores a template in the app's shared preferences before the chooser
 * is built. It then reads the adapter's items and a bound row view to check the mark, and taps a
 * row to check what is stored and that the screen closes.
 */
package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTemplateActivity;

import app.prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The template chooser: the stored template is marked, a tap stores the tapped one and returns. */
@RunWith(RobolectricTestRunner.class)
public class TemplateScreenTest {

    @Test
    public void theStoredTemplateIsMarkedAndATapStoresTheTappedOneAndReturns() {
        // The stored number counts from 1: template 8 is list position 7, and tapping position 3
        // below must store 4.
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE)
                .edit().putInt("template", 8).commit();
        ClassScreenTemplateActivity activity = Robolectric.buildActivity(ClassScreenTemplateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.gpscamrvtemplate);
        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 7, activity.templateItems.get(i).selected);
        }
        ImageView last = list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.gpscamtemplateimg);
        // getCreatedFromResId shows which drawable the marked row was given.
        assertEquals(R.drawable.eight_templete_select, shadowOf(last.getDrawable()).getCreatedFromResId());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals(4, AppPreferences.getTemplate());
        assertTrue(activity.isFinishing());
    }
}
