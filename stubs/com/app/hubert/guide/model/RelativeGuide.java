// Stand-in for NewbieGuide's RelativeGuide: a layout placed next to a highlight (gravity LEFT, TOP, RIGHT
// or BOTTOM, padding px away). onLayoutInflated (shrunk name e) is called with the inflated layout.
package com.app.hubert.guide.model;

import android.view.View;
import com.app.hubert.guide.core.Controller;

public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public void onLayoutInflated(View view, Controller controller) {
        e(view, controller);
    }

    public void e(View view, Controller controller) {
    }
}
