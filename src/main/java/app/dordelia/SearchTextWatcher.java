/*
 * Keeps the map, details and recent list in step with the search field as the user types; only
 * onTextChanged acts, and the other two callbacks do nothing.
 */
package app.dordelia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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
      // Any text hides the map and details and shows the recent list. An empty
      // field restores the map and details.
      if (charSequence.length() != 0) {
         // INVISIBLE rather than GONE keeps the map's and details' space in the layout.
         this.fragment.layoutBinding.mapView.setVisibility(View.INVISIBLE);
         this.fragment.layoutBinding.detailsLayout.setVisibility(View.INVISIBLE);
         this.fragment.layoutBinding.recentList.setVisibility(View.VISIBLE);
         // Returning here keeps the restore steps below from running.
         return;
      }
      this.fragment.layoutBinding.mapView.setVisibility(View.VISIBLE);
      this.fragment.layoutBinding.detailsLayout.setVisibility(View.VISIBLE);
      this.fragment.layoutBinding.recentList.setVisibility(View.INVISIBLE);
   }

}
