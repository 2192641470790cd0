/*
 * Every view field is mutable and starts null, so each must be assigned before it is used; only
 * kind is fixed at construction.
 */
package widget;

import android.view.View;

/**
 * View binding of the location screen (layoutxmllocation), filled field by field by the screen:
 * the header with its edit and save buttons, the address line (locationText), the map and the
 * divider. kind tells which binding this is (0, the only one).
 */
public final class LocationViews {
    public final int kind;
    public View root;
    public View editButton;
    public View header;
    public View locationText;
    public View mapView;
    public View saveButton;
    public View divider;

    public LocationViews(int kind) {
        this.kind = kind;
    }
}
