// Stand-in for g6.b, the shortened com.chad.library.adapter.base.binder.QuickItemBinder (BRVAH, second shrink):
// subclasses keep the shrunk names s = getLayoutId, b = convert, k = onClick, i = onChildClick;
// a = addChildClickViewIds. The real QuickItemBinder members hand on to them.
package g6

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class b<T> : QuickItemBinder<T>() {
    abstract fun s(): Int

    abstract fun b(holder: BaseViewHolder, data: T)

    open fun k(holder: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun i(holder: BaseViewHolder, view: View, data: T, position: Int) {}

    fun a(vararg ids: Int) = addChildClickViewIds(*ids)

    override fun getLayoutId(): Int = s()

    override fun convert(holder: BaseViewHolder, data: T) = b(holder, data)

    override fun onClick(holder: BaseViewHolder, view: View, data: T, position: Int) = k(holder, view, data, position)

    override fun onChildClick(holder: BaseViewHolder, view: View, data: T, position: Int) =
        i(holder, view, data, position)
}
