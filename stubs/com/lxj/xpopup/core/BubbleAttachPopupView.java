// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
// In the shrunk build this class's onCreate is named A (so A runs at creation here, not at dismissal).
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) { super(context); }

    @Override
    public void A() {}

    @Override
    void dispatchCreate() { z(); A(); }

    @Override
    void dispatchDismiss() { onDismiss(); }
}
