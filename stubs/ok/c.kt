// Stand-in for the update-dialog library's OnInitUiListener under its shrunk name ok.c (a = onInitUpdateUi):
// called with the inflated custom dialog view so the app can fill it.
package ok

import android.view.View

interface c {
    fun a(root: View?, updateConfig: sk.b, uiConfig: sk.a_2)
}
