package app.carousel;

import com.google.android.gms.internal.ads.e4_2;
import com.google.android.material.carousel.CarouselLayoutManager;

import i1.p0_2;

/**
 * variant selects between two bound formulas; the first constructor argument goes to the
 * superclass.
 */
public final class CarouselBoundsCalculator extends e4_2 {
    public final int variant;
    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsCalculator(int i, CarouselLayoutManager carouselLayoutManager, int i4) {
        super(i);
        this.variant = i4;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * For example, n = 1080 and F() = 32 give 1048 for variant 0 and 1080 otherwise.
     */
    public final int getEndBound() {
        int i;
        int i4 = this.variant;
        p0_2 carouselLayoutManager = this.layoutManager;
        switch (i4) {
            case 0:
                i = carouselLayoutManager.n;
                return i - carouselLayoutManager.F();
            default:
                i = carouselLayoutManager.n;
                return i;
        }
    }

    /**
     * Variant 0 always returns 0; other variants return getEndBound() when H0() is true, else 0.
     */
    public final int getStartBound() {
        int G;
        int i = this.variant;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        G = 0;
                        return G;
                    default:
                        G = carouselLayoutManager.G();
                        return G;
                }
            default:
                if (carouselLayoutManager.H0()) {
                    G = getEndBound();
                } else {
                    switch (i) {
                        case 0:
                            G = carouselLayoutManager.E();
                            return G;
                        default:
                            G = 0;
                            return G;
                    }
                }
                return G;
        }
    }
}
