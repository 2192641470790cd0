/*
 * Builds a two-column grid of eight template items, each with a select image, a preview image and
 * a flag that is true only for the stored template. A tap saves the tapped position as the
 * template and closes the screen. The stored template is read once in onCreate, so the marks do
 * not change while the screen is open.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.R;

import java.util.ArrayList;

import adapters.AddressListAdapter;
import app.prefs.AppPreferences;
import app.weather.BaseActivity;
import listeners.TemplateClickListener;
import models.TemplateItem;

/**
 * Template chooser, opened from Home. It lists the eight overlay templates in the Edit screen's
 * order (item i is template i+1, the template the camera shows), marks the stored one, and a tap
 * stores the tapped template and returns.
 */
public class ClassScreenTemplateActivity extends BaseActivity implements TemplateClickListener {
    public final ArrayList<TemplateItem> templateItems = new ArrayList<>();
    public AddressListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set on the window before any content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, or the platform throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layoutxmltemplate);
        // A stored value outside 1 to 8 leaves every item unmarked.
        int current = AppPreferences.getTemplate();
        templateItems.add(new TemplateItem(R.drawable.first_templete_select, R.drawable.firsttemplates_show, current == 1));
        templateItems.add(new TemplateItem(R.drawable.second_templete_select, R.drawable.second_templates_show, current == 2));
        templateItems.add(new TemplateItem(R.drawable.third_templete_select, R.drawable.threetemplates_show, current == 3));
        // Entries follow template numbers, not drawable names: template 4 uses the six_ images and
        // template 5 the fore_ ones.
        templateItems.add(new TemplateItem(R.drawable.six_templete_select, R.drawable.six_templates_show, current == 4));
        templateItems.add(new TemplateItem(R.drawable.fore_templete_select, R.drawable.fourtemplates_show, current == 5));
        templateItems.add(new TemplateItem(R.drawable.five_templete_select, R.drawable.five_templates_show, current == 6));
        templateItems.add(new TemplateItem(R.drawable.seven_templete_select, R.drawable.seven_templates_show, current == 7));
        templateItems.add(new TemplateItem(R.drawable.eight_templete_select, R.drawable.eigth_templates_show, current == 8));
        adapter = new AddressListAdapter(1, this, this, templateItems);
        RecyclerView list = findViewById(R.id.gpscamrvtemplate);
        // Two columns put the eight items in four rows.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
    }

    @Override
    public void onTemplateSelected(int position) {
        // Positions are 0-based and templates 1-based: tapping the fourth cell, position 3, stores
        // 4.
        AppPreferences.setTemplate(position + 1);
        // Closing returns to the screen that opened this one.
        finish();
    }
}
