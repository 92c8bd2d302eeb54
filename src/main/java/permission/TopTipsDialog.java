/*
 * Shows one line of text in a dialog pinned to the top of the window, styled by the
 * PermissionDialog_TopTips theme. It is neither cancelable nor closed by an outside touch, so the
 * code that shows it must also dismiss it.
 */
package permission;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrodor.xxpermission.R;

public class TopTipsDialog extends Dialog {

    public TextView contentView;

    public TopTipsDialog(Context context, String text) {
        super(context, R.style.PermissionDialog_TopTips);
        Window window = getWindow();
        // When the dialog has no window, the gravity change is skipped and the default position is
        // used.
        if (window != null) {

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.TOP;
            window.setAttributes(layoutParams);
        }
        setContentView(R.layout.dialog_permision_top_tips);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The layout must contain a TextView with id content, because setText is called on the
        // result without a null check.
        contentView = findViewById(R.id.content);
        contentView.setText(text);

    }

}
