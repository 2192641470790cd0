/*
 * Binds a raw ArrayList of SavedPlace objects to RecyclerView rows. onCreateViewHolder inflates a
 * row, and PlaceHolder keeps its two text views. onBindViewHolder casts the item at the position,
 * fills in the name and address, and attaches a click that passes that same place to the listener.
 * The list is read live through items, so whoever changes it must then call notifyChanged() or b()
 * on notifier (or on a, the same object) to redraw.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.R;

import java.util.ArrayList;

import listener.AddressPickListener;
import places.SavedPlace;

/**
 * The manual location tab's list of saved places: one row per place with its name and address
 * line; a tap hands the place to the listener. The owner replaces items after a save.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.PlaceHolder> {
    public final Context context;
    public final AddressPickListener listener;
    /**
     * Raw list read at bind time; every element must be a SavedPlace, or onBindViewHolder throws
     * ClassCastException. The field is public and not final, so a new list can be swapped in
     * before notifying.
     */
    public ArrayList items;
    /** Tells the list that items changed, under the two names the search tasks call it by. */
    public final Notifier notifier = new Notifier();
    /**
     * The same Notifier instance as notifier, not a second one, so calls through either name reach
     * this adapter.
     */
    public final Notifier a = notifier;

    public AddressListAdapter(Context context, ArrayList items, AddressPickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceHolder(LayoutInflater.from(context).inflate(R.layout.layoutxmlsavedplaceitem, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        SavedPlace place = (SavedPlace) items.get(position);
        holder.name.setText(place.name);
        holder.address.setText(place.address);
        // The lambda captures the place bound now, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(v -> listener.onAddressPicked(place));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** notifyChanged() and b() are notifyDataSetChanged(). */
    public final class Notifier {
        public void notifyChanged() {
            notifyDataSetChanged();
        }

        public void b() {
            notifyDataSetChanged();
        }
    }

    public static class PlaceHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;

        public PlaceHolder(View row) {
            super(row);
            name = row.findViewById(R.id.gpscamplacename);
            address = row.findViewById(R.id.gpscamplaceaddress);
        }
    }
}
