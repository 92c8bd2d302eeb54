// Stand-in for NewbieGuide's HighLight: a view the guide cuts out of its dimmed background.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final RelativeGuide relativeGuide;
    HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape == null ? Shape.RECTANGLE : shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    public View getView() { return view; }
    public Shape getShape() { return shape; }
    public int getRound() { return round; }
    public int getPadding() { return padding; }
    public RelativeGuide getRelativeGuide() { return relativeGuide; }
}
