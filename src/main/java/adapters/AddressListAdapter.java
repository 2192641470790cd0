/*
 * Renders a list of TemplateItem as images: each row's ImageView shows selectedDrawable when the
 * item's selected flag is set, and normalDrawable otherwise. The adapter only reads the flags and
 * changes nothing on a tap, so a new selection appears only after the items change and the adapter
 * is notified.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.R;

import java.util.ArrayList;

import listeners.TemplateClickListener;
import models.TemplateItem;

/**
 * The template strip (kind 1): one row per TemplateItem, showing its selected artwork when the item
 * is selected and its normal artwork otherwise. A row tap reports the row's position to the
 * listener, which updates the items and refreshes the list.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.TemplateHolder> {
    public final int kind;
    public final Context context;
    public final TemplateClickListener listener;
    public ArrayList<TemplateItem> items;

    public AddressListAdapter(int kind, Context context, TemplateClickListener listener, ArrayList<TemplateItem> items) {
        this.kind = kind;
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.layoutxmltemplateitem, parent, false);
        return new TemplateHolder(row);
    }

    @Override
    public void onBindViewHolder(TemplateHolder holder, int position) {
        TemplateItem item = items.get(position);
        holder.image.setImageResource(item.selected ? item.selectedDrawable : item.normalDrawable);
        // getAdapterPosition is read at tap time rather than bind time, so the index stays right
        // if rows have moved since binding. While a row is being removed it can be
        // RecyclerView.NO_POSITION (-1), and the listener receives that value as it is.
        holder.itemView.setOnClickListener(v -> listener.onTemplateSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TemplateHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public TemplateHolder(View row) {
            super(row);
            image = row.findViewById(R.id.gpscamtemplateimg);
        }
    }
}
