/*
 * An empty View subclass that adds nothing to the base class.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.view.View;

public final class BubbleView$AnchorViewStub extends View {

    public BubbleView$AnchorViewStub(Context context) {
        super(context);
    }
}
