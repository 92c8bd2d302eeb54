/*
 * Shows child vaccine catalogs for the current region as a horizontal row of tabs, with the
 * sub-catalogs of the selected tab listed below. Three Compose state holders on the fragment (the
 * selected index and the two lists) are written by a lifecycle-bound coroutine in onViewCreated
 * and read by the Compose content, so fetched data redraws the screen without a manual refresh.
 * Any change to the selected index, whether from a tap or from the first load, triggers a keyed
 * effect that reloads the sub-catalogs. Tapping a sub-catalog opens a product list, and each
 * lifecycle callback is also forwarded to a tracking hook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentChildIndexBinding
import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import viewstyle.applyHeaderStyle
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.launch
import app.network.YueMiaoNetwork
import org.json.JSONObject
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.viewBinding

@PageTitle(title = "儿童预约")
class ChildIndexFragment : Fragment(R.layout.fragment_child_index) {

    private val binding by viewBinding(FragmentChildIndexBinding::bind)
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val args by navArgs<ChildIndexFragmentArgs>()
    /**
     * One-shot flag read in onResume: when it is set, the next resume sends a single delayed
     * report and then clears the flag.
     */
    private var pendingLoginEvent = false

    /**
     * Reports the tap to two analytics paths, then navigates along the default action and records
     * the click on the tapped view.
     */
    private fun onBookClick(view: View) {
        AnalyticsTracker.trackEvent(this, Event.children_ps_count)
        AnalyticsReporter.getInstance().reportEvent(
            "儿童疫苗专区",
            "儿童疫苗",
            "ChildIndexFragment",
            "查看接种程序",
            "",
            ""
        )
        findNavController().navigate(ChildIndexFragmentDirections.actionDefault())
        ClickTracker.trackClick(view)
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
        ClickTracker.trackClick(view)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.hiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.paused(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reporting, so a later resume does not report again. The
        // report is sent only when a user is present, and the two branches differ only in the ext2
        // label, which mobileFirstBeUsed selects.
        if (pendingLoginEvent) {
            pendingLoginEvent = false
            val ui = App.ui
            if (ui != null) {
                if (ui.mobileFirstBeUsed) {
                    AnalyticsReporter.getInstance()
                        .sendDelayed(10120, JSONObject().apply {
                            put("ext1", App.ui?.id)
                            put("ext2", "新用户")
                            put("ext3", "Android")
                            put("ext4", "登录悬浮窗")
                        })
                } else {
                    AnalyticsReporter.getInstance()
                        .sendDelayed(10120, JSONObject().apply {
                            put("ext1", App.ui?.id)
                            put("ext2", "老用户")
                            put("ext3", "Android")
                            put("ext4", "登录悬浮窗")
                        })
                }
            }
        }
        // Needs both the pending flag and a user. Clearing the flag before navigating stops the
        // self navigation with a tag id from repeating on the next resume.
        if (App.pendingRegisterGuide && App.ui != null) {
            App.pendingRegisterGuide = false
            findNavController().navigate(ChildIndexFragmentDirections.actionSelfWithTagId())
        }
        FragmentLifecycleHook.resumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.arrowImage.setOnClickListener(::onBookClick)
        binding.backImage.applyHeaderStyle()
        binding.titleText.applyHeaderStyle()
        binding.backImage.setOnClickListener(::onBackClick)

        // repeatOnLifecycle runs this block again each time the view reaches STARTED, so catalogs
        // are refetched whenever the screen comes back into view. A response that is not ok, has
        // no data, or holds only nulls leaves both lists unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                YueMiaoNetwork.getService()
                    .childrenCatalogListByRegion(RegionViewModel.getInstance().regionCode)
                    .takeIf { it.ok }?.data?.filterNotNull()?.takeIf { it.size > 0 }?.let { list ->
                    catalogs.clear()
                    catalogs.addAll(list)
                    // -1 means no catalog has been chosen yet. The state lives on the fragment
                    // rather than the view, so a view rebuilt after a return from the back stack
                    // keeps its earlier choice and takes the else branch.
                    if (selectedIndex.value == -1) {
                        // 接收其他页带过来的相关的科室id，定位它
                        args.tagId.takeIf { it != -1L }?.let { catalogId ->
                            list.forEachIndexed { index, childCatalog ->
                                if (childCatalog.id == catalogId) {
                                    // The loop never stops early, so if several catalogs share the
                                    // id, the last match wins.
                                    selectedIndex.value = index
                                }
                            }
                        } ?: kotlin.run {
                            // This run is reached only when tagId is -1. If a tagId matches
                            // nothing, let returns Unit rather than null, so this run is skipped
                            // and the index stays -1.
                            selectedIndex.value = 0
                        }
                        // Catches that unmatched case: for example, a tagId of 42 that is not in
                        // the list falls back to the first catalog.
                        if (selectedIndex.value == -1) selectedIndex.value = 0
                    } else {
                        // Clamps an earlier choice to the new list size, so index 5 with 3
                        // catalogs becomes 2; the size check above means the list is never empty
                        // here. Sub-catalogs are loaded directly in this branch because the index
                        // may stay the same, and the keyed effect below reruns only when it
                        // changes.
                        selectedIndex.value = selectedIndex.value.coerceAtMost(catalogs.size - 1)
                        YueMiaoNetwork.getService()
                            .childrenCatalogSub(catalogs[selectedIndex.value].id)
                            .takeIf { it.ok }?.let { data ->
                                data.data?.let { list ->
                                    subCatalogs.clear()
                                    subCatalogs.addAll(list)
                                }
                            }
                    }
                }
            }
        }
        binding.composeView.setContent {
            // remember returns the fragment's own state objects, so the composition and the
            // coroutine above read and write the same instances.
            val selectedIndex = remember {
                selectedIndex
            }
            var subCatalogs = remember { subCatalogs }
            val catalogs = remember { catalogs }
            // Restarts, cancelling any earlier load, whenever the selected index changes. On a
            // fresh fragment the catalogs are still empty at first composition, so nothing is
            // fetched. The later switch from -1 to a real index after loading starts the first
            // sub-catalog request.
            LaunchedEffect(selectedIndex.value) {
                catalogs.takeIf { it.isNotEmpty() }?.let { list ->
                    val catalog: ChildCatalog = list[selectedIndex.value]
                    YueMiaoNetwork.getService().childrenCatalogSub(catalog.id)
                        .takeIf { it.ok }
                        ?.let { data ->
                            data.data?.let { list ->
                                subCatalogs.clear()
                                subCatalogs.addAll(list)
                            }
                        }
                }
            }
            MdcTheme {
                LazyRow(modifier = Modifier.fillMaxSize()) {
                    // The selected tab is drawn red. Tapping a tab sets the index, which recolors
                    // the tabs and, through the keyed effect, reloads the sub-catalogs.
                    itemsIndexed(items = catalogs) { index, catalog ->
                        Text(
                            modifier = Modifier
                                .padding(5.dp)
                                .clickable {
                                    selectedIndex.value = index
                                    AnalyticsReporter.getInstance().reportEvent(
                                        "儿童疫苗专区",
                                        "儿童疫苗",
                                        "ChildIndexFragment",
                                        catalog.name,
                                        "",
                                        ""
                                    )
                                },
                            color = if (selectedIndex.value == index) Color.Red else Color.Black,
                            text = catalog.name
                        )
                    }
                }
                // The tab row and this list are both drawn to fill the same space, so the top
                // padding offsets the list below the tabs.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .fillMaxSize()
                ) {
                    items(subCatalogs) { sub ->
                        Row(
                            modifier = Modifier
                                .padding(5.dp)
                                .clickable {
                                    AnalyticsReporter.getInstance().reportEvent(
                                        "儿童疫苗专区",
                                        "儿童疫苗",
                                        "ChildIndexFragment",
                                        sub.name,
                                        "",
                                        ""
                                    )
                                    // Runs after the tap is reported by sub-catalog name. It
                                    // navigates with the sub-catalog's name, its id, its parent
                                    // catalog id and a fixed 1.
                                    view.findNavController().navigate(
                                        ChildIndexFragmentDirections.actionToVaccineProductList(
                                            sub.name,
                                            sub.id,
                                            sub.childrenCatalogId,
                                            1
                                        )
                                    )
                                }
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.child_vaccine_color),
                                contentDescription = null,
                                modifier = Modifier.size(60.dp),
                                contentScale = ContentScale.FillBounds
                            )
                            // The top padding works out to 15.5dp, next to a 60dp image.
                            Text(text = sub.name, Modifier.padding(top = (23 - 7.5).dp, start = 5.dp))
                        }
                    }
                }
            }
        }
        // Forwarded last, after the listeners and the Compose content are set up.
        FragmentLifecycleHook.viewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.userVisibleHintChanged(this, isVisibleToUser)
    }

    /**
     * These are initialised with the fragment, not the view, so they outlive view destruction
     * while the fragment stays on the back stack.
     */
    private val selectedIndex = mutableStateOf(-1)
    private val subCatalogs = mutableStateListOf<ChildCatalogSub>()
    private val catalogs = mutableStateListOf<ChildCatalog>()

}
