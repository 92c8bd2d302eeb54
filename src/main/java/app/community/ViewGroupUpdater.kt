package app.community

import android.content.Context
import android.view.ViewGroup
import explainview.ViewExplainListener

class ViewGroupUpdater : ViewExplainListener {

    /**
     * A null viewGroup does nothing, and a null permission is passed on as an empty string.
     */
    override fun apply(context: Context?, viewGroup: ViewGroup?, permission: String?) {
        viewGroup?.let {
            addPermissionExplainView(true, it, arrayOf(permission ?: ""))
        }
    }

    override fun reset(viewGroup: ViewGroup?) {
        viewGroup?.let { removeExplainView(it) }
    }

}
