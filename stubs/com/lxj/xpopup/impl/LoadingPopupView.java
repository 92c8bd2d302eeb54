// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    protected final int bindLayoutId;
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) titleView.setText(title);
        return this;
    }

    @Override
    protected void addInnerContent() {
        int layout = bindLayoutId != 0 ? bindLayoutId : getImplLayoutId();
        if (layout != 0) {
            LayoutInflater.from(getContext()).inflate(layout, popupContentView, true);
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            if (id != 0) titleView = popupContentView.findViewById(id);
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(new ProgressBar(getContext()));
            box.addView(titleView = new TextView(getContext()));
            popupContentView.addView(box);
        }
        if (titleView != null && title != null) titleView.setText(title);
    }
}
