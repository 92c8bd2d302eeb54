/*
 * Draws one entry of the personal-info list: a title, then an optional right-aligned text value
 * and an optional round avatar loaded from a URL, with a thin divider beneath. An empty string for
 * value or imageUrl leaves that part out, so callers pick the variant by which arguments they
 * pass.
 */
package privacy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.fenlatec.yuemiao.R

/**
 * 个人中心的列表项组件
 * @param title 列表项标题
 * @param value 列表项内容（可选）
 * @param imageUrl 头像图片（可选）
 */
@Composable
fun personInfoItem(title: String, value: String = "", imageUrl: String = "") {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start// 水平居左
    ) {
        // The title takes only its natural width, and the weighted value and avatar children share
        // whatever width is left.
        Row(
            horizontalArrangement = Arrangement.Start,//水平居左
            verticalAlignment = Alignment.Top// 垂直居上
        ) {
            //title
            Text(
                text = title, modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 0.dp, vertical = 24.dp),
                color = colorResource(id = R.color.black5),
                fontSize = 16.sp
            )
            // The 24dp vertical padding on both texts sets the row height; TextAlign.End pushes
            // the value against the right edge.
            if (value.isNotEmpty()) {
                //value
                Text(
                    text = value, modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 0.dp, vertical = 24.dp),
                    color = colorResource(id = R.color.black5),
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
            }
            // If both value and imageUrl are set, each has weight 1f, so they split the remaining
            // width equally, for example 100dp each out of 200dp.
            if (imageUrl.isNotEmpty()) {
                //imageUrl
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(
                            Alignment.CenterVertically
                        ),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The same default shape is used while loading and on failure, so the slot
                    // always shows an image; CircleCropTransformation makes the result round.
                    val painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .placeholder(R.drawable.shape_default_profilepicture)
                            // 加载失败时显示的图片
                            .error(R.drawable.shape_default_profilepicture)
                            .transformations(CircleCropTransformation())
                            .build()
                    )
                    // The fixed 40dp size keeps the avatar within the row height set by the
                    // title's padding.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                }
            }
        }
        // Placed after the Row inside the Column, so the 0.5dp line separates this entry from the
        // next one.
        Divider(
            color = colorResource(id = R.color.gray2),
            thickness = 0.5.dp
        )
    }
}
