/*
 * Shows a list of membership purchase and gift records that the fragment's view model provides.
 * onCreate asks the view model to load the history. onViewCreated then collects historyFlow and
 * rebuilds the Compose content of the layout's composeView for each list it emits. An empty list
 * shows an inflated placeholder layout. Otherwise each record becomes a rounded card whose fields
 * depend on its dataType, and ItemText draws the labeled rows. Each lifecycle override calls super
 * first and then passes the same event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.settings.PageTitle
import app.util.viewBinding
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.databinding.FragmentVippurchaseHistoryBinding
import com.fenlatec.yuemiao.ui.fragment.typography
import tracking.FragmentLifecycleHook

@PageTitle(title = "会员购买记录")
class VipPurchaseHistoryFragment: Fragment(R.layout.fragment_vippurchase_history){
    /**
     * viewModels() scopes this to the fragment, so one instance outlives configuration changes
     * while the fragment is recreated around it.
     */
    val viewModel: VipPurchaseHistoryViewModel by viewModels()
    /**
     * Usable only while the fragment has a view. It is read only inside the coroutine launched on
     * viewLifecycleOwner in onViewCreated.
     */
    val binding by viewBinding(FragmentVippurchaseHistoryBinding::bind)

    @Composable
    fun ItemText(leftStr: String, right: String) {
        Row(
            modifier = Modifier.padding(top = 9.dp, bottom = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                leftStr,
                color = colorResource(id = R.color.textColor80),
                fontSize = 14.sp,
            )
            Text(
                right,
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(id = R.color.text_color),
                fontSize = 14.sp,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on each fragment creation, not each view creation. Coming back from the back
        // stack with a new view does not request again. After a configuration change, the
        // recreated fragment calls it again on the retained view model.
        viewModel.getVipPurchaseHistory()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Showing or hiding through a fragment transaction fires no pause or resume, so this
        // callback is the only notice the hook gets of that change.
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        // Forwarded after super so the hook sees the fragment already paused.
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        // Forwarded after super so the hook sees the fragment already resumed.
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle, not the fragment's. With State.CREATED it
        // keeps running while the fragment is paused or stopped and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every list emitted while the view exists reaches the block below. A new view
                // starts a fresh collection.
                viewModel.historyFlow.collect { history ->
                    binding.composeView.setContent {
                        MdcTheme {
                            // The page background and 12dp/16dp padding apply to both the
                            // placeholder and the list, so cards never touch the screen edges.
                            Box(
                                modifier = Modifier
                                    .background(colorResource(id = R.color.page_background))
                                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                            ) {
                                // An empty list replaces the list with the root of
                                // ActivityNetworkNullBinding, inflated with the fragment's
                                // layoutInflater and stretched to fill the padded box.
                                if (history.isEmpty()) {
                                    //空白页面
                                    AndroidView(
                                        { ActivityNetworkNullBinding.inflate(layoutInflater).root },
                                        Modifier.fillMaxHeight().fillMaxWidth(),
                                    )
                                } else {
                                    // A LazyColumn composes only the visible cards, so a long
                                    // history does not build every card at once.
                                    LazyColumn {
                                        // The index is unused. A record whose dataType is neither
                                        // 1 nor 2 emits nothing, so it takes a list slot with no
                                        // visible card. Items have no key, so they are tracked by
                                        // position.
                                        itemsIndexed(history) { _, data ->
                                            if (data.dataType == 1) {
                                                //vip购买记录
                                                Box(
                                                    modifier = Modifier
                                                        .padding(bottom = 12.dp)
                                                        .clip(RoundedCornerShape(8.dp))
                                                        .background(colorResource(id = R.color.backgroundColor))
                                                        .padding(
                                                            start = 16.dp,
                                                            top = 16.dp,
                                                            end = 16.dp,
                                                            bottom = 8.dp
                                                        )
                                                        .fillParentMaxWidth()
                                                        .wrapContentHeight(),
                                                    contentAlignment = Alignment.TopStart
                                                ) {
                                                    // In the card's modifier chain, the outer 12dp
                                                    // bottom padding comes before clip and background,
                                                    // so it stays a transparent gap between cards. The
                                                    // 16/16/16/8dp padding sits inside the rounded 8dp
                                                    // background. fillParentMaxWidth stretches the card
                                                    // to the LazyColumn's width.
                                                    Column(
                                                        verticalArrangement = Arrangement.Top,
                                                        horizontalAlignment = Alignment.Start,
                                                    ) {
                                                        // A purchase card is titled by the record's
                                                        // pricingStrategyName.
                                                        Text(
                                                            text = data.pricingStrategyName,
                                                            color = colorResource(id = R.color.text_color),
                                                            fontSize = 16.sp,
                                                            style = typography.h6
                                                        )
                                                        // Padding comes before height and background, so
                                                        // this divider's slot is 16 + 0.5 + 8 = 24.5dp tall,
                                                        // but only the inner 0.5dp strip is painted with
                                                        // divider_color.
                                                        Spacer(
                                                            modifier = Modifier
                                                                .padding(top = 16.dp, bottom = 8.dp)
                                                                .fillParentMaxWidth()
                                                                .height(0.5.dp)
                                                                .background(
                                                                    colorResource(
                                                                        id = R.color.divider_color,
                                                                    ),
                                                                ),
                                                        )
                                                        // Purchase cards show payTime as the purchase time,
                                                        // unformatted.
                                                        ItemText("购买时间", data.payTime)
                                                        // The payment code picks a label. Codes 1 and 2 map
                                                        // to the two labels below. Any other code, including
                                                        // 0, shows the payment label with an empty value.
                                                        ItemText(
                                                            "支付方式",
                                                            when (data.paymentType) {
                                                                1 -> "微信支付"
                                                                2 -> "支付宝支付"
                                                                else -> ""
                                                            },
                                                        )
                                                        // The order number is shown exactly as subNoStr
                                                        // holds it.
                                                        ItemText("订单编号", data.subNoStr)
                                                    }
                                                }
                                            } else if (data.dataType == 2) {
                                                //赠送记录
                                                Box(
                                                    modifier = Modifier
                                                        .padding(bottom = 12.dp)
                                                        .clip(RoundedCornerShape(8.dp))
                                                        .background(colorResource(id = R.color.backgroundColor))
                                                        .padding(
                                                            start = 16.dp,
                                                            top = 16.dp,
                                                            end = 16.dp,
                                                            bottom = 8.dp
                                                        )
                                                        .fillParentMaxWidth()
                                                        .wrapContentHeight(),
                                                    contentAlignment = Alignment.TopStart
                                                ) {
                                                    Column(
                                                        verticalArrangement = Arrangement.Top,
                                                        horizontalAlignment = Alignment.Start,
                                                    ) {
                                                        // The title is a fixed gift label, not a field of
                                                        // data, so every gift card has the same heading.
                                                        Text(
                                                            text = "活动赠送",
                                                            color = colorResource(id = R.color.text_color),
                                                            fontSize = 16.sp,
                                                            style = typography.h6
                                                        )
                                                        // Same 24.5dp divider slot as on purchase cards,
                                                        // with only 0.5dp painted.
                                                        Spacer(
                                                            modifier = Modifier
                                                                .padding(top = 16.dp, bottom = 8.dp)
                                                                .fillParentMaxWidth()
                                                                .height(0.5.dp)
                                                                .background(
                                                                    colorResource(
                                                                        id = R.color.divider_color,
                                                                    ),
                                                                ),
                                                        )
                                                        // Gift cards take their time from createTime, where
                                                        // purchase cards use payTime.
                                                        ItemText("赠送时间", data.createTime)
                                                        // freeDays is written before the day unit, so a
                                                        // value of 30 shows as "30天".
                                                        ItemText("赠送时长", "${data.freeDays}天")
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
            }
        }
        // launchWhenCreated returns without waiting for any emission, so this hook runs once per
        // view creation, right after the collector is started.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Forwarded after super so the hook receives the same visibility flag the fragment just
        // recorded.
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
