/*
 * Routes clicks on the edit screen by action. 0 calls gpscambackpreese and 1 calls
 * gpscamcamcloesd, each with the clicked view. 2 swaps to the secondary panel and icon, and any
 * other value swaps back to the primary ones.
 */
package app.handlers;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;

public final class EditButtonClickListener implements View.OnClickListener {

    public final ClassScreenEditActivity activity;
    public final int action;

    public EditButtonClickListener(ClassScreenEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ClassScreenEditActivity editActivity = this.activity;
        switch (action) {
            case 0:
                editActivity.gpscambackpreese(view);
                break;
            case 1:
                editActivity.gpscamcamcloesd(view);
                break;
            case 2:
                // This case and the default are mirror images, so after either one exactly one
                // panel and one icon are visible, whatever the state before.
                editActivity.binding.primaryPanel.setVisibility(View.GONE);
                editActivity.binding.secondaryPanel.setVisibility(View.VISIBLE);
                editActivity.binding.primaryIcon.setVisibility(View.GONE);
                editActivity.binding.secondaryIcon.setVisibility(View.VISIBLE);
                break;
            default:
                editActivity.binding.primaryPanel.setVisibility(View.VISIBLE);
                editActivity.binding.secondaryPanel.setVisibility(View.GONE);
                editActivity.binding.primaryIcon.setVisibility(View.VISIBLE);
                editActivity.binding.secondaryIcon.setVisibility(View.GONE);
                break;
        }
    }
}
