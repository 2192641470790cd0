/*
 * Feeds the intro pages to a ViewPager2: each holder inflates the page layout and finds its two
 * text views once, and binding fills them from the string arrays at the page's position.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.R;

/**
 * The pages of the intro pager (R.layout.layoutxmlintropage): a title and a text each.
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    static final int[] TITLES = {R.string.start_intro_title_1, R.string.start_intro_title_2, R.string.start_intro_title_3};
    /**
     * Read at the same index as TITLES, so both arrays must keep the same length; the count
     * follows TITLES alone.
     */
    static final int[] TEXTS = {R.string.start_intro_text_1, R.string.start_intro_text_2, R.string.start_intro_text_3};

    public static final class PageHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        PageHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.gpscamintrotitle);
            text = itemView.findViewById(R.id.gpscamintrotext);
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the pager adds the page itself; parent only supplies
        // layout params.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutxmlintropage, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.title.setText(TITLES[position]);
        holder.text.setText(TEXTS[position]);
    }

    @Override
    public int getItemCount() {
        // Also the count that IntroPageCallback and ClickHandler compare positions against.
        return TITLES.length;
    }
}
