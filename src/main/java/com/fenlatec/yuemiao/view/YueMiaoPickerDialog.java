/*
 * Bottom-sheet dialog that hosts a jaaksi pickerview picker. attachPicker inflates the dialog
 * layout, binds the cancel, confirm and title views, appends the picker's own view, and sets the
 * window to full width at the bottom with a custom animation. attachPicker must run before
 * setTitle or any click, because those rely on the views and the picker it stores. A click is
 * acted on only when picker.d() returns true; confirm dismisses the dialog and then calls
 * picker.i().
 */
package com.fenlatec.yuemiao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.fenlatec.yuemiao.R;

import org.jaaksi.pickerview.picker.BasePicker;

import app.settings.ClickTracker;

import picker.PickerDialogHost;

/**
 * 从底部弹出的选择器对话框，包含取消、确定按钮和标题
 */
public class YueMiaoPickerDialog extends Dialog implements PickerDialogHost, View.OnClickListener {

    /**
     * 点击对话框外部是否可取消
     */
    public static boolean canceledOnTouchOutside = true;

    public BasePicker picker;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView titleView;

    public YueMiaoPickerDialog(@NonNull Context context) {
        super(context, R.style.YueMiaoPickerDialogTheme);
    }

    /**
     * 设置picker,并构建对话框内容
     */
    @Override
    public void attachPicker(BasePicker picker) {
        this.picker = picker;
        // The layout is inflated with the picker view's context and no parent, and the window size
        // is set later by setLayout.
        LinearLayout view = (LinearLayout) LayoutInflater.from(picker.n().getContext())
                .inflate(R.layout.dialog_pickerview_yuemiao, null);
        // The cancel button is the view with id title_text, and the title is the one with id
        // caption_text.
        cancelButton = view.findViewById(R.id.title_text);
        confirmButton = view.findViewById(R.id.confirmText);
        titleView = view.findViewById(R.id.caption_text);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The picker view is added after the children the layout already contains.
        view.addView(picker.n());
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.YueMiaoPickerDialogAnim);
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void showDialog() {
        show();
    }

    /**
     * 标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // titleView is null until attachPicker has run.
        titleView.setText(title);
    }

    public View getCancelButton() {
        return cancelButton;
    }

    public View getConfirmButton() {
        return confirmButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Subclasses that override onClick must call this implementation.
     */
    @CallSuper
    @Override
    public void onClick(View v) {
        // When picker.d() is false, the click is only tracked and the dialog stays open.
        if (!picker.d()) {
            ClickTracker.track(v);
            return;
        }
        if (v == getConfirmButton()) {
            dismiss();
            // The dialog is dismissed before picker.i() is called.
            picker.i();
        } else if (v == getCancelButton()) {
            dismiss();
        }
        // Clicks on any other view are tracked without further action.
        ClickTracker.track(v);
    }
}
