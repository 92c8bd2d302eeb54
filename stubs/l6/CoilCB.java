// Not a stand-in itself: calls from the stand-ins l6.i_2 and l6.a_2 into the @Composable bridges of CoilBridges.kt
// with an explicit composer (Java sees their JVM signatures: ..., Composer, int $changed, int $changed1).
package l6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import coil.ImageLoader;

/**
 * Forwards each Java call to the matching CoilBridgesKt bridge with the caller's composer and
 * default mask, passing 0 for both changed-flag arguments, so Compose marks no argument as
 * known-unchanged.
 */
public final class CoilCB {
    private CoilCB() {}

    public static void asyncImageTransform(Object model, String cd, Modifier m, Object transform, Object onState,
            Alignment alignment, ContentScale scale, float alpha, Object colorFilter, int quality, int mask, Composer c) {
        CoilBridgesKt.asyncImageTransform(model, cd, m, transform, onState, alignment, scale, alpha, colorFilter, quality,
                mask, c, 0, 0);
    }

    public static void asyncImagePainters(Object model, String cd, Modifier m, Painter placeholder, Painter error,
            Painter fallback, Object onLoading, Object onSuccess, Object onError, Alignment alignment, ContentScale scale,
            float alpha, Object colorFilter, int quality, int mask, Composer c) {
        CoilBridgesKt.asyncImagePainters(model, cd, m, placeholder, error, fallback, onLoading, onSuccess, onError,
                alignment, scale, alpha, colorFilter, quality, mask, c, 0, 0);
    }

    public static void asyncImageLoader(Object model, String cd, ImageLoader loader, Modifier m, Object transform,
            Object onState, Alignment alignment, ContentScale scale, float alpha, Object colorFilter, int quality, int mask,
            Composer c) {
        CoilBridgesKt.asyncImageLoader(model, cd, loader, m, transform, onState, alignment, scale, alpha, colorFilter,
                quality, mask, c, 0, 0);
    }
}
