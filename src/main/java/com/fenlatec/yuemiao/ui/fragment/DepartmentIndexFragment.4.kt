package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.VaccineVo
import app.settings.PageTitle
import image.IconKt2
import kotlinx.coroutines.flow.MutableStateFlow
import modifiers.clickable

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment: Fragment() {

    var flag = false
    val textState = mutableStateOf("")
    val vaccineList: MutableList<VaccineVo> = ArrayList()
    val navArgs by navArgs<DepartmentIndexFragmentArgs>()
    var homeState = MutableStateFlow(HPHomeV2Vo())
    var noticeFlow = MutableStateFlow(Notice())
    val countFlow = MutableStateFlow(0)

    @Composable
    fun ArticleItem(widthPx: Int, vo: HPCarefullyArticleVo) {
        // Card width is half of what remains after an 11dp gap, so two cards fit side by side;
        // e.g. widthPx 1080 at density 3 gives (360dp - 11dp) / 2 = 174.5dp.
        Column(
            modifier = Modifier
                .width(((LocalDensity.current.run { widthPx.toDp() } - 11.dp) / 2))
                .background(Color.White, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    click(HPCarefullArticleEvent(vo))
                }
        ) {
            Box(
                modifier = Modifier
            ){
                // Starts as Crop; the callback switches it to Inside on any state change, and
                // nothing sets it back to Crop while this item stays composed.
                val contentState = remember { mutableStateOf(ContentScale.Crop) }
                IconKt2.showImg(
                    url = vo.imgUrl,
                    contentDescription = "",
                    placeHolder = painterResource(R.drawable.img_placeholder),
                    failHolder = painterResource(R.drawable.img_placeholder),
                    modifier = Modifier.size(
                        LocalDensity.current.run {
                            // Same formula as the card width, so the image is a square that fills
                            // the card.
                            widthPx.toDp() -11.dp
                        } / 2
                    ).background(Color(0xFFEBEBEB)),
                    scale = contentState.value,
                    stateChangedCallback = remember(contentState) {
                        { _ -> contentState.value = ContentScale.Inside }
                    }
                )
                // The play icon is drawn over the top-end corner of the image only for video
                // articles.
                if (vo.isVideo){
                    IconKt2.showIcon(
                        id = R.drawable.ic_video_play,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 10.dp, top = 12.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
            Row {
                Text(
                    text = vo.title,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Fonts.fontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    lineHeight = 20.sp,
                    modifier = Modifier.padding(horizontal = 10.dp)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            val baseModify = Modifier.padding(start = 10.dp)
            // The shown count adds baseRead to readNum, e.g. 100 and 23 show "123人看过".
            Text(
                text = "${vo.baseRead + vo.readNum}人看过",
                color = Color(0xFF898C8F),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Fonts.fontFamily(),
                lineHeight = 16.sp,
                modifier = baseModify,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
    fun cancelUserIsWantVaccineById(id: Long){
        // The block waits until the lifecycle is at least CREATED and is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            val result = vm.apiService.cancelUserIsWantVaccine(
                CancelUserIsWantVaccineByIdRe(id)
            )
            //是否成功获取到数据
            if (result.ok && result.data != null) {
                val content = result.data!!
                // The toast and refresh happen only when the server returns true; false, null data
                // or a failed result leave the screen unchanged and show no message.
                if (content){
                    ToastUtils2.showMessage("取消成功")
                    refreshData()
                }
            }
        }
    }

}
