package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The binder of one item type in a BaseBinderAdapter list whose subclasses name their row layout
 * as the property [layoutId]; it keeps one selected position (-1: none).
 */
abstract class BaseItemAdapter<T> : BaseItemBinder<T, BaseViewHolder>() {
    abstract val layoutId: Int

    @get:JvmName("selectedPositionValue")
    @set:JvmName("selectedPositionValue")
    var selectedPosition = -1

    fun getSelectedPosition() = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /** Fills a row; subclasses override this or [onBind]. */
    override fun convert(holder: BaseViewHolder, data: T) = onBind(holder, data)

    open fun onBind(holder: BaseViewHolder, data: T) {}
}

/** The name the binders with a [BaseItemAdapter.layoutId] property use. */
typealias ItemBinder<T> = BaseItemAdapter<T>
