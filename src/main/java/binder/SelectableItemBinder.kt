package binder

import com.chad.library.adapter.base.binder.QuickItemBinder

/**
 * Item binder of a single-choice list: remembers one selected adapter position (-1: none).
 */
abstract class SelectableItemBinder<T> : QuickItemBinder<T>() {
    private var selectedPosition = -1

    fun getSelectedPosition(): Int = selectedPosition

    /** Selects position and redraws the list (when the binder is already in an adapter). */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        runCatching { adapter.notifyDataSetChanged() }
    }
}
