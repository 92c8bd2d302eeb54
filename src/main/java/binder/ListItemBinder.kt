package binder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row binder of the appointment lists: rows from [layoutId], a tap on the row goes to [onItemClick]. */
abstract class ListItemBinder<T> : BaseItemProvider<T>() {
    open fun onItemClick(holder: BaseViewHolder, view: View, data: T, position: Int) {}

    override fun onClick(holder: BaseViewHolder, view: View, data: T, position: Int) = onItemClick(holder, view, data, position)
}
