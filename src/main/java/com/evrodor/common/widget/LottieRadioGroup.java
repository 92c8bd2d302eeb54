/*
 * Acts as a single-choice group over its LottieButton children, where at most one visible button
 * shows as checked and its id is kept in checkedId. After inflation, onFinishInflate makes the
 * group each button's click listener and applies the initial selection. A click then reaches
 * check, which walks every LottieButton child, checks the one whose id matches, unchecks the rest
 * and animates the change; children of other types are left alone.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

public class LottieRadioGroup extends LinearLayout implements View.OnClickListener {

    /**
     * Id last passed to check or setCheckedStyle, or -1 before any choice. It is stored even when
     * no visible button has that id, so it can name a button that does not show as checked.
     */
    public int checkedId = -1;

    public LottieRadioGroup(Context context) {
        this(context, null);
    }

    public LottieRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Only the one- and two-argument constructors set horizontal orientation; the
        // three-argument constructor keeps LinearLayout's default.
        setOrientation(HORIZONTAL);
    }

    public LottieRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnCheckedChangeListener {


    }

    /**
     * 改变当前选中的选项
     */
    public void check(@IdRes int id, boolean animated) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LottieButton) {
                LottieButton child = (LottieButton) getChildAt(i);
                if (child.getId() == id && child.getVisibility() == View.VISIBLE) {
                    child.setCheckedState(true, animated);
                } else {
                    child.setCheckedState(false, animated);
                }
            }
        }
        checkedId = id;
    }

    /**
     * 获取当前选中的id
     */
    public int getCheckedId() {
        return checkedId;
    }

    @Override
    public void onClick(View v) {
        check(v.getId(), true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // If several buttons are inflated as checked, the last one in child order wins; with none
        // checked, check(-1, false) clears every button without animation.
        int checked = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LottieButton) {
                LottieButton child = (LottieButton) getChildAt(i);
                child.setOnClickListener(this);
                if (child.isChecked()) {
                    checked = child.getId();
                }
            }
        }
        check(checked, false);
    }

    public void setCheckedStyle(@IdRes int checkedId) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LottieButton) {
                LottieButton child = (LottieButton) getChildAt(i);
                if (child.getId() == checkedId && child.getVisibility() == View.VISIBLE) {
                    child.setCheckedState(true, true);
                } else {
                    child.setCheckedState(false, true);
                }
            }
        }
        this.checkedId = checkedId;
    }


    public void setOnCheckedChangeListener(LottieRadioGroup.OnCheckedChangeListener l) {

    }
}
