package navigation

import android.content.Context
import android.content.Intent
import com.fenlatec.yuemiao.ui.activity.WebViewActivity

/**
 * Opens a web page in the app's own WebViewActivity.
 */
object WebPageLauncher {
    fun open(context: Context, url: String, title: String = "") {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }
}
