package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTemplateActivity;

import app.prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The template chooser: the stored template is marked, a tap stores the tapped one and returns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateScreenTest {

    @Test
    public void tappingATemplateStoresItForTheCameraAndReturns() {
        ActivityController<ClassScreenTemplateActivity> controller =
                Robolectric.buildActivity(ClassScreenTemplateActivity.class).setup();
        ClassScreenTemplateActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.gpscamrvtemplate);
        assertEquals(8, list.getAdapter().getItemCount());
        // Nothing stored yet: template 1 is the one in use and the only one marked.
        assertEquals(1, AppPreferences.getTemplate());
        assertTrue(activity.templateItems.get(0).selected);
        assertFalse(activity.templateItems.get(3).selected);

        list.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals(4, AppPreferences.getTemplate());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStoredTemplateIsMarkedWhenTheScreenOpens() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE)
                .edit().putInt("template", 8).commit();
        ClassScreenTemplateActivity activity = Robolectric.buildActivity(ClassScreenTemplateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.gpscamrvtemplate);
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 7, activity.templateItems.get(i).selected);
        }
        android.widget.ImageView last = list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.gpscamtemplateimg);
        assertEquals(R.drawable.eight_templete_select, org.robolectric.Shadows.shadowOf(last.getDrawable()).getCreatedFromResId());
    }
}
