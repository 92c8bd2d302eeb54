// Stand-in for BRVAH's QuickItemBinder (com.chad.library.adapter.base.binder.QuickItemBinder)
// under the shortened name adapter.ItemProvider: a row binder of a BaseBinderAdapter whose layout
// id comes from layoutId().
package adapter

import com.chad.library.adapter.base.binder.QuickItemBinder

abstract class ItemProvider<T> : QuickItemBinder<T>() {
    abstract fun layoutId(): Int

    override fun getLayoutId(): Int = layoutId()
}
