package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

// Since this is an object collection, use a FragmentStateAdapter.
class DemoCollectionAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment){

    /**
     * Must be assigned before the pager calls getItemCount, or lateinit throws.
     */
    lateinit var items : List<String>

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int).
        val fragment = DemoObjectFragment(items.size)
        fragment.arguments = Bundle().apply {
            // Our object is just an integer :-P
            putInt("object", position + 1)
        }
        return fragment
    }
}
