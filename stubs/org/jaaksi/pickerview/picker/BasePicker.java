// Stand-in for the pickerview library's BasePicker (org.jaaksi:pickerview is not on Maven Central): wheel
// columns in a row, shown in a dialog made by sDefaultDialogCreator (the app's picker dialog; without a
// creator, a plain dialog with an OK button). Shrunk names: n = view, d = canSelected, i = onConfirm,
// f = dialog, m = show, g = getPickerViews.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import org.jaaksi.pickerview.widget.PickerView;
import picker.PickerDialogHost;

public abstract class BasePicker {
    public interface IGlobalDialogCreator {
        PickerDialogHost create(Context context);
    }

    /** Makes the dialog every picker shows in; set once by the app. */
    public static IGlobalDialogCreator sDefaultDialogCreator;

    protected final Context context;
    private final LinearLayout container;
    private final List<PickerView> pickerViews = new ArrayList<>();
    private PickerDialogHost dialog;

    protected BasePicker(Context context) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    protected PickerView addPickerView() {
        PickerView view = new PickerView(context);
        container.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickerViews.add(view);
        return view;
    }

    /** Called once the columns are set up. */
    protected void createDialog() {
        dialog = sDefaultDialogCreator != null ? sDefaultDialogCreator.create(context) : new PlainDialog(context);
        dialog.attachPicker(this);
    }

    public View view() { return container; }

    public View n() { return view(); }

    /** Whether a selection can be taken now (no column is moving). */
    public boolean canSelected() { return true; }

    public boolean d() { return canSelected(); }

    /** The confirm button was pressed: report the selection. */
    public abstract void onConfirm();

    public void i() { onConfirm(); }

    public PickerDialogHost dialog() { return dialog; }

    public PickerDialogHost f() { return dialog(); }

    public void show() {
        if (dialog != null) dialog.showDialog();
    }

    public void m() { show(); }

    public List<PickerView> getPickerViews() { return pickerViews; }

    public List<PickerView> g() { return getPickerViews(); }

    private static final class PlainDialog extends Dialog implements PickerDialogHost {
        PlainDialog(Context context) {
            super(context);
        }

        @Override
        public void attachPicker(BasePicker picker) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(picker.view());
            Button ok = new Button(getContext());
            ok.setText(android.R.string.ok);
            ok.setOnClickListener(v -> {
                dismiss();
                picker.onConfirm();
            });
            layout.addView(ok);
            setContentView(layout);
        }

        @Override
        public void showDialog() {
            show();
        }
    }
}
