/*
 * Turns a tap into one of two screen actions, picked by the kind fixed at construction, with
 * target cast to that screen's activity on every click.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenActivitypermission;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenImageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenIntroActivity;

/**
 * Click listener shared by several screens; the kind selects the job and the class the target is
 * cast to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Must be the activity for the kind: a ClassScreenImageActivity for 5, a
     * ClassScreenIntroActivity for 6, or the cast throws ClassCastException.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 5 and 6 match no case, so the tap does nothing.
        switch (kind) {
            // Image list back (gpscamback): the screen's back, which leaves through the interstitial.
            case 5:
                ((ClassScreenImageActivity) target).gpscamonbackprese(view);
                break;
            // Intro "Next"/"Done": the next page, or after the last page on to the permission screen.
            case 6: {
                ClassScreenIntroActivity activity = (ClassScreenIntroActivity) target;
                ViewPager2 pager = (ViewPager2) activity.binding.pagerView;
                int next = pager.getCurrentItem() + 1;
                // With three pages, page 1 gives next 2, which is below 3, so the pager moves;
                // page 2 gives next 3, so the permission screen opens.
                if (next < pager.getAdapter().getItemCount()) {
                    pager.setCurrentItem(next);
                } else {
                    activity.startActivity(new Intent(activity, ClassScreenActivitypermission.class));
                    activity.finish();
                }
                break;
            }
        }
    }
}
