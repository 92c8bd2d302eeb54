/*
 * Declares the contract for an empty-state view group. Subclasses show an icon, text and an
 * optional action button, switch between empty and error states, position their content, and
 * return to the initial state through clear().
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * 空的抽象类
 *
 */
public abstract class AbstractEmptyView extends ViewGroup {

    public AbstractEmptyView(Context context) {
        super(context);
    }


    /**
     * 设置内容
     */
    public abstract void setEmptyContent(@DrawableRes int iconRes, CharSequence text, String buttonText, OnClickListener buttonClickListener);

    /**
     * 设置内容区域到屏幕的距离
     */
    public abstract void setContentAreaMarginTop(int marginTop);

    /**
     * 设置空的状态
     */
    public abstract void setEmptyStatus(@StringRes int res);


    /**
     * 设置前端显示的屏幕是否为中心
     */
    public abstract void setScreenCenter(boolean centerScreen);

    /**
     * 清空状态置为初始状态
     */
    public abstract void clear();

    /**
     * 设置错误的状态
     */
    public abstract void setErrorStatus(CharSequence errorTips);

    /**
     * Text overload of setEmptyStatus; it takes the tips directly instead of a string resource.
     */
    public abstract void setEmptyStatus(CharSequence emptyTips);

    /**
     * 设置按钮
     *
     * @param title    标题
     * @param listener 监听器
     */
    public abstract void setActionButton(CharSequence title, View.OnClickListener listener);
}
