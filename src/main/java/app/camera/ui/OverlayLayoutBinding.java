/*
 * Holds a logo image, seven RelativeLayout rows named by position from top to seventh, and a
 * divider, all set once by the constructor. The constructor takes the rows in top-to-seventh
 * order, which differs from the field declaration order.
 */
package app.camera.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class OverlayLayoutBinding {

    public final ImageView logoImage;
    public final RelativeLayout rowFifth;
    public final RelativeLayout rowFourth;
    public final RelativeLayout rowSecond;
    public final RelativeLayout rowSeventh;
    public final RelativeLayout rowSixth;
    public final RelativeLayout rowThird;
    public final RelativeLayout rowTop;
    public final View dividerView;

    /**
     * Rows run top to seventh in the arguments, and all share a type, so swapping two compiles
     * without error.
     */
    public OverlayLayoutBinding(
            RelativeLayout rootView,
            ImageView logoImage,
            RelativeLayout rowTop,
            RelativeLayout rowSecond,
            RelativeLayout rowThird,
            RelativeLayout rowFourth,
            RelativeLayout rowFifth,
            RelativeLayout rowSixth,
            RelativeLayout rowSeventh,
            View dividerView) {
        this.logoImage = logoImage;
        this.rowTop = rowTop;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.dividerView = dividerView;
    }
}
