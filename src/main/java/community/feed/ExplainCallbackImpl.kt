package community.feed

import android.content.Context
import android.view.ViewGroup
import community.feed.removeExplainView as removeGroupExplainView
import callback.ExplainCallback

class ExplainCallbackImpl : ExplainCallback {
    override fun showExplainView(context: Context?, view: ViewGroup?, message: String?) {
        // A null view does nothing. true selects RelativeLayout placement, and a null message
        // becomes "".
        view?.let { addExplainView(true, it, arrayOf(message ?: "")) }
    }

    override fun removeExplainView(view: ViewGroup?) {
        view?.let { removeGroupExplainView(it) }
    }
}
