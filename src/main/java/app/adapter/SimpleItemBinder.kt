package app.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row binder that names its layout in [layoutId] and fills a row in [bind]. */
abstract class SimpleItemBinder<T> : QuickItemBinder<T>() {
    abstract fun layoutId(): Int

    abstract fun bind(holder: BaseViewHolder, data: T)

    override fun getLayoutId(): Int = layoutId()

    override fun convert(holder: BaseViewHolder, data: T) = bind(holder, data)
}
