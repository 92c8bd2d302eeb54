/*
 * Builds and shows a modal two-button dialog whose title, message and button labels come from a
 * Builder. The Builder collects the text, resolving string resources through its context when each
 * setter is called. build() then hands the Builder to the constructor, which inflates the layout,
 * blocks back-press and outside-touch dismissal, and binds each view from the Builder's fields.
 * Each button runs its optional listener and then dismisses the dialog.
 */
package com.evrodor.xxpermission;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

public class PermissionDialog extends Dialog {

    /**
     * These view references stay null until bindViews runs; the constructor calls it right after
     * setContentView, so they are set once construction returns.
     */
    public TextView titleView;

    public TextView contentView;

    public TextView cancelView;

    public TextView submitView;

    public PermissionDialog(PermissionDialog.Builder builder) {
        super(Builder.getContext(builder), R.style.PermissionDialog);
        setContentView(R.layout.dialog_permision);
        // With both flags off, only a button click closes the dialog, so the user must choose
        // submit or cancel.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews(builder);
    }

    /**
     * A null listener is skipped and dismiss runs either way, so a button with no listener still
     * closes the dialog.
     */
    private void onSubmitClick(Builder builder, View v) {
        if (Builder.getSubmitListener(builder) != null) {
            Builder.getSubmitListener(builder).onClick(v);
        }
        dismiss();
    }

    private void onCancelClick(Builder builder, View v) {
        if (Builder.getCancelListener(builder) != null) {
            Builder.getCancelListener(builder).onClick(v);
        }
        dismiss();
    }


    /**
     * Must run after setContentView, because findViewById searches the inflated layout; any text
     * left unset on the Builder is passed here as null.
     */
    public final void bindViews(Builder builder) {
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        cancelView = findViewById(R.id.cancel);
        submitView = findViewById(R.id.submit);

        titleView.setText(Builder.getTitleText(builder));
        submitView.setText(Builder.getSubmitText(builder));
        cancelView.setText(Builder.getCancelText(builder));
        contentView.setText(Builder.getContentText(builder));

        submitView.setOnClickListener(v -> onSubmitClick(builder, v));
        cancelView.setOnClickListener(v -> onCancelClick(builder, v));
    }

    public static class Builder {

        public Context context;

        public String titleText;

        public String submitText;

        public String cancelText;

        public String contentText;

        public View.OnClickListener submitListener;
        public View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getTitleText(Builder builder) {
            return builder.titleText;
        }

        public static String getSubmitText(Builder builder) {
            return builder.submitText;
        }

        public static String getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public static String getContentText(Builder builder) {
            return builder.contentText;
        }

        public static View.OnClickListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        public static View.OnClickListener getSubmitListener(Builder builder) {
            return builder.submitListener;
        }


        public PermissionDialog build() {
            return new PermissionDialog(this);
        }

        public PermissionDialog.Builder setContent(String content) {
            this.contentText = content;
            return this;
        }

        /**
         * The label is resolved at once with context.getString, so the context must be set and the
         * id valid when this is called, not at build time.
         */
        public PermissionDialog.Builder setCancelButton(@StringRes int resId, View.OnClickListener listener) {
            this.cancelText = context.getString(resId);
            this.cancelListener = listener;
            return this;
        }

        public PermissionDialog.Builder setSubmitButton(@StringRes int resId, View.OnClickListener listener) {
            this.submitText = context.getString(resId);
            this.submitListener = listener;
            return this;
        }

        public PermissionDialog.Builder setTitle(@StringRes int resId) {
            this.titleText = context.getString(resId);
            return this;
        }
    }
}
