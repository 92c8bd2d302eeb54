package app.adapter

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The binder of one item type in a BaseBinderAdapter list, with one selected position (-1: none).
 * A subclass names its item layout through [getLayoutId] (or [getItemLayoutId] /
 * [getLayoutResId]) and fills a row in convert. A tap on a row selects it unless the subclass
 * handles [onItemClick] itself.
 */
abstract class BaseItemAdapter<T> : QuickItemBinder<T>() {
    @get:JvmName("selectedPositionValue")
    @set:JvmName("selectedPositionValue")
    var selectedPosition = -1

    fun getSelectedPosition() = selectedPosition
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    fun selectedPosition() = selectedPosition

    /** The item view type this binder's rows are given (0 unless set). */
    private var itemType = 0
    fun setDefaultType(type: Int) {
        itemType = type
    }

    override fun getLayoutId(): Int = getItemLayoutId()
    open fun getItemLayoutId(): Int = getLayoutResId()
    open fun getLayoutResId(): Int = throw IllegalStateException("${javaClass.name} names no item layout")

    override fun onClick(holder: BaseViewHolder, view: View, data: T, position: Int) = onItemClick(holder, view, data, position)

    open fun onItemClick(holder: BaseViewHolder, view: View, data: T, position: Int) {
        selectedPosition = position
        adapter.notifyDataSetChanged()
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: T, position: Int) = onItemChildClick(holder, view, data, position)

    open fun onItemChildClick(holder: BaseViewHolder, view: View, data: T, position: Int) {}
}

/** The name most item binders use for [BaseItemAdapter]. */
typealias ItemBinder<T> = BaseItemAdapter<T>
