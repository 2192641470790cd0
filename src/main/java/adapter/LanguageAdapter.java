/*
 * Shows each LanguageItem's label and marks a row selected when its code matches the pending
 * choice kept in shared preferences. The selection lives only in preferences, not in the adapter,
 * so every bind reads it again. activity and items are read without checks, so both must be set
 * before the list is laid out.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLanguageActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

import java.util.ArrayList;

import app.prefs.AppPreferences;
import model.LanguageItem;

/**
 * Rows of the language picker. The row whose code equals "language_code_snip" shows selected; a
 * tap stores the row's code there (the save button then copies it to "language_code").
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.RowHolder> {
    public ClassScreenLanguageActivity activity;
    public ArrayList<LanguageItem> items;

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public RowHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.gpscamlanguagename);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.layoutxmllanguageitem, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.name.setText(item.label);
        // With nothing stored, the comparison is against "en", so the row whose code is "en" shows
        // as selected.
        holder.itemView.setSelected(item.code.equals(AppPreferences.preferences.getString("language_code_snip", "en")));
        holder.itemView.setOnClickListener(v -> {
            AppPreferences.preferences.edit().putString("language_code_snip", item.code).apply();
            // Rebinds every row, so the old row loses its selection and the tapped one gains it.
            // apply() writes to disk asynchronously but updates the in-memory value at once, so
            // the rebind reads the new code.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
