/*
 * Defines the hooks that one view type supplies to a BaseProviderMultiAdapter: layout ids, binding
 * through convert and convertPayloads, click and long-click callbacks, and view lifecycle
 * callbacks. Apart from convert and the two layout ids, every hook has an empty body or returns
 * false. After attachAdapter the adapter is held only weakly, so adapter returns null before
 * attachment or once the adapter has been collected. headerIds and footerIds return the same
 * lazily created lists as headerList and footerList.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {

    /**
     * lateinit, so reading context before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open val adapter: BaseProviderMultiAdapter<T>?
        get() = adapterRef?.get()

    val headerIds: ArrayList<Int>
        get() = headerList

    val footerIds: ArrayList<Int>
        get() = footerList

    abstract val layoutId: Int

    abstract val itemLayoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(
        helper: BaseViewHolder,
        t: T,
        payloads: List<Any>
    ) {
    }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates itemLayoutId into parent; viewType is ignored here, so each subclass maps to a
        // single item layout unless it overrides this method.
        return BaseViewHolder(parent.getItemView(itemLayoutId))
    }

    open fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    open fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }

    open fun onViewRecycled(viewHolder: BaseViewHolder, viewType: Int) {
    }

    fun attachAdapter(
        adapter: BaseProviderMultiAdapter<T>
    ) {
        this.adapterRef = WeakReference(adapter)
    }

    /**
     * With LazyThreadSafetyMode.NONE the list is created on first access without locking, so two
     * threads reading it for the first time at once may each create their own list.
     */
    val headerList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf()
    }

    val footerList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf()
    }
}
