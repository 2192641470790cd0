/*
 * Fills grid cells from items, each expected to be a path String. Rows are inflated from the
 * parent's context, but thumbnails load through Glide with the context field. The play mark
 * depends only on the adapter-wide mediaType, so one adapter shows either all videos or all
 * photos.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvotia.geotag.gps.timestampcamera.R;

import callbacks.ItemClickListener;

import java.util.ArrayList;

/**
 * The saved photos or videos grid: one cell per absolute path in items (the activity's own list,
 * refilled in place), its thumbnail loaded by Glide (a frame for a video), a play mark on videos
 * (mediaType 1), and a tap handed to clickListener with the cell's position.
 */
public final class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.Holder> {
    /**
     * Raw list that starts empty; any element that is not a String fails the cast in
     * onBindViewHolder.
     */
    public ArrayList items = new ArrayList<>();
    public int mediaType;
    public Context context;
    public ItemClickListener clickListener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playMark;

        public Holder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.gpscammediathumb);
            playMark = itemView.findViewById(R.id.gpscammediaplay);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutxmlmediaitem, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // context must be set before the first bind, because Glide.with needs it. Glide also drops
        // the earlier request on a recycled view, so fast scrolling leaves no stale thumbnail.
        Glide.with(context).load((String) items.get(position)).into(holder.thumbnail);
        holder.playMark.setVisibility(mediaType == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
