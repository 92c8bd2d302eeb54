/*
 * Base for one row type in a BaseProviderMultiAdapter: subclasses supply the layout, view type and
 * convert logic, and onCreateViewHolder inflates that layout into a BaseViewHolder. The adapter is
 * held only weakly through attachAdapter, and context is a lateinit that something outside this
 * class must set before use. Click, long-click and view-lifecycle hooks default to doing nothing
 * or returning false. Child-click ids gathered by addChildClickViewIds are handed out through
 * getPrimaryIdList.
 */
package adapter.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.viewholder.inflate6
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
abstract class BaseProvider<T> {

    /**
     * Nothing in this class assigns it, so reading it before an outside assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var adapterRef: WeakReference<BaseProviderMultiAdapter<T>?>? = null
    /**
     * Returns null both before attachAdapter is called and after the adapter has been
     * garbage-collected.
     */
    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapterRef?.get()
    }

    /**
     * layout id.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * ViewType.
     */
    abstract fun getItemType(): Int

    /**
     * data convert.
     */
    abstract fun convert(holder: BaseViewHolder, data: T)

    /**
     * data convert with payloads.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun convertWithPayloads(helper: BaseViewHolder, data: T, payloads: List<Any>) {
    }

    /**
     * called when item click.
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * viewType is ignored; every holder this provider makes uses getLayoutId().
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = parent.inflate6(getLayoutId())
        return BaseViewHolder(view)
    }

    /**
     * called when item long click.
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        // Returns false unless a subclass overrides it.
        return false
    }

    /**
     * Ids added by [addChildClickViewIds].
     */

    private val primaryIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * Nothing in this class adds to this list; it is only returned by getSecondaryIdList. NONE
     * skips lazy synchronization, so first access should stay on one thread.
     */
    private val secondaryIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * called when item child click.
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * called when item child long click.
     */
    open fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * Ids are appended as given, so repeated calls or repeated ids leave duplicates in the list.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach {
            primaryIds.add(it)
        }
    }

    /**
     * Returns the live list rather than a copy, so changes by the caller change this provider's
     * ids.
     */
    fun getPrimaryIdList(): ArrayList<Int> {
        return primaryIds
    }

    fun getSecondaryIdList(): ArrayList<Int> {
        return secondaryIds
    }

    /**
     * Replaces any earlier adapter; the weak reference keeps this provider from holding the
     * adapter alive.
     */
    fun attachAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }
}
