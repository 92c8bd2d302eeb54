/*
 * Repeats one wrapped drawable across the width, scaled so that its intrinsic height fills the
 * height of the bounds. It either places copies side by side until the width is covered, or draws
 * a fixed number of copies, each centered in an equal share of the width. Before drawing, it
 * passes the alpha and color filter from TintableDrawable down to the wrapped drawable.
 */
package progressdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class TileDrawable extends TintableDrawable {

    // A negative count repeats the drawable across the whole width.
    public int tileCount = -1;
    public Drawable drawable;

    public TileDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void drawContent(Canvas canvas, int width, int height) {
        drawable.setAlpha(alpha);
        ColorFilter colorFilter = resolveColorFilter();
        if (colorFilter != null) {
            drawable.setColorFilter(colorFilter);
        }

        int drawableHeight = drawable.getIntrinsicHeight();
        // Scaling by height over intrinsic height keeps the aspect ratio. A source 24 high in
        // bounds 48 high gives a factor of 2, so a width of 200 becomes 100 units in source space.
        float scaleFactor = (float) height / (float) drawableHeight;
        canvas.scale(scaleFactor, scaleFactor);
        float scaledWidth = width / scaleFactor;

        if (tileCount < 0) {
            int drawableWidth = drawable.getIntrinsicWidth();
            // Steps by the intrinsic width from 0. With a width of 100 and tiles 30 wide, the left
            // edges are 0, 30, 60 and 90, and the last tile runs past the width to 120.
            for (int left = 0; left < scaledWidth; left += drawableWidth) {
                drawable.setBounds(left, 0, left + drawableWidth, drawableHeight);
                drawable.draw(canvas);
            }
        } else {
            // A tileCount of 0 draws nothing, because the loop below runs zero times.
            float tileAreaWidth = scaledWidth / tileCount;
            int drawableWidth;
            for (int i = 0; i < tileCount; i++) {
                drawableWidth = drawable.getIntrinsicWidth();
                // Centers each tile in its slot. With a scaled width of 100, a tileCount of 4 and
                // tiles 20 wide, slot 1 is centered at 37.5 and its bounds round to 28 and 48.
                float center = (i + 0.5f) * tileAreaWidth;
                int left = Math.round(center - drawableWidth / 2f);
                int right = Math.round(center + drawableWidth / 2f);
                drawable.setBounds(left, 0, right, drawableHeight);
                drawable.draw(canvas);
            }
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setTileCount(int tileCount) {
        this.tileCount = tileCount;
        invalidateSelf();
    }

    @NonNull
    @Override
    public Drawable mutate() {
        // Swaps in the mutable copy, so the alpha and color filter set in drawContent do not
        // affect other drawables that share its state.
        drawable = drawable.mutate();
        return this;
    }
}
