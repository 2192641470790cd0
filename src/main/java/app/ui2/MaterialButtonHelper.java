package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;
import com.telvotia.geotag.gps.timestampcamera.R;

import j0.s0_2;

import java.util.WeakHashMap;

import x5.f_2;
import x5.g_2;
import x5.j_2;
import x5.u_2;

/**
 * Builds the button's background from the stored insets, stroke, tint and ripple values, and
 * updates those layers in place later.
 */
public final class MaterialButtonHelper {
    public static final boolean IS_LOLLIPOP;
    public static final boolean isLegacyApi;

    public int insetLeft;

    public int insetRight;

    public int insetTop;

    public int insetBottom;

    public int cornerRadius;

    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList backgroundTint;

    public ColorStateList strokeColor;

    public ColorStateList rippleColor;

    public Drawable maskDrawable;

    public boolean checkable;

    public LayerDrawable layerDrawable;

    public int elevation;

    public boolean shouldDrawSurfaceColorStroke = false;

    public boolean backgroundOverwritten = false;

    public boolean cornerRadiusSet = false;

    public boolean toggleCheckedStateOnClick = true;

    public final MaterialButton materialButton;

    public j_2 shapeAppearanceModel;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        IS_LOLLIPOP = true;
        // True on API 22 and below, where a shape change rebuilds the whole background instead of
        // updating the existing drawables.
        isLegacyApi = sdkInt <= 22;
    }

    public MaterialButtonHelper(MaterialButton materialButton, j_2 shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns the ripple mask: layer 2 in a three-layer stack, layer 1 in a two-layer one, and
     * null before any background exists.
     */
    public final u_2 getMaskDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (u_2) this.layerDrawable.getDrawable(2);
            }
            return (u_2) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 holds the surface-colored stroke, layer 1 the button's own shape.
    public final g_2 getShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // IS_LOLLIPOP is always true, so the shapes are found inside the inset wrapper held in
            // the ripple's layer 0.
            if (IS_LOLLIPOP) {
                return (g_2) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!surface ? 1 : 0);
            }
            return (g_2) this.layerDrawable.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    public final void setShapeAppearanceModel(j_2 shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // The rebuild can change the view's padding, so padding is saved first and restored after;
        // an overwritten background is never rebuilt here.
        if (isLegacyApi && !this.backgroundOverwritten) {
            WeakHashMap weakHashMap = s0_2.a;
            MaterialButton materialButton = this.materialButton;
            int paddingStart = materialButton.getPaddingStart();
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = materialButton.getPaddingEnd();
            int paddingBottom = materialButton.getPaddingBottom();
            updateBackground();
            materialButton.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Each layer is looked up again, and layers that don't exist are skipped.
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getMaskDrawable() != null) {
                getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    /**
     * Moves top and bottom padding by the change in inset so content keeps its place, e.g. padding
     * 10, inset 4 to 6 gives 12.
     */
    public final void updatePadding(int insetTop, int insetBottom) {
        WeakHashMap weakHashMap = s0_2.a;
        MaterialButton materialButton = this.materialButton;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // With an overwritten background only the insets and padding change.
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + insetTop) - oldInsetTop, paddingEnd, (paddingBottom + insetBottom) - oldInsetBottom);
    }

    /**
     * Creates new drawables on every call and replaces maskDrawable and layerDrawable; the surface
     * layer sits below the button's shape.
     */
    public final void updateBackground() {
        Drawable drawable;
        g_2 shapeDrawable = new g_2(this.shapeAppearanceModel);
        MaterialButton materialButton = this.materialButton;
        shapeDrawable.i(materialButton.getContext());
        d0.a_2.h(shapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            d0.a_2.i(shapeDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // The stroke width is written into the state directly; the color refresh runs only when
        // the list is a different object.
        shapeDrawable.k.k = width;
        shapeDrawable.invalidateSelf();
        f_2 shapeState = shapeDrawable.k;
        if (shapeState.d != colorStateList) {
            shapeState.d = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        g_2 surfaceDrawable = new g_2(this.shapeAppearanceModel);
        // The surface layer has a transparent fill; its stroke uses colorSurface only when
        // shouldDrawSurfaceColorStroke is set, else transparent.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.shouldDrawSurfaceColorStroke ? m4.a_2.l(materialButton, R.attr.colorSurface) : 0;
        surfaceDrawable.k.k = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        f_2 surfaceState = surfaceDrawable.k;
        if (surfaceState.d != valueOf) {
            surfaceState.d = valueOf;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        if (IS_LOLLIPOP) {
            g_2 mask = new g_2(this.shapeAppearanceModel);
            this.maskDrawable = mask;
            d0.a_2.g(mask, -1);
            RippleDrawable rippleDrawable = new RippleDrawable(v5.d_2.a(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            drawable = rippleDrawable;
            this.layerDrawable = rippleDrawable;
        } else {
            g_2 maskShape = new g_2(this.shapeAppearanceModel);
            v5.a_2 rippleState = new v5.a_2();
            rippleState.a = maskShape;
            rippleState.b = false;
            this.maskDrawable = new v5.b_2(rippleState);
            d0.a_2.h(this.maskDrawable, v5.d_2.a(this.rippleColor));
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable, this.maskDrawable});
            this.layerDrawable = layers;
            drawable = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        materialButton.setInternalBackground(drawable);
        // The new shape receives the button's current drawable state so a rebuild while pressed or
        // checked draws the matching colors.
        g_2 backgroundShape = getShapeDrawable(false);
        if (backgroundShape != null) {
            backgroundShape.j(this.elevation);
            backgroundShape.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates stroke width and color without rebuilding; does nothing before a background exists,
     * and the surface layer changes only along with the shape.
     */
    public final void updateStrokeColors() {
        int surfaceColor;
        g_2 shapeDrawable = getShapeDrawable(false);
        g_2 shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = (float) this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable.k.k = width;
            shapeDrawable.invalidateSelf();
            f_2 shapeState = shapeDrawable.k;
            if (shapeState.d != colorStateList) {
                shapeState.d = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float surfaceWidth = (float) this.strokeWidth;
                if (this.shouldDrawSurfaceColorStroke) {
                    surfaceColor = m4.a_2.l(this.materialButton, R.attr.colorSurface);
                } else {
                    surfaceColor = 0;
                }
                shapeDrawable2.k.k = surfaceWidth;
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                f_2 surfaceState = shapeDrawable2.k;
                if (surfaceState.d != valueOf) {
                    surfaceState.d = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
