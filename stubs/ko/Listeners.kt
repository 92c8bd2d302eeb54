// Stand-ins for the update-dialog library's listeners under a second set of shrunk names (see ok.b / ok.c):
// b_2 = OnBtnClickListener (a = onClick; true keeps the dialog), c_2 = OnInitUiListener (a = onInitUpdateUi).
package ko

import android.view.View

interface b_2 {
    fun a(): Boolean
}

interface c_2 {
    fun a(view: View?, updateConfig: oo.b_2, uiConfig: oo.a_2)
}
