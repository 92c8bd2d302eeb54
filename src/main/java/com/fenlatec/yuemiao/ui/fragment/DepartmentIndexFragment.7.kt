package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.DepartmentIndexBinding
import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import com.fenlatec.yuemiao.network.bean.TopicInfo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import image.RemoteImage
import kotlinx.coroutines.flow.MutableStateFlow
import modifier.composeClickable
import app.settings.PageTitle
import viewbinding.viewBinding

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment(R.layout.department_index) {

    val binding: DepartmentIndexBinding by viewBinding(DepartmentIndexBinding::bind)
    val keyword = mutableStateOf("")
    val productTabList = mutableListOf<VaccineVo>()

    var isFirstLoad: Boolean = true

    /**
     * 专题内容
     */
    val topicFlow = MutableStateFlow(emptyList<TopicInfo>())

    @Composable
    fun ProductItem(productWidth: Int, columnProductVo: ColumnProductVo) {
        // Half of productWidth after taking 11dp off, with productWidth in pixels: 720px at
        // density 2 is 360dp, so (360 - 11) / 2 = 174.5dp. The cover below uses the same value, so
        // the image is square and as wide as the card.
        Column(modifier = Modifier
            .width(((with(LocalDensity.current) { productWidth.toDp() } - 11.dp) / 2f))
            .background(
                Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .composeClickable {
                // Only product types 1, 2 and 3 navigate. Any other type does nothing when tapped.
                when (columnProductVo.productType) {
                    1 ->
                        toFragmentKt(ProductDetailSecKillFragment.newInstance(columnProductVo.productId, columnProductVo.productType))
                    2 -> {
                        // activityPrice of -1 means there is no activity price. It is checked
                        // before price == 0, so an item with an activity price and a zero price
                        // still opens the activity page.
                        if (columnProductVo.activityPrice != -1) {
                            toFragmentKt(ProductDetailActivityFragment.newInstance(columnProductVo.productId, columnProductVo.productType))
                        }
                        else if (columnProductVo.price == 0) {
                            toFragmentKt(ProductDetailFreeFragment.newInstance(columnProductVo.productId, columnProductVo.productType))
                        }
                        else {
                            toFragmentKt(ProductDetailSubscribeFragment.newInstance(columnProductVo.productId, columnProductVo.productType))
                        }
                    }
                    3 ->
                        toFragmentKt(ProductDetailQuantumFragment.newInstance(columnProductVo.productId, columnProductVo.productType))
                }
            }) {
            Box {
                // Starts as Crop for the cover. After a failed load it switches to Fit and stays
                // that way while this item stays composed, so the placeholder is not cropped.
                val contentScale = remember { mutableStateOf(ContentScale.Crop) }

                val default = when (columnProductVo.productType) {
                    1 -> R.drawable.icon_default_shot
                    2 -> {
                        // Type 2 gets the free placeholder under the same rule the click handler
                        // uses for the free page: no activity price and a zero price. Every other
                        // type 2 item gets the paid placeholder.
                        if (columnProductVo.activityPrice == -1 && columnProductVo.price == 0) {
                            R.drawable.icon_default_free
                        } else {
                            R.drawable.icon_default_pay
                        }
                    }
                    3 -> R.drawable.icon_default_quantum
                    else -> R.drawable.ic_default_product
                }

                RemoteImage(
                    data = columnProductVo.coverImg,
                    contentDescription = "",
                    modifier = Modifier.size((with(LocalDensity.current) { productWidth.toDp() } - 11.dp) / 2f).background(Color(0xFFEBEBEB)),
                    //请求过程中悬浮展示的图片
                    loadingImagePainter = painterResource(id = default),
                    //图片请求失败悬浮展示的图片
                    errorImagePainter = painterResource(id = default),
                    onError = { _ -> contentScale.value = ContentScale.Fit },
                    contentScale = contentScale.value
                )
            }

            // 间隔
            Spacer(Modifier.height(10.dp))

            // 名称
            Row {
                // The name is limited to two lines and ellipsized, so long names don't push the
                // price down unevenly.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 10.dp),
                    text = columnProductVo.productName,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    lineHeight = 20.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // 间隔
            Spacer(Modifier.height(4.dp))

            // 价格
            when (columnProductVo.productType) {
                1 -> {
                    // Type 1 shows no price row when the price is 0 or less. The card then goes
                    // straight from the name to the subscribe line.
                    if (columnProductVo.price > 0) {
                        Row(
                            Modifier.fillMaxWidth()
                        ) {
                            // Prices are stored in hundredths: 12990 becomes 129.9 before
                            // roundTo(2) and formatPrice.
                            Text(
                                "¥${columnProductVo.price.div(100.0).roundTo(2).formatPrice()}",
                                modifier = Modifier.padding(start = 10.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily(),
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
                // Type 2 always shows a price row, even when the price is 0, unlike type 1.
                2 -> {
                    Row(
                        Modifier
                            .fillMaxWidth()
                    ) {
                        // With an activity price, the card shows a tag, then the activity price,
                        // then the normal price struck through. Without one, only the normal price
                        // shows, in bold.
                        if (columnProductVo.activityPrice != -1) {
                            Text(
                                "优惠价",
                                modifier = Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        Color(0x14FF443D),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .padding(2.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 8.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily(),
                                lineHeight = 12.sp
                            )

                            Text(
                                "¥${columnProductVo.activityPrice.div(100.0).roundTo(2).formatPrice()}",
                                modifier = Modifier.padding(start = 4.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily(),
                                lineHeight = 20.sp
                            )

                            Text(
                                "¥${columnProductVo.price.div(100.0).roundTo(2).formatPrice()}",
                                modifier = Modifier.padding(start = 2.dp, top = 4.dp),
                                color = Color(0xFF898C8F),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                lineHeight = 14.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        } else {
                            Text(
                                "¥${columnProductVo.price.div(100.0).roundTo(2).formatPrice()}",
                                modifier = Modifier.padding(start = 10.dp),
                                color = Color(0xFFFF443D),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily(),
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
                3 -> {
                    Row(
                        Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            "¥${columnProductVo.price.div(100.0).roundTo(2).formatPrice()}",
                            modifier = Modifier.padding(start = 10.dp),
                            color = Color(0xFFFF443D),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            lineHeight = 20.sp
                        )
                    }
                }
                else -> {}
            }

            // 间隔
            Spacer(Modifier.height(6.dp))

            // 无预约时不显示预约信息
            val subscribeInfo = when (columnProductVo.subscribeNum) {
                // A subscribeNum of 0 gives no line. Counts from 1 to 10 show a general "recently
                // subscribed" text instead of the number. Larger counts show the exact figure.
                0 -> {
                    null
                }
                in 1..10 -> {
                    "近期有预约"
                }
                else -> {
                    "${columnProductVo.subscribeNum}人已预约"
                }
            }

            // The 12dp bottom gap is added only together with the subscribe line. Cards without
            // that line end 6dp below the price.
            if (subscribeInfo != null) {
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp),
                    text = subscribeInfo,
                    color = Color(0xFF898C8F),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    lineHeight = 16.sp
                )

                // 间隔
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
