// Stand-in for ja.b_2, the shortened com.chad.library.adapter.base.binder.QuickItemBinder (BRVAH): subclasses keep the
// shrunk names t = getLayoutId, b = convert, l = onClick, j = onChildClick; a = addChildClickViewIds and d = getAdapter.
// The real QuickItemBinder members hand on to them.
package ja

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class b_2<T> : QuickItemBinder<T>() {
    abstract fun t(): Int

    abstract fun b(holder: BaseViewHolder, data: T)

    open fun l(holder: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun j(holder: BaseViewHolder, view: View, data: T, position: Int) {}

    fun a(vararg ids: Int) = addChildClickViewIds(*ids)

    fun d(): BaseBinderAdapter = adapter

    override fun getLayoutId(): Int = t()

    override fun convert(holder: BaseViewHolder, data: T) = b(holder, data)

    override fun onClick(holder: BaseViewHolder, view: View, data: T, position: Int) = l(holder, view, data, position)

    override fun onChildClick(holder: BaseViewHolder, view: View, data: T, position: Int) =
        j(holder, view, data, position)
}
