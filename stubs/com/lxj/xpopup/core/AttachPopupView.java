// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
// Placed just below (or, for PopupPosition.Top, above) the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    protected int matchWidth() { return ViewGroup.LayoutParams.WRAP_CONTENT; }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int h = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(matchWidth(), h, Gravity.TOP | Gravity.START);
        if (popupInfo.atView != null) {
            int[] loc = new int[2];
            popupInfo.atView.getLocationInWindow(loc);
            lp.leftMargin = matchWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : loc[0];
            lp.topMargin = popupInfo.popupPosition == PopupPosition.Top ? 0 : loc[1] + popupInfo.atView.getHeight();
        }
        return lp;
    }
}
