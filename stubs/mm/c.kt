// Stand-in for the update-dialog library's UpdateAppUtils under its shrunk name mm.c, with its shrunk letters
// (c = getInstance, a = apkUrl, o = updateTitle, n = updateContent, j = setCancelBtnClickListener, m = updateConfig,
// l = uiConfig, k = setOnInitUiListener). update() shows the prompt over the top activity: the custom layout (filled
// by the init-UI listener) or title and content, with the two buttons. Downloading is not available in this build:
// "update" reports that the download failed and installs nothing. "Later" asks the cancel listener (true keeps the
// dialog) and closes it; a forced update has no "later" button and cannot be dismissed.
package mm

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils

class c {
    private var apkUrl: String = ""
    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var cancelListener: ok.b? = null
    private var initUiListener: ok.c? = null
    private var updateConfig = sk.b()
    private var uiConfig = sk.a_2()

    fun a(apkUrl: String) = apply { this.apkUrl = apkUrl }
    fun o(title: CharSequence) = apply { this.title = title }
    fun n(content: CharSequence) = apply { this.content = content }
    fun j(listener: ok.b) = apply { cancelListener = listener }
    fun m(config: sk.b) = apply { updateConfig = config }
    fun l(config: sk.a_2) = apply { uiConfig = config }
    fun k(listener: ok.c) = apply { initUiListener = listener }

    fun update() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val builder = AlertDialog.Builder(activity).setCancelable(!updateConfig.forceUpdate)
        val layout = uiConfig.layoutResId
        if (uiConfig.uiType == "CUSTOM" && layout != null) {
            val root = LayoutInflater.from(activity).inflate(layout, null)
            initUiListener?.a(root, updateConfig, uiConfig)
            builder.setView(root)
        } else {
            builder.setTitle(title).setMessage(content)
        }
        builder.setPositiveButton(uiConfig.positiveButtonText, null)
        if (!updateConfig.forceUpdate) builder.setNegativeButton(uiConfig.negativeButtonText, null)
        val dialog = builder.create()
        dialog.show()
        // Set after show(): the buttons exist from then on, and these listeners keep the dialog open unless told.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            Toast.makeText(activity, "下载失败：此版本不支持应用内更新", Toast.LENGTH_SHORT).show()
            if (!updateConfig.forceUpdate) dialog.dismiss()
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
            if (cancelListener?.onClick() != true) dialog.dismiss()
        }
    }

    companion object {
        @JvmStatic fun c(): mm.c = newUpdate()
    }
}

private fun newUpdate() = c()
