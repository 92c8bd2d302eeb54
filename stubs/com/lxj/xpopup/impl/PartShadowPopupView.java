// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) { super(context); }

    @Override
    protected int matchWidth() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
