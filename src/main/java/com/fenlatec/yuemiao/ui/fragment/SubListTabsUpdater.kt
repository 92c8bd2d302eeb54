/*
 * Rebuilds the fragment's tab layout and list adapter for the given tab index, then publishes
 * matching statistics groups to the home view model. It clears every tab first and adds new ones
 * with a small custom view, so the old tabs never stay behind. Index 0 or 1 uses statusTabs, and
 * index 2 uses tabsFor on the fragment's tabIndexState. The adapter is then given the same list so
 * that tabs, list and statistics stay aligned.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.TabSubListBinding

internal class SubListTabsUpdater(
    private val fragment: SubListFragment
) {
    suspend operator fun invoke(tabIndex: Int) {
        fragment.binding.tabLayout.removeAllTabs()
        when (tabIndex) {
            0, 1 -> {
                // Only the label of each pair is used. Passing false to addTab keeps a newly added
                // tab from being selected.
                for ((label, _) in statusTabs) {
                    val newTab = fragment.binding.tabLayout.newTab()
                    val childBinding = TabSubListBinding.inflate(fragment.layoutInflater)
                    childBinding.text.textSize = 12.0F
                    newTab.customView = childBinding.root
                    newTab.text = label
                    fragment.binding.tabLayout.addTab(newTab, false)
                }
            }

            2 -> {
                // The labels come from tabIndexState, not from tabIndex. The adapter below calls
                // tabsFor again with that value, so both calls must yield the same list for the
                // tabs and entries to line up.
                for (tab in tabsFor(fragment.tabIndexState.value)) {
                    val newTab = fragment.binding.tabLayout.newTab()
                    val childBinding = TabSubListBinding.inflate(fragment.layoutInflater)
                    childBinding.text.textSize = 12.0F
                    newTab.customView = childBinding.root
                    newTab.text = tab.first
                    fragment.binding.tabLayout.addTab(newTab, false)
                }
            }
        }

        // Indices 0 and 1 share statusTabs but get different adapter types. Any other index leaves
        // the layout with no tabs and keeps the existing adapter.
        when (tabIndex) {
            0 -> {
                val adapter = ListFragmentAdapter(fragment)
                adapter.tabs = statusTabs
                fragment.binding.contentList.adapter = adapter
                // The groups are derived from the adapter's own tabs, so they always follow the
                // list chosen for this index.
                fragment.homeViewModel.statisticsGroups().value = adapter.tabs.toStatisticsGroups()
            }

            1 -> {
                val adapter = CheckUpSubListFragmentAdapter(fragment)
                adapter.tabs = statusTabs
                fragment.binding.contentList.adapter = adapter
                fragment.homeViewModel.statisticsGroups().value = adapter.tabs.toStatisticsGroups()
            }

            2 -> {
                val adapter = InspectionSubListFragmentAdapter(fragment)
                adapter.tabs = tabsFor(fragment.tabIndexState.value)
                fragment.binding.contentList.adapter = adapter
                fragment.homeViewModel.statisticsGroups().value = adapter.tabs.toStatisticsGroups()
            }
        }
    }
}
