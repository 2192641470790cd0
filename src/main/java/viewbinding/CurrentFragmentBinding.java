/*
 * Holds the current-location tab's views in final fields set once by the constructor, so callers
 * reach each view through a field rather than by id.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

/**
 * View binding of the current-location tab (layoutxmlfragmentcurrent): the map, the sheet
 * (background) with its close button, and the details (region line, address line, latitude,
 * longitude).
 */
public final class CurrentFragmentBinding {
    public final RelativeLayout root;
    public final RelativeLayout background;
    public final ImageView closeButton;
    /**
     * A MapView shows nothing until its host forwards the lifecycle calls to it (onCreate,
     * onResume and the rest).
     */
    public final MapView mapView;
    public final TextView addressText;
    public final TextView latitudeText;
    public final TextView longitudeText;
    public final TextView regionText;
    public final LinearLayout detailsView;

    /**
     * Four TextView parameters sit side by side, so swapping two still compiles but puts text in
     * the wrong view.
     */
    public CurrentFragmentBinding(RelativeLayout root, RelativeLayout background, ImageView closeButton, MapView mapView,
            TextView addressText, TextView latitudeText, TextView longitudeText, TextView regionText, LinearLayout detailsView) {
        this.root = root;
        this.background = background;
        this.closeButton = closeButton;
        this.mapView = mapView;
        this.addressText = addressText;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.regionText = regionText;
        this.detailsView = detailsView;
    }
}
