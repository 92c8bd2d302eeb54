package screen;

import app.AppContextHolder;

/** Dimension resources in pixels, read with the application context. */
public final class DimenUtils {
    private DimenUtils() {}

    public static int getPixelSize(int dimenId) {
        return AppContextHolder.getContext().getResources().getDimensionPixelSize(dimenId);
    }
}
