/*
 * Filters ChooseCityFragment's city list as the user types, working directly on the fragment's
 * binding and cityAdapter. A non-blank query hides the top-level list and shows the matching
 * second-level entries. Clearing the query restores the children of the first top-level region,
 * whichever one was chosen before.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo

class SearchTextWatcher(
    val fragment: ChooseCityFragment,
    val allItems: List<AllRegionDataVo>,
    val rootItems: List<AllRegionDataVo>,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int

    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(s: Editable?) {
        val key = s.toString().trim()
        if (key.isNotEmpty()) {
            fragment.binding.hotCityRecycler.visibility = View.GONE

            val list = mutableListOf<AllRegionDataVo>()
            allItems.forEach { row ->
                if (row.name.contains(key, ignoreCase = false)) {
                    list.add(row)
                }
            }

            fragment.cityAdapter!!.setList(list)
        } else {
            fragment.binding.hotCityRecycler.visibility = View.VISIBLE
            // The fragment creates this watcher only after checking that the region list is
            // non-empty, so rootItems[0] exists.
            fragment.cityAdapter!!.setList(rootItems[0].getCopychildList())
        }
    }

}
