/*
 * Drop-down adapter for the search bar that keeps two lists: allItems holds the full set and items
 * holds what is displayed. Callers fill the full set through getAllItems. The filter from
 * getFilter matches against allItems, and publishResults replaces items with the matches. After
 * that, count, views and ids follow the last filter result.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo

class SearchListAdapter<T>(context: Context) : BaseAdapter(), Filterable {
    var items: MutableList<T> = ArrayList<T>()
    /**
     * The unfiltered source is never reassigned and changes only through the list returned by
     * getAllItems.
     */
    private val allItems: MutableList<T> = ArrayList<T>()
    val inflater: LayoutInflater = LayoutInflater.from(context)
    fun getAllItems(): MutableList<T> {
        return allItems
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return SimpleFilter()
    }

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from element hash codes, so equal elements share an id.
        return items[position].hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        val view1 = view.findViewById<TextView>(android.R.id.text1)
        view1.setText(items[position].toString())
        return view
    }

    inner class SimpleFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults? {
            val results = FilterResults()
            val localList =
                (getAllItems()).filter {
                    // Elements of any other type are dropped. The match is a case-sensitive
                    // substring test, so "ab" matches "xabc" but "AB" does not.
                    it is AllRegionDataVo && (it as AllRegionDataVo).name.contains(constraint);
                }
            println(constraint to localList)
            results.values = localList
            results.count = localList.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.values != null) {
                items  = results.values as MutableList<T>
                // An empty match list invalidates the data set rather than only signalling a
                // change.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }
    }
}
