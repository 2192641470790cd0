/*
 * Screen offering two galleries, images and videos. A tap on the row, icon or label of either
 * opens ClassScreenImageActivity with the string extra "type" set to "image" or "video"; back
 * closes this screen.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.weather.BaseActivity;

public class ClassScreenPhotoSaveClass extends BaseActivity implements View.OnClickListener {
    public ImageView imageIcon, videoIcon;
    public LinearLayout imageLayout, videoLayout;
    public TextView imageLabel, videoLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup stays above setContentView because requestWindowFeature fails once content
        // is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layoutxmlsavescreen);

        imageLayout = findViewById(R.id.gpscamsimage);
        videoLayout = findViewById(R.id.gpscamsvideo);
        imageIcon = findViewById(R.id.gpscamsivimage);
        videoIcon = findViewById(R.id.gpscamsivideo);
        imageLabel = findViewById(R.id.gpscamimages);
        videoLabel = findViewById(R.id.gpscamvideos);

        // All six views share one handler, and onClick tells the two choices apart by view id.
        imageLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        imageIcon.setOnClickListener(this);
        videoIcon.setOnClickListener(this);
        imageLabel.setOnClickListener(this);
        videoLabel.setOnClickListener(this);
    }

    /**
     * Finishes the screen directly instead of going through super.onBackPressed().
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Both branches start the same screen and differ only in the extra; ids outside the two
        // lists are ignored. This screen stays on the back stack beneath the new one.
        if (v.getId() == R.id.gpscamsimage || v.getId() == R.id.gpscamsivimage || v.getId() == R.id.gpscamimages) {
            intent = new Intent(this, ClassScreenImageActivity.class);
            intent.putExtra("type", "image");
            startActivity(intent);
        } else if (v.getId() == R.id.gpscamsvideo || v.getId() == R.id.gpscamsivideo || v.getId() == R.id.gpscamvideos) {
            intent = new Intent(this, ClassScreenImageActivity.class);
            intent.putExtra("type", "video");
            startActivity(intent);
        }
    }
}
