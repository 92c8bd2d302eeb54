// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
// With a bound layout the views are looked up by XPopup's ids tv_title, tv_content, tv_cancel, tv_confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected final int bindLayoutId;
    public CharSequence title, content, hint, cancelText, confirmText;
    public boolean isHideCancel;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) { cancelText = text; return this; }

    public ConfirmPopupView setConfirmText(CharSequence text) { confirmText = text; return this; }

    private TextView find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : popupContentView.findViewById(id);
    }

    private TextView text(CharSequence s, int sizeSp) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(sizeSp);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    @Override
    protected void addInnerContent() {
        int layout = bindLayoutId != 0 ? bindLayoutId : getImplLayoutId();
        if (layout != 0) {
            LayoutInflater.from(getContext()).inflate(layout, popupContentView, true);
            tv_title = find("tv_title");
            tv_content = find("tv_content");
            tv_cancel = find("tv_cancel");
            tv_confirm = find("tv_confirm");
        } else {
            // With no layout this stub builds a plain white box, whereas XPopup inflates its own
            // bundled confirm layout.
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.addView(tv_title = text("", 17));
            box.addView(tv_content = text("", 15));
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.addView(tv_cancel = text("取消", 16), new LinearLayout.LayoutParams(0, -2, 1f));
            buttons.addView(tv_confirm = text("确定", 16), new LinearLayout.LayoutParams(0, -2, 1f));
            box.addView(buttons);
            popupContentView.addView(box);
        }
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        // The content view stays visible even when content is empty, whereas XPopup hides it when
        // no content is set.
        if (tv_content != null) tv_content.setText(content);
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
            tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tv_cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);
            tv_confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.isDestroyOnDismiss || isShow()) dismiss();
            });
        }
    }
}
