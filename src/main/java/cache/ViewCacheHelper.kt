package cache

import android.view.View
import common.MemoryCache

/** Keeps a page's view and adapter in memory between visits of a tab. */
object ViewCacheHelper {
    fun get(key: String): View? = MemoryCache.get(key) as View?

    /** seconds: how long the view is kept. */
    fun put(key: String, view: View, seconds: Int) = MemoryCache.put(key, view, seconds)

    fun putAdapter(key: String, adapter: Any) = MemoryCache.put(key, adapter)
}
