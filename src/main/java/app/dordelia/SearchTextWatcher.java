package app.dordelia;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

/**
 * Switches between the map and the recent list as the search text changes.
 */
public final class SearchTextWatcher implements TextWatcher {

   public final DordeLiaFragment fragment;

   public SearchTextWatcher(DordeLiaFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      // Any text hides the map and details (4 is INVISIBLE) and shows the recent list. An empty
      // field restores the map and details.
      if (charSequence.length() != 0) {
         ((MapView) this.fragment.layoutBinding.mapView).setVisibility(4);
         ((LinearLayout) this.fragment.layoutBinding.detailsLayout).setVisibility(4);
         ((RecyclerView) this.fragment.layoutBinding.recentList).setVisibility(0);
         return;
      }
      ((MapView) this.fragment.layoutBinding.mapView).setVisibility(0);
      ((LinearLayout) this.fragment.layoutBinding.detailsLayout).setVisibility(0);
      ((RecyclerView) this.fragment.layoutBinding.recentList).setVisibility(4);
   }

}
