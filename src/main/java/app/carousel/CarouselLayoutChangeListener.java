package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Both variants behave identically; variant only picks the switch arm.
 */
public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int variant;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager, int i) {
        this.variant = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i4, int i8, int i9, int i10, int i11, int i12, int i13) {
        switch (this.variant) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                carouselLayoutManager.getClass();
                // Arguments are the new left, top, right and bottom, then the old ones; unchanged
                // bounds post nothing.
                if (i != i10 || i4 != i11 || i8 != i12 || i9 != i13) {
                    // Posted, so it runs after the current layout pass rather than inside it.
                    view.post(new androidx.activity.d_2(7, carouselLayoutManager));
                    break;
                }
                break;
            default:
                CarouselLayoutManager carouselLayoutManager2 = this.layoutManager;
                carouselLayoutManager2.getClass();
                if (i != i10 || i4 != i11 || i8 != i12 || i9 != i13) {
                    view.post(new androidx.activity.d_2(7, carouselLayoutManager2));
                    break;
                }
                break;
        }
    }
}
