// Stand-in for ha.d_2, the shortened com.chad.library.adapter.base.listener.OnItemClickListener (BRVAH):
// implementers keep the shrunk a = onItemClick, which the real member hands on to.
package ha

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

interface d_2 : OnItemClickListener {
    fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = a(adapter, view, position)
}
