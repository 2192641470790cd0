package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.telvotia.geotag.gps.timestampcamera.R;

import i1.m0_2;
import i1.p0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Item decoration that draws one line per entry in keylines. The RecyclerView must use a
 * CarouselLayoutManager, or the casts in b() throw.
 */
public final class CarouselDebugDecoration extends m0_2 {
    public final Paint paint;

    /**
     * Unmodifiable view over a fresh list, so no entries can be added through it.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // Initial width only; b() replaces it from a dimension resource on every draw.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator iterator = this.keylines.iterator();
        while (iterator.hasNext()) {
            KeylineEntry keyline = (KeylineEntry) iterator.next();
            keyline.getClass();
            // Static read of the colour helper's cache; the value itself is unused.
            ThreadLocal colorCache = c0.a_2.a;
            // Blends from opaque magenta (0xFFFF00FF) toward opaque blue (0xFF0000FF) with weight
            // 0, so the first colour results: red = 255*1 + 0*0 = 255.
            float alpha = ((1.0f - 0.0f) * Color.alpha(-65281)) + (Color.alpha(-16776961) * 0.0f);
            float red = (Color.red(-65281) * (1.0f - 0.0f)) + (Color.red(-16776961) * 0.0f);
            float green = (Color.green(-65281) * (1.0f - 0.0f)) + (Color.green(-16776961) * 0.0f);
            float blue = (Color.blue(-65281) * (1.0f - 0.0f)) + (Color.blue(-16776961) * 0.0f);
            this.paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            int i = 0;
            // When G0() is true the line is vertical at x = 0; otherwise it is horizontal at y =
            // 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).G0()) {
                keyline.getClass();
                CarouselBoundsCalculator boundsCalculator = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                switch (boundsCalculator.variant) {
                    case 0:
                        break;
                    default:
                        i = boundsCalculator.layoutManager.G();
                        break;
                }
                float f = i;
                keyline.getClass();
                CarouselBoundsCalculator boundsCalculator2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                p0_2 manager = boundsCalculator2.layoutManager;
                int end;
                // Worked example: o = 1000 and D() = 40 give an end of 960 in non-zero variants.
                switch (boundsCalculator2.variant) {
                    case 0:
                        end = manager.o;
                        break;
                    default:
                        end = manager.o - manager.D();
                        break;
                }
                canvas.drawLine(0.0f, f, 0.0f, end, this.paint);
            } else {
                CarouselBoundsCalculator boundsCalculator3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                switch (boundsCalculator3.variant) {
                    case 0:
                        i = boundsCalculator3.layoutManager.E();
                        break;
                    default:
                        break;
                }
                float f2 = i;
                keyline.getClass();
                float end2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndBound();
                keyline.getClass();
                canvas.drawLine(f2, 0.0f, end2, 0.0f, this.paint);
            }
        }
    }
}
