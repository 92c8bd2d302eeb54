/*
 * Builds an alert dialog's layout in code: a white vertical LinearLayout holding a bold centred
 * title, a centred message and a row of two equal-width buttons. The dialog listens to both
 * buttons, so each tap reaches the subclass's onClick, which can tell the confirm button by its id
 * submit. The views are public final fields, so subclasses and callers set the texts after
 * construction.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlatec.yuemiao.R;

/**
 * A plain alert: a title, a message and two buttons, cancel and confirm (the confirm button has the
 * id submit). Subclasses set the texts and handle both clicks in onClick.
 */
public abstract class BaseAlertDialog extends Dialog implements View.OnClickListener {
    public final TextView titleView;
    public final TextView messageView;
    public final Button cancelButton;
    public final Button confirmButton;

    public BaseAlertDialog(@NonNull Context context) {
        super(context);
        // Must run before setContentView below, because Android accepts window features only
        // before content is set. It removes the default title bar, so titleView is the only title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is 20dp in pixels. At density 3 it is 60px, and the root's bottom padding and the
        // message's top and bottom padding use half of it, 30px.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        confirmButton.setId(R.id.submit);
        // Zero width with weight 1 gives each button half of the row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setContentView(root);
    }

    /** Closes the dialog if it is showing. */
    public void dismissDialog() {
        // Skips dismiss when the dialog is already closed or was never shown.
        if (isShowing()) {
            dismiss();
        }
    }
}
