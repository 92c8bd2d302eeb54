/*
 * Draws the personal center's goods card in Compose as a background picture with a row of tappable
 * goods thumbnails laid over it. Data comes from the view model's personalCenterFlow as a Compose
 * state. It then passes through a derived state built by GoodsVoProvider to reach the goods value
 * object. The whole card has its own click action, GoodsEntryClickAction, and each thumbnail has
 * another, GoodsClickHandler.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.fenlatec.yuemiao.network.bean.PersonalCenterData
import com.fenlatec.yuemiao.network.bean.PersonalCenterGoodsVo

import app.feed.noRippleClickable

class GoodsSection(private val fragment: MyCenterFragment) {

    @Composable
    fun Content() {
        // collectAsState with no initial value requires personalCenterFlow to be a StateFlow, and
        // reading the value below makes this composable recompose when the flow updates.
        val personalCenterDataState =
            fragment.homeViewModel.personalCenterFlow.collectAsState()
        val personalCenterData = unwrapCenterData(personalCenterDataState)
        // The derived state is rebuilt when the center data changes by equality and is kept across
        // other recompositions, so its readers are told only when the goods value object changes.
        val personalCenterGoodsVoState = remember(personalCenterData) {
            derivedStateOf(GoodsVoProvider(personalCenterDataState))
        }
        val personalCenterGoodsVo = unwrapGoodsVo(personalCenterGoodsVoState)
        // When the goods list is empty, nothing is drawn, not even the background.
        if (personalCenterGoodsVo.goodsList.isNotEmpty()) {
            // The card's tap action is given the derived state object rather than a snapshot of
            // the goods value.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .noRippleClickable(
                        onClick = GoodsEntryClickAction(
                            fragment,
                            personalCenterGoodsVoState
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The picture fills the card's width and its height follows from the ratio, so a
                // 300dp-wide card gets a picture about 112dp tall.
                k.a(
                    personalCenterGoodsVo.backgroundImageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.6796875f),
                    contentScale = ContentScale.Crop
                )
                // Box stacks its children, so this column lies on top of the picture from its
                // top-left corner. Its content is 46 + 66 + 16 = 128dp tall, and the Box takes the
                // taller of that and the picture.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Pushes the thumbnail row 46dp down from the card's top edge.
                    Spacer(modifier = Modifier.height(46.dp))
                    // The row scrolls sideways when the thumbnails are wider than the card.
                    Row(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        for (index in personalCenterGoodsVo.goodsList.indices) {
                            val goods = personalCenterGoodsVo.goodsList[index]
                            // Only the first thumbnail has no leading gap, so it starts flush with
                            // the row's 12dp start padding and the others sit 8dp apart.
                            k.a(
                                goods.goodsImg,
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(
                                        start = if (index == 0) 0.dp else 8.dp,
                                        top = 0.dp,
                                        end = 0.dp,
                                        bottom = 0.dp
                                    )
                                    .size(66.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color(0xFFFFF8F2))
                                    .noRippleClickable(
                                        onClick = GoodsClickHandler(
                                            goods,
                                           fragment
                                        )
                                    ),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    companion object {
        /**
         * Each helper reads a state's value, and a read inside composition or a derivedStateOf
         * lambda registers that state as a dependency.
         */
        fun unwrapCenterData(personalCenterDataState: State<PersonalCenterData>): PersonalCenterData {
            return personalCenterDataState.value
        }

        fun unwrapGoodsVo(personalCenterGoodsVoState: State<PersonalCenterGoodsVo>): PersonalCenterGoodsVo {
            return personalCenterGoodsVoState.value
        }
    }
}
