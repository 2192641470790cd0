/*
 * Keeps the indicator and the button label in step with the pager, working both out again from the
 * new position on every page change.
 */
package pager;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenIntroActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

/**
 * Follows the intro pager: the indicator shows the selected page, and the button says "Next", or
 * "Done" on the last page.
 */
public final class IntroPageCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Indexed by position directly, so it needs an entry for every page or onPageSelected throws
     * ArrayIndexOutOfBoundsException.
     */
    static final int[] INDICATORS = {R.drawable.start_indicator_1, R.drawable.start_indicator_2, R.drawable.start_indicator_3};

    public final ClassScreenIntroActivity activity;

    public IntroPageCallback(ClassScreenIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ((ImageView) activity.binding.indicatorView).setImageResource(INDICATORS[position]);
        // With three pages, position 2 is last (3 - 1), the same page on which ClickHandler kind 6
        // leaves for the permission screen.
        boolean last = position == ((ViewPager2) activity.binding.pagerView).getAdapter().getItemCount() - 1;
        ((TextView) activity.binding.nextView).setText(last ? R.string.start_done : R.string.start_next);
    }
}
