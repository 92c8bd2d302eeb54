/*
 * setLabels builds one DrawableTextView per data item, styles it from the stored label settings
 * and tags it with its index into datas. The labels are then laid out in wrapping rows. onMeasure
 * and onLayout run the same row-breaking walk over visible children, so the measured height
 * matches where the labels land. This view is each label's click listener; onClick applies the
 * select type through setSelect, which keeps the selected list, the views' selected flags and the
 * listener calls in step.
 */
package com.evrodor.widget.label;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A label cloud: clickable DrawableTextView labels laid out left to right in rows that wrap,
 * spaced by the word margin (between labels) and the line margin (between rows). Clicking a
 * label toggles its selection according to the select type.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(DrawableTextView label, Object data, boolean isSelect, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(DrawableTextView label, int position, T data);
    }

    /**
     * Runs parallel to the children: a label's Integer tag is its index here, and setLabels adds
     * both in the same order.
     */
    private final List<Object> datas = new ArrayList<>();
    /**
     * Holds the selected labels in the order they were selected; setSelect is the only method that
     * changes it.
     */
    private final List<DrawableTextView> selected = new ArrayList<>();
    private Drawable labelBackground;
    private ColorStateList labelTextColor;
    private float labelTextSize;
    private int padLeft, padTop, padRight, padBottom;
    private int wordMargin, lineMargin;
    private SelectType selectType = SelectType.NONE;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The style setters only store values. They reach labels created by later setLabels calls, not
     * the labels already shown.
     */
    public void setLabelBackgroundDrawable(Drawable drawable) { labelBackground = drawable; }

    public void setLabelTextColor(ColorStateList color) { labelTextColor = color; }

    /** Text size in pixels. */
    public void setLabelTextSize(float size) { labelTextSize = size; }

    public void setLabelPadding(int left, int top, int right, int bottom) {
        padLeft = left; padTop = top; padRight = right; padBottom = bottom;
    }

    public void setWordMargin(int margin) { wordMargin = margin; requestLayout(); }

    public void setLineMargin(int margin) { lineMargin = margin; requestLayout(); }

    public void setSelectType(SelectType type) {
        selectType = type;
        // Changing the type drops the current selection, so several MULTI selections cannot carry
        // over into a single mode.
        clearSelect();
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    /** Replaces all labels with one per item, its text given by the provider; none selected. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Deselects first, so the listener hears about each old selected label while its tag still
        // indexes the old data.
        clearSelect();
        removeAllViews();
        datas.clear();
        // A null list leaves the view empty.
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            DrawableTextView label = new DrawableTextView(getContext());
            label.setPadding(padLeft, padTop, padRight, padBottom);
            if (labelTextSize > 0) label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            if (labelTextColor != null) label.setTextColor(labelTextColor);
            if (labelBackground != null) {
                // Each label gets its own copy of the background when the drawable can be copied,
                // and mutate keeps state changes such as selection from reaching the other labels.
                // Otherwise the one drawable is shared.
                Drawable.ConstantState state = labelBackground.getConstantState();
                label.setBackground(state != null ? state.newDrawable().mutate() : labelBackground);
            }
            label.setTag(i);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(this);
            datas.add(data);
            addView(label);
        }
    }

    /** The data of the selected labels, in the order they were selected. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (DrawableTextView label : selected) result.add((T) datas.get((Integer) label.getTag()));
        return result;
    }

    public void clearSelect() {
        // Iterates over a copy because setSelect removes from selected while the loop runs.
        for (DrawableTextView label : new ArrayList<>(selected)) setSelect(label, false);
    }

    @Override
    public void onClick(View v) {
        DrawableTextView label = (DrawableTextView) v;
        switch (selectType) {
            case NONE:
                return;
            case MULTI:
                setSelect(label, !label.isSelected());
                return;
            case SINGLE:
            case SINGLE_IRREVOCABLY:
                // A second click on the selected label clears it only in SINGLE;
                // SINGLE_IRREVOCABLY keeps it selected.
                if (label.isSelected()) {
                    if (selectType == SelectType.SINGLE) setSelect(label, false);
                } else {
                    // Clearing before selecting keeps at most one label selected in the single
                    // modes.
                    clearSelect();
                    setSelect(label, true);
                }
        }
    }

    private void setSelect(DrawableTextView label, boolean select) {
        // Ignoring calls that change nothing keeps duplicates out of selected and stops repeat
        // listener events.
        if (label.isSelected() == select) return;
        label.setSelected(select);
        if (select) selected.add(label); else selected.remove(label);
        if (selectChangeListener != null) {
            int position = (Integer) label.getTag();
            selectChangeListener.onLabelSelectChange(label, datas.get(position), select, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the room for labels inside the padding. In UNSPECIFIED mode there is no limit,
        // and all labels stay on one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, contentWidth = 0, contentHeight = 0, lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A row wraps only when it already holds a label, so a label wider than the room still
            // gets a row of its own. For example, with room 300, word margin 10 and widths 120,
            // 120, 100, the row reaches 120, then 250, then 360 > 300, so the third label starts a
            // second row and the content width is 250.
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > maxWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Word margins go only between labels on a row, and lines counts the rows that got at
            // least one label.
            if (lineWidth == 0) lines++; else lineWidth += wordMargin;
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is closed here. With no visible children, the content stays 0 by 0 and only
        // the padding is measured.
        if (lines > 0) {
            contentWidth = Math.max(contentWidth, lineWidth);
            contentHeight += lineHeight;
        }
        // resolveSize uses the given size for EXACTLY and caps the wanted size for AT_MOST.
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right edge in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x already includes the word margin after the previous label, so this matches
            // onMeasure's test. The first label of a row never moves down.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                // Each row starts below the tallest label of the previous row plus the line
                // margin, and labels are top-aligned within a row.
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
