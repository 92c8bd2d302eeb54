/*
 * Fetches a list for the selected city and shows it in a ComposeView, with a header row that opens
 * a region picker and a history screen. A city picked through listenForCityResult is written into
 * two Compose state fields that the composition reads, so a new region code restarts both
 * produceState requests: member info and the list itself. An empty list shows the header over a
 * white empty-state card, while a non-empty list scrolls and draws the header only above its first
 * item. A failed request stores its code in statusCode, which onResume checks against "1001"
 * before it disposes the composition. onResume, onPause, onViewCreated, onHiddenChanged and
 * setUserVisibleHint each forward to FragmentLifecycleHook with this fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.settings.PageTitle
import app.network.YueMiaoNetwork
import coil.compose.AsyncImage
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LotteryItem
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.lottery.LotteryListItem
import app.feed.noRippleClickable
import app.config.ServerConfig
import app.navigation2.GlobalDirections
import tracking.FragmentLifecycleHook
import app.navigation.UriRouter
import widgets.LoadingIndicator

/**
 * The fragment builds its whole UI in Compose and keeps the selected city in Compose state, so a
 * pick made elsewhere updates this screen without rebuilding the view.
 */
@PageTitle(title = "摇号助手")
class LotteryListFragment : Fragment() {
    /**
     * Scoped to the host activity by activityViewModels, so the flag that the banner click sets is
     * written to the instance shared with the other fragments of that activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Seeded from RegionViewModel.instance when the fragment object is created, then overwritten
     * by the picker callback; as Compose state, each write repaints the header text.
     */
    private var cityName: String? by mutableStateOf(RegionViewModel.instance.getCity())
    /**
     * The key of both produceState calls, so changing it cancels any request still running and
     * starts new ones; when null it is sent to lotteryList as an empty string.
     */
    private var cityId: String? by mutableStateOf(RegionViewModel.instance.regionCode)
    /**
     * Assigned in onCreateView and read in onResume, which the fragment lifecycle always runs
     * later, so the lateinit is set before it is read.
     */
    lateinit var composeView: ComposeView
    /**
     * Not Compose state, so writing it triggers no recomposition; it is read only in onResume. It
     * is reassigned when a response fails and set back to "0000" once onResume has disposed the
     * composition after a "1001".
     */
    private var statusCode = "0000"

    /**
     * The listener is registered once per fragment instance, not once per view, and its callback
     * only writes the two state fields, so the header and the id-keyed requests follow whatever
     * city comes back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenForCityResult {
            cityName = it.cityName
            cityId = it.regionCode
        }

    }

    /**
     * The view is built in code, so inflater and container go unused; the returned view is also
     * kept in composeView for onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            composeView = this

            setContent {
                LoadingIndicator()

                val coroutineScope = rememberCoroutineScope()
                // Reading both state fields at the top subscribes this content lambda to them, so
                // a new pick recomposes it: city feeds the header text and id keys the requests.
                val city = cityName
                val id = cityId
                // Starting at memberStatus 1 keeps the retrieve banner hidden until a response
                // says otherwise. Keyed on id even though getMemberInfo takes no argument, so
                // member info is fetched again on every city change. On failure the value keeps
                // what it held, either the initial object or the last success, and only statusCode
                // changes.
                val vipInfoState = produceState(VipInfo(memberStatus = 1), id) {
                    val resultBean = YueMiaoNetwork.getService().getMemberInfo()
                    if (resultBean.ok && resultBean.data != null) {
                        value = resultBean.data
                    } else {
                        statusCode = resultBean.code
                    }
                }
                // The state holder is remembered without a key and only the request restarts when
                // id changes, so a failed request clears the list instead of keeping the previous
                // city's. The list also starts empty, so the empty-state card shows until the
                // first response arrives.
                val data = produceState<List<LotteryItem>>(listOf(), id) {
                    val resultBean = YueMiaoNetwork.getService().lotteryList(id ?: "")
                    if (resultBean.ok && resultBean.data != null) {
                        value = resultBean.data
                    } else {
                        value = listOf()
                        // This branch also runs when ok is true but data is null, so statusCode
                        // then receives whatever code came with that response.
                        statusCode = resultBean.code
                    }
                }
                MdcTheme {
                    Box(
                        modifier = Modifier
                    ) {
                        // Composed first, so it sits behind both branches; the single weighted
                        // Spacer stretches over the whole column and paints the light blue
                        // backdrop.
                        Column(modifier = Modifier.fillMaxSize()) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .background(Color(0xFFE6F6FF))
                            )
                        }
                        // The branch depends only on list size, so an empty response, a failed
                        // request and the wait for the first response all show this layout.
                        if (data.value.isEmpty()) {
                            // Header image at full width with its own aspect ratio; the rows and
                            // the card below are stacked over it with fixed top paddings.
                            Box(modifier = Modifier.fillMaxSize()) {
                                AsyncImage(
                                    model = R.drawable.bg_vaccine_list_header,
                                    contentDescription = "",
                                    modifier = Modifier.fillMaxWidth(),
                                    contentScale = ContentScale.FillWidth
                                )
                                // City selector on the left; the weighted Spacer between the two
                                // inner rows pushes the history link to the right edge.
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 14.dp)
                                ) {
                                    // The picker's answer does not come back through this lambda
                                    // but through the listener registered in onCreate.
                                    Row(modifier = Modifier.noRippleClickable {
                                        this@LotteryListFragment.navigateToRegionPicker()
                                    }) {
                                        Text(
                                            text = city ?: "",
                                            color = Color.White,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = getFontFamily()
                                        )

                                        Spacer(modifier = Modifier.width(2.dp))
                                        AsyncImage(
                                            model = R.drawable.ic_skin_down_arrow,
                                            contentDescription = "",
                                            modifier = Modifier.size(24.dp)
                                        )
                                    }
                                    Spacer(modifier = Modifier.weight(1f))
                                    Row(modifier = Modifier.noRippleClickable {
                                        findNavController().navigate(R.id.lotteryHistoryFragment)   // 我的摇号 (MyLotterysFragment)
                                    }) {
                                        AsyncImage(
                                            model = R.drawable.ic_link,
                                            contentDescription = "",
                                            modifier = Modifier.size(24.dp)
                                        )
                                        Spacer(modifier = Modifier.width(2.dp))
                                        Text(
                                            text = "我的摇号",
                                            color = Color.White,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = getFontFamily()
                                        )
                                    }
                                }

                                // Shown for any memberStatus other than 1, so it stays hidden
                                // while the initial value holds and after a failed member request
                                // that left the initial value in place.
                                if (vipInfoState.value?.memberStatus != 1) {
                                    AsyncImage(
                                        model = R.drawable.icon_retrieve_lottery,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(horizontal = 20.dp)
                                            .padding(top = 131.dp)
                                            .fillMaxWidth()
                                            .aspectRatio(11.551724f)
                                            .clickable {
                                                // The shared flag is set before UriRouter opens the
                                                // full alternate URL from ServerConfig, so it
                                                // already holds true when routing starts.
                                                viewModel.flag = true
                                                UriRouter.route(
                                                    requireContext(),
                                                    ServerConfig.instance.getFullAltUrl()
                                                )
                                            }
                                    )
                                }

                                // Modifier order decides the card's box: padding from the top and
                                // sides, then fillMaxHeight, then the bottom padding, then the
                                // background, so the white rounded card starts 172dp down, sits
                                // 20dp in from each side and stops 40dp above the bottom.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 172.dp)
                                        .padding(horizontal = 20.dp)
                                        .fillMaxHeight()
                                        .padding(bottom = 40.dp)
                                        .background(Color.White, RoundedCornerShape(20.dp)),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // Weights 120 and 254 split the card's leftover height, so the
                                    // image and text start at 120/374, about 32 percent of the
                                    // free space from the top, rather than centred.
                                    Spacer(modifier = Modifier.weight(120f))
                                    AsyncImage(
                                        model = R.drawable.ic_skin_empty,
                                        contentDescription = "",
                                        modifier = Modifier.size(144.dp)
                                    )
                                    Text(
                                        text = "当前城市暂无摇号活动",
                                        modifier = Modifier,
                                        color = Color(0xFFC8CACC),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                    Spacer(modifier = Modifier.weight(254f))
                                }
                            }
                        } else {
                            // The transparent background lets the backdrop show between items
                            // spaced 20dp apart, and the 40dp bottom content padding matches the
                            // empty card's bottom margin.
                            LazyColumn(
                                modifier = Modifier
                                    .background(Color.Transparent)
                                    .fillMaxWidth()
                                    .padding(horizontal = 0.dp),
                                contentPadding = PaddingValues(bottom = 40.dp),
                                verticalArrangement = Arrangement.spacedBy(20.dp)
                            ) {
                                // Items have no key, so they are identified by position; the
                                // header exists only inside index 0, so it scrolls away with the
                                // first item.
                                itemsIndexed(data.value) { index, item ->
                                    if (index == 0) {
                                        // The same header as in the empty branch, rebuilt here so
                                        // that it takes part in scrolling.
                                        Box(modifier = Modifier.fillMaxSize()) {
                                            AsyncImage(
                                                model = R.drawable.bg_vaccine_list_header,
                                                contentDescription = "",
                                                modifier = Modifier.fillMaxWidth(),
                                                contentScale = ContentScale.FillWidth
                                            )
                                            Row(
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(
                                                        horizontal = 16.dp,
                                                        vertical = 14.dp
                                                    )
                                            ) {
                                                Row(modifier = Modifier.noRippleClickable {
                                                    navigateToRegionPicker(
                                                        
                                                    )
                                                }) {
                                                    Text(
                                                        text = city ?: "",
                                                        color = Color.White,
                                                        fontSize = 16.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = getFontFamily()
                                                    )

                                                    Spacer(modifier = Modifier.width(2.dp))
                                                    AsyncImage(
                                                        model = R.drawable.ic_skin_down_arrow,
                                                        contentDescription = "",
                                                        modifier = Modifier.size(24.dp)
                                                    )
                                                }
                                                Spacer(modifier = Modifier.weight(1f))
                                                Row(modifier = Modifier.noRippleClickable {
                                                    findNavController().navigate(R.id.lotteryHistoryFragment)   // 我的摇号 (MyLotterysFragment)
                                                }) {
                                                    AsyncImage(
                                                        model = R.drawable.ic_link,
                                                        contentDescription = "",
                                                        modifier = Modifier.size(24.dp)
                                                    )
                                                    Spacer(modifier = Modifier.width(2.dp))
                                                    Text(
                                                        text = "我的摇号",
                                                        color = Color.White,
                                                        fontSize = 16.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = getFontFamily()
                                                    )
                                                }
                                            }

                                            if (vipInfoState.value?.memberStatus != 1) {
                                                AsyncImage(
                                                    model = R.drawable.icon_retrieve_lottery,
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .padding(horizontal = 20.dp)
                                                        .padding(top = 131.dp)
                                                        .fillMaxWidth()
                                                        .aspectRatio(11.551724f)
                                                        .clickable {
                                                            viewModel.flag =
                                                                true
                                                            UriRouter.route(
                                                                requireContext(),
                                                                ServerConfig.instance.getFullAltUrl()
                                                            )
                                                        }
                                                )
                                            }

                                            // The first item is placed 172dp down, the same offset
                                            // as the empty-state card, so it appears below the
                                            // header row and the banner.
                                            Column(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(top = 172.dp),
                                                horizontalAlignment = Alignment.CenterHorizontally,
                                            ) {
                                                // A tap navigates to the destination that
                                                // GlobalDirections builds from item.id, the only
                                                // field of the item that navigation uses.
                                                LotteryListItem(item) {
                                                    findNavController().navigate(
                                                        GlobalDirections
                                                            .lotteryDerailAction(item.id)
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        // Every item after the first is drawn without the header
                                        // and navigates the same way.
                                        LotteryListItem(item) {
                                            findNavController().navigate(
                                                GlobalDirections
                                                    .lotteryDerailAction(item.id)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The code is checked only here, so a 1001 that arrives while the screen is resumed takes
     * effect on the next resume, for example after returning from another screen; resetting it
     * means one such response disposes the composition only once.
     */
    override fun onResume() {
        super.onResume()
        // A request that answered with code 1001 drops the current composition
        if (statusCode == "1001") {
            composeView.disposeComposition()
            statusCode = "0000"
        }
        // The hook runs after the status check, whether or not the composition was disposed.
        FragmentLifecycleHook.resumed(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint change is passed to the hook together with this fragment.
        FragmentLifecycleHook.userVisibleChanged(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forwarded after the superclass call with the view built in onCreateView.
        FragmentLifecycleHook.viewCreated(this, view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Pausing changes no fragment state here; the event only goes to the hook.
        FragmentLifecycleHook.paused(this)

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide changes go to the hook and do not touch the composition or its requests.
        FragmentLifecycleHook.hiddenChanged(this, hidden)
    }
}
