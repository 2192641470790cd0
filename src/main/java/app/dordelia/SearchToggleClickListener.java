/*
 * Handles two kinds of click on a DordeLiaFragment, chosen by the action code given at
 * construction. Action 0 flips the map between expanded and collapsed. Any other code submits the
 * search text: it restores the map and details, stores the text as the fragment's address, hides
 * the keyboard and runs a LoadTask with that text.
 */
package app.dordelia;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.util.LoadTask;

import com.telvotia.geotag.gps.timestampcamera.R;

public final class SearchToggleClickListener implements View.OnClickListener {
    public final int action;
   public final DordeLiaFragment fragment;

   @Override
    public final void onClick(View view) {
        int i = this.action;
        DordeLiaFragment manualFragment = this.fragment;
        // Action 0 is the only special case; every other value falls to default.
        switch (i) {
            case 0:
                if (manualFragment.layoutBinding.detailsLayout.getVisibility() == View.VISIBLE) {
                    manualFragment.setMapExpanded(false);
                } else if (manualFragment.layoutBinding.detailsLayout.getVisibility() == View.GONE) {
                    manualFragment.setMapExpanded(true);
                }
                return;
            default:
                String searchText = ((EditText) manualFragment.layoutBinding.searchInput).getText().toString();
                if (searchText.length() > 0) {
                    manualFragment.layoutBinding.mapView.setVisibility(View.VISIBLE);
                    manualFragment.layoutBinding.detailsLayout.setVisibility(View.VISIBLE);
                    manualFragment.layoutBinding.recentList.setVisibility(View.INVISIBLE);
                    manualFragment.address = searchText;
                    LoadTask show = new LoadTask(manualFragment, 0);
                    // getView is null when the fragment has no view; the keyboard is then left as
                    // it is, but the task still runs.
                    if (manualFragment.getView() != null) {
                        ((InputMethodManager) manualFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(manualFragment.getView().getWindowToken(), 0);
                    }
                    show.execute(searchText);
                } else {
                    // Empty input shows a toast and starts no task; a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(manualFragment.context, (int)R.string.stringfiles, 0).show();
                }
        }
    }

    public SearchToggleClickListener(DordeLiaFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
    }
}
