package provider

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item binder with attach/detach hooks for a row entering or leaving the window.
 */
abstract class BaseProvider<T> : QuickItemBinder<T>() {
    open fun onViewAttached(holder: BaseViewHolder) {}

    open fun onViewDetached(holder: BaseViewHolder) {}

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        onViewDetached(holder)
    }
}
