// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
