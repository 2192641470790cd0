/*
 * Holds the views of two different layouts in one type and records which one in layoutVariant.
 * Each constructor fills the same general fields from views of different widget types, so a field
 * such as leftContainer is a RelativeLayout in variant 0 but a MapView in variant 1. Only the
 * variant 1 constructor also sets the search-screen alias fields; they stay null otherwise, so
 * code reading those names needs a variant 1 binding.
 */
package app.camera.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

public final class InfoPanelBinding {

    /**
     * 0 or 1, depending on which constructor built this binding.
     */
    public final int layoutVariant;

    /**
     * Check layoutVariant before casting any general field to a concrete widget type, because the
     * type behind a field depends on which constructor ran.
     */
    public final RelativeLayout headerPanel;
    /** The layout's root, headerPanel, under the name the manual location tab returns. */
    public final RelativeLayout root;
    public final LinearLayout infoRow;
    public final RelativeLayout contentPanel;
    public final View mapContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ViewGroup leftContainer;
    public final ViewGroup rightContainer;
    public final View leftDivider;
    public final View rightDivider;
    public final View bottomDivider;
    public final TextView footerText;

    /**
     * Variant 1 only (null in variant 0): the names the manual location tab's search code reads.
     * mapView is leftContainer, recentList rightContainer, searchInput leftDivider, detailsLayout
     * and container bottomDivider, adminAreaView footerText, addressLineView and addressText
     * titleText, latitudeView and latitudeText subtitleText, longitudeView and longitudeText
     * detailText.
     */
    public View mapView, recentList, searchInput, detailsLayout, container;
    /**
     * Unlike the general fields these aliases are not final, so reassigning one makes it stop
     * matching the general field it was copied from.
     */
    public TextView adminAreaView, addressLineView, addressText, latitudeView, latitudeText, longitudeView, longitudeText;

    /**
     * Variant 0: its second parameter is a RelativeLayout, which keeps it apart from the variant 1
     * constructor, whose second parameter is a LinearLayout. Despite their names, leftDivider
     * receives a RelativeLayout here and rightDivider a TextView.
     */
    public InfoPanelBinding(RelativeLayout headerPanel,
                            RelativeLayout contentPanel,
                            RelativeLayout mapContainer,
                            RelativeLayout leftContainer,
                            RelativeLayout rightContainer,
                            TextView titleText,
                            TextView subtitleText,
                            LinearLayout infoRow,
                            RelativeLayout leftDivider,
                            TextView detailText,
                            TextView footerText,
                            TextView rightDivider,
                            View bottomDivider) {
        // The alias fields keep their default null in this variant.
        this.layoutVariant = 0;
        this.headerPanel = headerPanel;
        this.root = headerPanel;
        this.contentPanel = contentPanel;
        this.mapContainer = mapContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoRow = infoRow;
        this.leftDivider = leftDivider;
        this.detailText = detailText;
        this.footerText = footerText;
        this.rightDivider = rightDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Variant 1: leftContainer must be the MapView, rightContainer the RecyclerView and
     * leftDivider the EditText, since the aliases set below expose them as mapView, recentList and
     * searchInput.
     */
    public InfoPanelBinding(RelativeLayout headerPanel,
                            LinearLayout infoRow,
                            RelativeLayout contentPanel,
                            ImageView mapContainer,
                            TextView titleText,
                            TextView subtitleText,
                            TextView detailText,
                            MapView leftContainer,
                            RecyclerView rightContainer,
                            EditText leftDivider,
                            ImageView rightDivider,
                            LinearLayout bottomDivider,
                            TextView footerText) {
        this.layoutVariant = 1;
        this.headerPanel = headerPanel;
        this.root = headerPanel;
        this.infoRow = infoRow;
        this.contentPanel = contentPanel;
        this.mapContainer = mapContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.bottomDivider = bottomDivider;
        this.footerText = footerText;
        this.mapView = leftContainer;
        this.recentList = rightContainer;
        this.searchInput = leftDivider;
        this.detailsLayout = this.container = bottomDivider;
        this.adminAreaView = footerText;
        this.addressLineView = this.addressText = titleText;
        this.latitudeView = this.latitudeText = subtitleText;
        this.longitudeView = this.longitudeText = detailText;
    }

}
