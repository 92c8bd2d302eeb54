package com.evrodor.widget.label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** One label of a LabelsView: a TextView that may carry compound drawables. */
public class DrawableTextView extends TextView {
    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
