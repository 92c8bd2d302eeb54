/*
 * Supplies one ListFragment per tab to a FragmentStateAdapter, one page per entry in tabs. Each
 * new page is created with type 1 and takes its status from the Int in its tab pair.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo

@StabilityInferred(parameters = 0)
class RegisterListFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Each pair's second value becomes the status of the page at the same index.
     */
    var tabs: List<Pair<String, Int>> = ArrayList()
    var details: List<RegisterDetailVo> = ArrayList()

    /**
     * The page count follows tabs alone.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new ListFragment on every call, setting type and status before handing it to
        // the adapter.
        return ListFragment().let {
            val status: Int = tabs[position].second
            it.type = 1
            it.status = status
            return@let it
        }
    }

}
