// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;
import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
    File getImageFile(Context context, Object uri);
}
