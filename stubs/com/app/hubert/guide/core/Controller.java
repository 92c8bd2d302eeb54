// Stand-in for NewbieGuide's Controller: shows the pages one after another as an overlay over the
// activity's decor view; remove() takes it away. Shrunk names kept for the app's callers: k, l and h
// remove the guide (k answers whether it was showing), q(i) shows page i.
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    private SharedPreferences prefs() {
        return builder.activity.getSharedPreferences(PREFS, 0);
    }

    /** Shows the first page, unless the label has been shown enough times already. */
    public void show() {
        if (builder.pages.isEmpty()) return;
        if (!builder.alwaysShow) {
            int shown = prefs().getInt(builder.label, 0);
            if (shown >= builder.showCounts) return;
            prefs().edit().putInt(builder.label, shown + 1).apply();
        }
        showPage(0);
    }

    public void showPage(int position) {
        if (position < 0 || position >= builder.pages.size()) return;
        removeCurrent();
        index = position;
        GuidePage page = builder.pages.get(position);
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        current = new GuideLayout(builder.activity, page, this);
        decor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        current.bind();
    }

    /** Shows the next page, or removes the guide after the last one. */
    void next() {
        if (index + 1 < builder.pages.size()) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    public boolean isShowing() {
        return current != null;
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    public void remove() {
        removeCurrent();
        index = -1;
    }

    /** Forgets that the label was shown, so it shows again. */
    public void resetLabel(String label) {
        prefs().edit().remove(label).apply();
    }

    public boolean k() {
        boolean showing = isShowing();
        remove();
        return showing;
    }

    public void l() {
        remove();
    }

    public void h() {
        remove();
    }

    public void q(int position) {
        showPage(position);
    }
}
