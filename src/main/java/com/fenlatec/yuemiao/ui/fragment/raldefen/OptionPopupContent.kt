/*
 * Draws a bottom panel over a dimmed full-screen overlay, with content chosen by
 * fragment.tabState: 1 shows region chips, 2 a status row, 3 a sort picker, and any other value
 * only an untitled header. Tapping the overlay or the close icon calls fragment.hidePopup. Regions
 * come from the home view model's LiveData, and the chosen region lives in remembered state passed
 * to the region content. The keyboard inset is read on each composition and lifts the panel once
 * it exceeds 120dp.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import app.lottery.clickable

/**
 * 点击区域/排序/状态后的弹框
 */
@Composable
fun OptionPopupContent(
    fragment: RaldeFenProductListFragment,
) {
    // regionCode may be null; orEmpty below turns that into an empty code for the default
    // whole-district entry.
    val code = fragment.regionCode
    // Mirrors the LiveData's current value, null while it has none, and recomposes the popup on
    // each change.
    val regions = fragment.homeViewModel.childRegions.observeAsState()

    // remember has no keys, so this entry is built once; later changes to fragment.regionCode do
    // not reset the selection, only writes through this state do.
    val selectedRegionState = remember {
        mutableStateOf(ChildRegionData("全城区", code.orEmpty()))
    }

    // Black at alpha 0x44 gives a light dimming layer, and its click handler closes the popup, so
    // any tap outside the panel dismisses it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x44000000))
            .clickable {
                fragment.hidePopup()
            },
        contentAlignment = Alignment.TopStart,
    ) {


        // The current Density, used to convert the keyboard's pixel inset into dp.
        val inputService = LocalDensity.current
        val inset = remember { mutableStateOf(0.dp) }
        with(inputService) {
            // Example: a 900px keyboard at density 3.0 becomes 300dp in inset, and the panel then
            // gets 300 - 120 = 180dp of extra bottom padding; with no keyboard the inset is 0 and
            // that padding clamps to 0.
            val i = WindowInsets.ime.getBottom(inputService)
            val v = i.toDp().value
            setBottomInset(inset, v)
        }

        // Anchored to the overlay's bottom with only the top corners rounded; the 128dp minimum
        // height still applies when tabState matches no branch.
        Column(
            modifier = Modifier
                .background(
                    Color.White, RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Bottom)
                .heightIn(min = 128.dp)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 0.dp, vertical = 20.dp)
                // 键盘弹出时，底部留出超过 120dp 的那部分高度
                .padding(bottom = maxOf(0.dp, getBottomInset(inset).dp - 120.dp))
                .clickable {
                    // 拦截点击，不传到背景
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Any tabState other than 1, 2 or 3 gives an empty title, and the when below then
                // draws no body.
                val titlePopup = when (fragment.tabState) {
                    1 -> "选择区域"
                    2 -> "体检状态"
                    3 -> "选择排序"
                    else -> ""
                }
                Text(
                    text = titlePopup,
                    color = Color(0xFF1A2129),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = AppFonts.getFontFamily(),
                    lineHeight = 20.sp,
                )
                // The weighted spacer takes the leftover row width, so the close icon sits at the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The close icon has the same effect as tapping the overlay.
                AsyncImage(
                    model = R.drawable.ic_hide_popup,
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(end = 0.dp)
                        .clickable {
                            fragment.hidePopup()
                        },
                )
            }


            Spacer(modifier = Modifier.height(20.dp))

            when (fragment.tabState) {

                1 -> {
                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        // RegionChipsContent gets the observed regions, the fragment and the
                        // shared selection state, and its result is invoked with this
                        // BoxWithConstraintsScope.
                        RegionChipsContent(regions, fragment, selectedRegionState)(this)
                    }
                }

                2 -> {
                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        StatusTabRow(fragment)
                    }
                }

                3 -> {
                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        SortPickerContent(fragment)
                    }
                }

                else -> Unit
            }

            Spacer(modifier = Modifier.height(20.dp))


        }
    }
}

private fun getRegions(regions: State<List<ChildRegionData>?>): List<ChildRegionData>? {
    return regions.value
}

private fun getRegionState(state: MutableState<ChildRegionData>): ChildRegionData {
    return state.value
}

private fun setRegionState(state: MutableState<ChildRegionData>, value: ChildRegionData) {
    state.value = value
}

/**
 * Returns the bare dp number, not a Dp, so the caller wraps it again with .dp before subtracting
 * 120dp.
 */
private fun getBottomInset(state: MutableState<Dp>): Float {
    return state.value.value
}

/**
 * Stores a dp number as Dp; the caller passes the keyboard inset already converted from pixels.
 */
private fun setBottomInset(state: MutableState<Dp>, value: Float) {
    state.value = value.dp
}
