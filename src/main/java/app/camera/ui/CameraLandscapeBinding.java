/*
 * Holds the views of the landscape camera screen as final fields that the constructor fills once
 * and nothing changes afterwards. The second group of fields at the end is assigned the very same
 * objects as earlier fields. Reading either name therefore gives one view, and a listener or
 * visibility set through one name is seen through the other. The class does no lookup itself:
 * whoever inflates the layout finds each view and passes it in.
 */
package app.camera.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;




public final class CameraLandscapeBinding {

    public final RelativeLayout mainLayout;
    /**
     * leftInfoPanel, rightInfoPanel and bottomPanel share one binding type, so they differ only in
     * which inflated template each was built from.
     */
    public final GpsInfoOverlayBinding leftInfoPanel;
    public final GpsInfoOverlayBinding rightInfoPanel;
    public final ViewBindingHolder adView;
    public final Template4Binding drawerView;
    public final Template5Binding menuPanel;
    public final Template6Binding toolbarView;
    public final GpsInfoOverlayBinding bottomPanel;
    public final Template8Binding overlayPanel;
    public final ImageView iconLeft;
    public final ImageView iconCenter;
    public final ImageView iconRight;
    public final ImageView flashIcon;
    public final ImageView closeIcon;
    public final View dividerView;
    public final RecyclerView listView;
    /**
     * The names other classes use for views held above: previewLayout = mainLayout (the picture
     * with its stamp, drawn into the saved bitmap); primaryTemplate, secondaryTemplate,
     * tertiaryTemplate and customTemplate = the map templates leftInfoPanel, rightInfoPanel,
     * bottomPanel and toolbarView; primaryPanel = iconCenter, secondaryPanel = listView,
     * primaryIcon = iconLeft, secondaryIcon = iconRight (the template strip and its buttons).
     */
    public final RelativeLayout previewLayout;
    public final GpsInfoOverlayBinding primaryTemplate;
    public final GpsInfoOverlayBinding secondaryTemplate;
    public final GpsInfoOverlayBinding tertiaryTemplate;
    public final Template6Binding customTemplate;
    public final ImageView primaryPanel;
    public final RecyclerView secondaryPanel;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;

    /**
     * Arguments are positional and do not follow the field order: the three icons come right after
     * the root, and mainLayout is the fourteenth argument. Swapping two same-typed views, such as
     * two ImageViews, compiles and binds the wrong view without any error.
     */
    public CameraLandscapeBinding(RelativeLayout rootLayout, ImageView iconLeft, ImageView iconCenter, ImageView iconRight,
                                    GpsInfoOverlayBinding leftInfoPanel,
                                    GpsInfoOverlayBinding rightInfoPanel,
                                    ViewBindingHolder adView, Template4Binding drawerView,
                                    Template5Binding menuPanel, Template6Binding toolbarView,
                                    GpsInfoOverlayBinding bottomPanel,
                                    Template8Binding overlayPanel,
                                    ImageView flashIcon, RelativeLayout mainLayout,
                                    RecyclerView listView, ImageView closeIcon, View dividerView) {
        this.mainLayout = mainLayout;
        this.leftInfoPanel = leftInfoPanel;
        this.rightInfoPanel = rightInfoPanel;
        this.adView = adView;
        this.drawerView = drawerView;
        this.menuPanel = menuPanel;
        this.toolbarView = toolbarView;
        this.bottomPanel = bottomPanel;
        this.overlayPanel = overlayPanel;
        this.flashIcon = flashIcon;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.listView = listView;
        this.closeIcon = closeIcon;
        this.dividerView = dividerView;
        // From here on each alias gets the same reference as its primary field, so both names
        // always point at one view.
        this.previewLayout = mainLayout;
        this.primaryTemplate = leftInfoPanel;
        this.secondaryTemplate = rightInfoPanel;
        this.tertiaryTemplate = bottomPanel;
        this.customTemplate = toolbarView;
        this.primaryPanel = iconCenter;
        this.secondaryPanel = listView;
        this.primaryIcon = iconLeft;
        this.secondaryIcon = iconRight;
    }

}
