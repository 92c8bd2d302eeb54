// Stand-in for m6.b, the shortened com.chad.library.adapter.base.loadmore.BaseLoadMoreView (BRVAH): subclasses keep
// the shrunk names a = convert, b = getLoadComplete, c = getLoadEndView, d = getLoadFailView, e = getLoadingView,
// f = getRootView; the real BaseLoadMoreView members hand on to them.
package m6

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class b : BaseLoadMoreView() {
    open fun a(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) =
        super.convert(holder, position, loadMoreStatus)

    abstract fun b(holder: BaseViewHolder): View

    abstract fun c(holder: BaseViewHolder): View

    abstract fun d(holder: BaseViewHolder): View

    abstract fun e(holder: BaseViewHolder): View

    abstract fun f(parent: ViewGroup): View

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) =
        a(holder, position, loadMoreStatus)

    override fun getLoadComplete(holder: BaseViewHolder): View = b(holder)

    override fun getLoadEndView(holder: BaseViewHolder): View = c(holder)

    override fun getLoadFailView(holder: BaseViewHolder): View = d(holder)

    override fun getLoadingView(holder: BaseViewHolder): View = e(holder)

    override fun getRootView(parent: ViewGroup): View = f(parent)
}
