// Stand-in for the pickerview library's IPickerDialog, under the name the app's picker dialog implements:
// the dialog a picker shows in (attachPicker = onCreate).
package picker;

import org.jaaksi.pickerview.picker.BasePicker;

public interface PickerDialogHost {
    void attachPicker(BasePicker picker);

    void showDialog();
}
