// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
package com.lxj.xpopup.util;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errorImg;

    public SmartGlideImageLoader() { this(false, 0); }

    public SmartGlideImageLoader(int errorImg) { this(false, errorImg); }

    public SmartGlideImageLoader(boolean highQuality, int errorImg) {
        this.highQuality = highQuality;
        this.errorImg = errorImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).error(errorImg).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        return uri instanceof String && !((String) uri).startsWith("http") ? new File((String) uri) : null;
    }
}
