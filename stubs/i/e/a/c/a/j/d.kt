// Stands in for the shrunk name `i.e.a.c.a.j.d` of BRVAH's com.chad.library.adapter.base.listener.OnItemClickListener
// (its onItemClick under the shrunk name `a`); the real listener hands each click on to `a`.
package i.e.a.c.a.j

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

interface d : OnItemClickListener {
    fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = a(adapter, view, position)
}
