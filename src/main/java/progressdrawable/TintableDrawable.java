/*
 * Base for drawables that paint through drawContent and support alpha, a color filter, and tinting
 * by a color list and Porter-Duff mode. draw moves the canvas to the origin of the bounds, passes
 * only the width and height, and restores the canvas afterwards. Tinting keeps a
 * PorterDuffColorFilter that is rebuilt from the tint list for the current state whenever the
 * list, the mode or the state changes. A filter given to setColorFilter takes precedence whenever
 * a subclass calls resolveColorFilter.
 */
package progressdrawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TintableDrawable extends Drawable {

    /**
     * From 0 to 255; the initial 255 is fully opaque.
     */
    public int alpha = 255;

    public ColorFilter userColorFilter;

    public TintState constantState;

    public ColorStateList tintList;

    public PorterDuff.Mode tintMode;

    public PorterDuffColorFilter tintFilter;

    public TintableDrawable() {
        // SRC_IN keeps the shape of the source and replaces its color with the tint.
        tintMode = PorterDuff.Mode.SRC_IN;
        constantState = new TintState();
    }

    public ColorFilter resolveColorFilter() {
        // An explicit color filter wins. Without one the tint filter is used, and null means draw
        // untinted.
        return userColorFilter == null ? tintFilter : userColorFilter;
    }

    /**
     * Returns whether a redraw is needed. That is always true when a filter is built; when the
     * filter is cleared, it is true only if one existed before.
     */
    public final boolean updateTintFilter() {
        ColorStateList tintList = this.tintList;
        if (tintList == null || tintMode == null) {
            boolean changed = tintFilter != null;
            this.tintFilter = null;
            return changed;
        } else {
            // Picks the color for the current state and falls back to transparent when no state in
            // the list matches.
            int color = tintList.getColorForState(getState(), Color.TRANSPARENT);
            this.tintFilter = new PorterDuffColorFilter(color, tintMode);
            return true;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Bounds of zero width or height skip drawing, so drawContent never receives a zero size.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // Saving and restoring confines both the translate and any scaling done in drawContent to
        // this call.
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawContent(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(saveCount);
    }

    public abstract void drawContent(Canvas canvas, int width, int height);

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        // Returns only the filter given to setColorFilter, never the tint filter.
        return userColorFilter;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Only a stateful tint list makes state changes reach onStateChange.
        return tintList != null && tintList.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Rebuilds the tint for the new state; the result tells the caller whether to redraw.
        return updateTintFilter();
    }

    @Override
    public void setAlpha(int alpha) {
        // Invalidates only when the value changes, so setting the same alpha again causes no
        // redraw.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Invalidates every time, even when the filter is the same.
        this.userColorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(@ColorInt int tintColor) {
        // A single color becomes a one-color list, so it applies in every state.
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        // Null clears the tint; a redraw happens only if updateTintFilter reports a change.
        this.tintList = tintList;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    public class TintState extends ConstantState {
        @Override
        public int getChangingConfigurations() {
            // Zero tells the framework that no configuration change affects this state.
            return 0;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            // Returns this same instance rather than a copy, so a drawable obtained from the
            // constant state shares every field with this one.
            return TintableDrawable.this;
        }
    }
}
