/*
 * A vertical form block with a multi-select set of labels and, below it, a free-text box that
 * opens only while a label flagged ifOther is selected. setData rebuilds the labels from the given
 * list. Each selection change from the LabelsView arrives in onLabelSelectChange, which expands or
 * collapses the input and then forwards the change to the registered OnLabelCheckedListener.
 * Callers read results through getSelectLabels or getSelectedLabelIds and getOtherFeedbackIfExist;
 * the last of these depends on whether the input container is visible.
 */
package com.evrodor.rating.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.common.ExpandCollapseUtils;
import app.common.ThemeDrawables;

import form.DataHolder;
import form.InputFilters;

import com.evrodor.dimen.R;
import com.evrodor.rating.api.response.EvaluationInfo;
import com.evrodor.widget.label.DrawableTextView;
import com.evrodor.widget.label.LabelsView;

import java.util.List;

import screen.DimenUtils;

/**
 * 标签题模板
 */
public class ComponentDimensionLabelView extends LinearLayout implements LabelsView.OnLabelSelectChangeListener, DataHolder<List<EvaluationInfo.Dimension.Label>> {

    /**
     * Last list given to setData, returned as-is by getData; null until setData is called.
     */
    public List<EvaluationInfo.Dimension.Label> labels;

    public final LabelsView labelsView;

    /**
     * Wraps the input so it can be expanded and collapsed as one block; it starts GONE.
     */
    public final FrameLayout otherInputContainer;
    public final EditText otherInput;

    /**
     * Told of each selection change after the input has been shown or hidden. setData clears it
     * while labels are rebuilt.
     */
    public OnLabelCheckedListener listener;

    public ComponentDimensionLabelView(@NonNull Context context) {
        this(context, null);
    }

    public ComponentDimensionLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComponentDimensionLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);


        labelsView = new LabelsView(context);
        labelsView.setLabelBackgroundDrawable(ThemeDrawables.createSelectedBackground(context));
        labelsView.setLabelTextSize(DimenUtils.getPixelSize(R.dimen.sp_24));
        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setWordMargin(DimenUtils.getPixelSize(R.dimen.dp_20));
        labelsView.setLineMargin(DimenUtils.getPixelSize(R.dimen.dp_20));
        {
            final int SIZE = DimenUtils.getPixelSize(R.dimen.dp_14);
            // Horizontal padding is twice the vertical one.
            labelsView.setLabelPadding(SIZE * 2, SIZE, SIZE * 2, SIZE);
        }

        // ColorStateList uses the first entry whose states match, so selected labels get the theme
        // color and all others the dark grey.
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected}
        };
        final int[] colors = new int[]{
                ThemeDrawables.getThemeColor(context),
                ContextCompat.getColor(context, com.evrodor.rating.R.color.lib_rating_black_444444)
        };
        final ColorStateList colorStateList = new ColorStateList(states, colors);

        labelsView.setLabelTextColor(colorStateList);
        labelsView.setOnLabelSelectChangeListener(this);
        {
            // TableRow.LayoutParams extends LinearLayout.LayoutParams, so it is accepted here; it
            // gets equal top and bottom margins.
            LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            final int SIZE = DimenUtils.getPixelSize(R.dimen.dp_40);
            layoutParams.topMargin = layoutParams.bottomMargin = SIZE;
            addView(labelsView, layoutParams);
        }

        otherInputContainer = new FrameLayout(context);
        otherInput = new EditText(context);
        otherInput.setHint("您的意见对我们非常重要");
        otherInput.setGravity(Gravity.START | Gravity.TOP);
        otherInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.getPixelSize(R.dimen.sp_28));
        otherInput.setHintTextColor(ContextCompat.getColor(context, com.evrodor.rating.R.color.lib_rating_gray_B6B9C0));
        otherInput.setTextColor(ContextCompat.getColor(context, com.evrodor.rating.R.color.lib_rating_black_444444));
        otherInput.setBackgroundResource(com.evrodor.rating.R.drawable.lib_rating_input_edit_text_bg_shape);
        otherInput.setFilters(InputFilters.createLengthFilters(context, 60));

        {
            otherInput.setMaxLines(5);
            otherInput.setMinHeight(DimenUtils.getPixelSize(R.dimen.dp_188));

            final int SIZE_REM = DimenUtils.getPixelSize(R.dimen.dp_30);
            final int SIZE = DimenUtils.getPixelSize(R.dimen.dp_28);
            otherInput.setPadding(SIZE_REM, SIZE, SIZE_REM, SIZE);
        }


        {
            // The EditText's fixed height equals the minimum height set above.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DimenUtils.getPixelSize(R.dimen.dp_188));
            layoutParams.bottomMargin = DimenUtils.getPixelSize(R.dimen.dp_20);

            otherInputContainer.addView(otherInput, layoutParams);
            // Because the container starts hidden, getOtherFeedbackIfExist returns null until it
            // has been shown.
            otherInputContainer.setVisibility(GONE);

            addView(otherInputContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        }


    }

    @Override
    public void onLabelSelectChange(DrawableTextView label, Object data, boolean isSelect, int position) {
        // The data object is an item of the list given to setLabels in setData, which is why this
        // cast holds.
        EvaluationInfo.Dimension.Label labels = (EvaluationInfo.Dimension.Label) data;
        // Only labels flagged ifOther drive the input box; all others just reach the listener.
        if (labels.ifOther) {
            if (isSelect) {
                // An empty placeholder keeps the previous hint instead of blanking it.
                if (!TextUtils.isEmpty(labels.placeholder)) {
                    otherInput.setHint(labels.placeholder);
                }
                ExpandCollapseUtils.expand(otherInputContainer);

            } else {
                // Focus is dropped before collapsing so the hidden field does not keep the cursor;
                // the keyboard is dismissed after the collapse.
                otherInput.clearFocus();
                ExpandCollapseUtils.collapse(otherInputContainer);
                hideKeyboard();

            }
        }

        if (listener != null) {
            listener.onLabelChecked(labels, isSelect, position);
        }
    }


    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Nullable
    public String getOtherFeedbackIfExist() {
        // A visible but empty field yields "", while a hidden one yields null.
        if (otherInputContainer.getVisibility() == VISIBLE) {
            return otherInput.getText().toString();
        }
        return null;
    }

    public List<EvaluationInfo.Dimension.Label> getSelectLabels() {
        return labelsView.getSelectLabelDatas();
    }

    public Integer[] getSelectedLabelIds() {
        // Keeps the order returned by getSelectLabels.
        return getSelectLabels().stream().map(ComponentDimensionLabelView::getLabelId).toArray(Integer[]::new);
    }

    private static Integer getLabelId(EvaluationInfo.Dimension.Label label) {
        return label.id;
    }

    public void setOnCheckedChangedListener(OnLabelCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public List<EvaluationInfo.Dimension.Label> getData() {
        return labels;
    }

    @Override

    public void setData(List<EvaluationInfo.Dimension.Label> data) {

        // The listener is detached while setLabels runs, so select-change callbacks raised during
        // the rebuild are not forwarded; it is restored afterwards.
        OnLabelCheckedListener listener = this.listener;

        this.listener = null;
        this.labels = data;
        labelsView.setLabels(data, ComponentDimensionLabelView::getLabelText);
        this.listener = listener;

        // Drops any free text entered for the previous label set.
        otherInput.setText("");
    }

    private static CharSequence getLabelText(DrawableTextView label, int position, EvaluationInfo.Dimension.Label data) {
        return data.labelText;
    }

    public interface OnLabelCheckedListener {
        void onLabelChecked(EvaluationInfo.Dimension.Label label, boolean isSelect, int position);
    }

}
