/*
 * Builds and updates the layered background of a MaterialButton from the inset, tint, stroke,
 * ripple and elevation values held in its fields. updateBackground creates a fill shape, a
 * surface-stroke shape and a ripple mask from one ShapeAppearanceModel and stores the result in
 * layerDrawable, which getShapeDrawable and getMaskDrawable then unwrap; before the first rebuild
 * both return null. setShapeAppearanceModel, updatePadding and updateStrokeColors either rebuild
 * through updateBackground or edit those stored layers in place, so the fields they read must be
 * set first.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.telvotia.geotag.gps.timestampcamera.R;


import java.util.WeakHashMap;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    public static final boolean IS_LOLLIPOP;
    public static final boolean isLegacyApi;

    /**
     * Insets in pixels around the drawn background; updatePadding shifts the button's padding by
     * their change.
     */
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

    /**
     * When true, the surface layer's stroke uses the theme's colorSurface; otherwise the stroke is
     * fully transparent.
     */
    public boolean shouldDrawSurfaceColorStroke = false;

    /**
     * Once set, updatePadding and the legacy shape path no longer rebuild the background.
     */
    public boolean backgroundOverwritten = false;

    public boolean cornerRadiusSet = false;

    public boolean toggleCheckedStateOnClick = true;

    public final MaterialButton materialButton;

    public ShapeAppearanceModel shapeAppearanceModel;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Set unconditionally, so the RippleDrawable branches are the ones taken at run time.
        IS_LOLLIPOP = true;
        // True on API level 22 and below, where a shape change rebuilds the whole background
        // instead of updating the existing drawables.
        isLegacyApi = sdkInt <= 22;
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final Shapeable getMaskDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        // The ripple background has two layers, content and mask, while the fallback LayerDrawable
        // has three with the mask last. So more than two layers means the mask is at index 2.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.layerDrawable.getDrawable(2);
            }
            return (Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 holds the surface-colored stroke, layer 1 the button's own shape.
    public final MaterialShapeDrawable getShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (IS_LOLLIPOP) {
                // With a ripple, layer 0 is the InsetDrawable, so the pair of shapes is taken from
                // the LayerDrawable inside it.
                return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!surface ? 1 : 0);
            }
            return (MaterialShapeDrawable) this.layerDrawable.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (isLegacyApi && !this.backgroundOverwritten) {
            MaterialButton materialButton = this.materialButton;
            // Padding is read before the rebuild and written back after it, so a shape change
            // leaves padding as it was.
            int paddingStart = materialButton.getPaddingStart();
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = materialButton.getPaddingEnd();
            int paddingBottom = materialButton.getPaddingBottom();
            updateBackground();
            materialButton.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Each layer is fetched again and null-checked, since no background may have been
            // built yet. The same model goes to fill, surface stroke and mask so their outlines
            // match.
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

    public final void updatePadding(int insetTop, int insetBottom) {
        MaterialButton materialButton = this.materialButton;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        // The new insets are stored before the rebuild so the InsetDrawable it creates uses them.
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        // Padding moves by the inset change, keeping content at the same distance from the drawn
        // shape. For example, padding top 10 with old inset 6 and new inset 4 gives 10 + 4 - 6 =
        // 8.
        materialButton.setPaddingRelative(paddingStart, (paddingTop + insetTop) - oldInsetTop, paddingEnd, (paddingBottom + insetBottom) - oldInsetBottom);
    }

    public final void updateBackground() {
        Drawable drawable;
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.materialButton;
        shapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(shapeDrawable, this.backgroundTint);
        // A null tint mode leaves the drawable's default mode in place.
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(shapeDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        shapeDrawable.setStrokeWidth(width);
        shapeDrawable.invalidateSelf();
        // Stroke color is set only when the list differs by reference from the current one.
        if (shapeDrawable.getStrokeColor() != colorStateList) {
            shapeDrawable.setStrokeColor(colorStateList);
        }
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // Tint 0 is fully transparent, so only this layer's stroke can show beneath the fill
        // shape.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.shouldDrawSurfaceColorStroke ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        surfaceDrawable.setStrokeWidth(surfaceWidth);
        surfaceDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        if (surfaceDrawable.getStrokeColor() != valueOf) {
            surfaceDrawable.setStrokeColor(valueOf);
        }
        if (IS_LOLLIPOP) {
            MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.maskDrawable = mask;
            // -1 is opaque white as an ARGB int. The mask's alpha only bounds where the ripple
            // draws, so it covers the whole shape.
            DrawableCompat.setTint(mask, -1);
            // The two shapes, surface stroke below and fill above, are inset together and become
            // the ripple's content, with the shape mask limiting the ripple.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            drawable = rippleDrawable;
            this.layerDrawable = rippleDrawable;
        } else {
            // Without a platform ripple, the mask is a RippleDrawableCompat tinted with the ripple
            // color and stacked as the top layer, and the whole stack is inset instead.
            this.maskDrawable = new RippleDrawableCompat(this.shapeAppearanceModel);
            DrawableCompat.setTintList(this.maskDrawable, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable, this.maskDrawable});
            this.layerDrawable = layers;
            drawable = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        // Only MaterialButton itself can install this as its background (its setInternalBackground
        // is package-private), so the drawable built above is kept in the fields but not applied.
        // The new shape receives the button's current drawable state so a rebuild while pressed or
        // checked draws the matching colors.
        MaterialShapeDrawable backgroundShape = getShapeDrawable(false);
        if (backgroundShape != null) {
            // Elevation goes to the fill shape, whose elevation overlay was initialized with the
            // button's context above.
            backgroundShape.setElevation(this.elevation);
            backgroundShape.setState(materialButton.getDrawableState());
        }
    }

    public final void updateStrokeColors() {
        int surfaceColor;
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        // The surface stroke is updated only when the fill layer exists too, using the same width
        // so both strokes line up.
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = (float) this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable.setStrokeWidth(width);
            shapeDrawable.invalidateSelf();
            if (shapeDrawable.getStrokeColor() != colorStateList) {
                shapeDrawable.setStrokeColor(colorStateList);
            }
            if (shapeDrawable2 != null) {
                float surfaceWidth = (float) this.strokeWidth;
                if (this.shouldDrawSurfaceColorStroke) {
                    surfaceColor = MaterialColors.getColor(this.materialButton, R.attr.colorSurface);
                } else {
                    surfaceColor = 0;
                }
                shapeDrawable2.setStrokeWidth(surfaceWidth);
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                if (shapeDrawable2.getStrokeColor() != valueOf) {
                    shapeDrawable2.setStrokeColor(valueOf);
                }
            }
        }
    }
}
