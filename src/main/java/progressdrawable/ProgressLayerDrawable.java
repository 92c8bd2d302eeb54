/*
 * A three-layer progress drawable built from a DrawableConfig. The layers get the standard
 * background, secondaryProgress and progress ids by position, which are the ids a ProgressBar
 * looks up. getLayer reaches each layer's TileDrawable and unwraps the ClipDrawable for the two
 * progress layers. The constructor then runs applyConfig to copy the tile count and any non-null
 * tint lists onto all three layers.
 */
package progressdrawable;

import android.annotation.SuppressLint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class ProgressLayerDrawable extends LayerDrawable {

    public ProgressLayerDrawable(DrawableConfig config) {
        super(config.createLayers());

        // Index order must match DrawableConfig.createLayers: 0 background, 1 secondary, 2
        // progress.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);

        // Must run after the ids are set, because applyConfig finds the layers through those ids.
        applyConfig(config);
    }

    @SuppressLint("NewApi")
    public final TileDrawable getLayer(int id) {
        Drawable layer = findDrawableByLayerId(id);
        // Any other id throws, and a layer of a different type fails the casts with a
        // ClassCastException.
        switch (id) {
            case android.R.id.background:
                return (TileDrawable) layer;
            case android.R.id.progress:
            case android.R.id.secondaryProgress:
                return (TileDrawable) ((ClipDrawable) layer).getDrawable();
            default:
                throw new RuntimeException();
        }
    }

    public float getAspectRatio() {
        Drawable reference = getLayer(android.R.id.progress).getDrawable();
        // Uses the source drawable inside the progress layer; a 48x16 source gives 3.0. An
        // intrinsic height of zero gives infinity or NaN rather than an exception.
        return (float) reference.getIntrinsicWidth() / (float) reference.getIntrinsicHeight();
    }

    public final void applyConfig(DrawableConfig config) {
        TileDrawable background = getLayer(android.R.id.background);
        TileDrawable secondary = getLayer(android.R.id.secondaryProgress);
        TileDrawable progress = getLayer(android.R.id.progress);

        background.setTileCount(config.getTileCount());
        secondary.setTileCount(config.getTileCount());
        progress.setTileCount(config.getTileCount());

        // A null tint keeps whatever the layer got in DrawableConfig, so a null secondaryTint
        // leaves the secondary layer transparent.
        if (config.getBackgroundTint() != null) background.setTintList(config.getBackgroundTint());
        if (config.getSecondaryTint() != null) secondary.setTintList(config.getSecondaryTint());
        if (config.getProgressTint() != null) progress.setTintList(config.getProgressTint());
    }

    /**
     * Unlike applyConfig, this changes only the tile count and leaves the tints as they are; each
     * setTileCount invalidates its own layer.
     */
    public void setAllTileCount(int tileCount) {
        getLayer(android.R.id.background).setTileCount(tileCount);
        getLayer(android.R.id.secondaryProgress).setTileCount(tileCount);
        getLayer(android.R.id.progress).setTileCount(tileCount);
    }

}
