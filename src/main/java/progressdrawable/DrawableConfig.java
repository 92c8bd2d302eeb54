/*
 * Holds the context, resource ids, tints and tile count for a layered progress drawable, and
 * builds its three layers. createLayers returns background, secondary progress and progress in
 * that order, and ProgressLayerDrawable depends on that order when it assigns layer ids. Each
 * layer is a TileDrawable, and the two progress layers are wrapped in ClipDrawables anchored on
 * the left. ProgressLayerDrawable.applyConfig later reads the tint lists and tile count back
 * through the getters.
 */
package progressdrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

import per.wsj.library.R;

public class DrawableConfig {

    public Context context;
    /**
     * createLayers passes this as disableAttrTint, so true leaves the background and progress
     * layers without a theme color.
     */
    public boolean useAttrTint;
    /**
     * createLayers uses this and progressAttr as drawable resource ids, not as theme attributes.
     */
    public int backgroundAttr;
    public int progressAttr;
    public ColorStateList backgroundTint;
    public ColorStateList secondaryTint;
    public ColorStateList progressTint;
    /**
     * Given to every layer; a negative value tiles across the whole width (see TileDrawable).
     */
    public int tileCount;

    public DrawableConfig(Context context,
                   int tileCount,
                   int backgroundAttr,
                   int progressAttr,
                   ColorStateList backgroundTint,
                   ColorStateList secondaryTint,
                   ColorStateList progressTint,
                   boolean useAttrTint) {
        this.context = context;
        this.tileCount = tileCount;
        this.backgroundAttr = backgroundAttr;
        this.progressAttr = progressAttr;
        this.useAttrTint = useAttrTint;
        this.backgroundTint = backgroundTint;
        this.secondaryTint = secondaryTint;
        this.progressTint = progressTint;
    }

    @SuppressLint("RtlHardcoded")
    public final Drawable createClip(int drawableResId, int attrRes, boolean disableAttrTint) {
        Drawable source = createLayer(drawableResId, attrRes, disableAttrTint);
        // ClipDrawable shows part of the source from the left edge in proportion to its level,
        // which is how the amount of progress appears.
        return new ClipDrawable(source, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    @SuppressLint("RtlHardcoded")
    public final Drawable createTintedClip(int drawableResId, int color) {
        // Takes a literal color instead of resolving a theme attribute.
        Drawable source = createTintedDrawable(drawableResId, color);
        return new ClipDrawable(source, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    public final Drawable createLayer(int drawableResId, int attrRes, boolean disableAttrTint) {
        // When disableAttrTint is true, the theme attribute is never read.
        return createTintedDrawable(drawableResId, disableAttrTint ? Color.WHITE : resolveAttrColor(attrRes));
    }

    // Color.WHITE (-1) means no tint is applied.
    public final Drawable createTintedDrawable(int drawableResId, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
        TileDrawable tintable = new TileDrawable(drawable);
        // Mutating the wrapper mutates the wrapped drawable, so the alpha and color filter set
        // later do not change other drawables loaded from the same resource.
        tintable.mutate();
        // A theme color that equals opaque white also skips tinting.
        if (color != Color.WHITE) {
            tintable.setTint(color);
        }
        return tintable;
    }

    public ColorStateList getBackgroundTint() {
        return backgroundTint;
    }

    public final int resolveAttrColor(int attrRes) {
        // Resolved against the context's theme. An attribute that does not resolve gives 0, which
        // is transparent.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrRes});
        try {
            return typedArray.getColor(0, 0);
        } finally {
            // Recycled in finally, so the TypedArray is released even if getColor throws.
            typedArray.recycle();
        }
    }

    public Drawable[] createLayers() {
        // Color.TRANSPARENT is not WHITE, so the secondary layer is tinted transparent with
        // SRC_IN. It stays invisible until applyConfig gives it a non-null secondaryTint.
        return new Drawable[]{
                createLayer(backgroundAttr, R.attr.colorControlHighlight, useAttrTint),
                createTintedClip(progressAttr, Color.TRANSPARENT),
                createClip(progressAttr, R.attr.colorControlActivated, useAttrTint)
        };
    }


    public ColorStateList getSecondaryTint() {
        return secondaryTint;
    }

    public ColorStateList getProgressTint() {
        return progressTint;
    }

    public int getTileCount() {
        return tileCount;
    }
}
