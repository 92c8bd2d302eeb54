/*
 * Renders the rows of the home search results in Jetpack Compose: department rows, large and small
 * ad tiles, and topic or post rows from community search. DepartmentItem embeds an XML layout
 * through AndroidView and binds it with a BaseViewHolder and Glide. The other items are pure
 * Compose and load images with Coil's AsyncImage. Each item takes its data object and an onClick
 * lambda from the caller. Only UgcSearchItem also navigates by itself, which is why it is an
 * extension on Fragment. Both ad tiles overlay a small label when the ad is marked grouped.
 */
package app.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.UgcSearch
import com.fenlatec.yuemiao.ui.fragment.PriceFormatter
import com.fenlatec.yuemiao.ui.fragment.formatUk
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.community.formatRelativeTime
import app.config.ServerConfig
import app.util.setClickListener
import app.lottery.clickable
import util.DensityUtils

/**
 * Shows one department row by reusing the item_choice_department layout inside Compose.
 * contentPadding defaults to 16dp on the left and right.
 */
@Composable
fun DepartmentItem(
    data: DepartmentVo,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 16.dp,
    ),
    onClick: () -> Unit = {  },
) {
    // factory inflates the layout once, while update runs on the first composition and again on
    // recomposition. All binding therefore lives in update and must reset every view it touches,
    // or stale values from an earlier bind would remain.
    AndroidView(
        factory = {
            LayoutInflater.from(it).inflate(R.layout.item_choice_department, null, false)
        },
        modifier = Modifier.padding(contentPadding),
        update = { view ->
            val holder = BaseViewHolder(view)
            holder.itemView.setClickListener {
                // The listener is set again on every update, so a tap always calls the onClick
                // from the latest composition.
                onClick()
            }
            Glide
                .with(holder.itemView)
                .load(data.imgUrl)
                .placeholder(R.drawable.icon_place_holder)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            dp2px(4)
                        )
                    )
                )
                .into(holder.getView<ImageView>(R.id.iv_logo))
            when (data.isPublic) {
                // isPublic picks the right-hand tag: 0 shows "民营" on one background, 1 shows "公立"
                // on another, and any other value hides the tag.
                0 -> {
                    holder.setGone(R.id.tv_tag_right, false)
                    holder.setText(R.id.tv_tag_right, "民营")
                    holder.setBackgroundResource(
                        R.id.tv_tag_right,
                        R.drawable.bg_lefteye_1fb02d_50
                    )
                }
                1 -> {
                    holder.setGone(R.id.tv_tag_right, false)
                    holder.setText(R.id.tv_tag_right, "公立")
                    holder.setBackgroundResource(
                        R.id.tv_tag_right,
                        R.drawable.bg_9b5de5_35
                    )
                }
                else -> {
                    // Hiding must be explicit, because an earlier bind with 0 or 1 may have made
                    // the tag visible.
                    holder.setGone(R.id.tv_tag_right, true)
                }
            }
            holder.setText(R.id.tv_title, data.name)
            if (data.address.isNullOrEmpty()) {
                // The fallback text is written back into the data object, so later reads of
                // data.address also see it.
                data.address = "未填写地址"
            }
            if (data.distance > 0) {
                // Only a positive distance adds a prefix: distance / 1000 is passed to
                // PriceFormatter.format with 2 and followed by " km | " and the address. Zero or a
                // negative distance shows the address alone.
                holder.setText(
                    R.id.tv_desc1,
                    PriceFormatter.format(data.distance / 1000, 2) + " km" + " | " + data.address,
                )
            } else {
                holder.setText(
                    R.id.tv_desc1,
                    data.address,
                )
            }
            if (TextUtils.isEmpty(data.worktimeDesc)) {
                // A null or empty worktimeDesc falls back to fixed placeholder text.
                holder.setText(R.id.tv_desc2, "未填写工作时间")
            } else {
                holder.setText(R.id.tv_desc2, data.worktimeDesc)
            }
            val viewTags = holder.getView<LinearLayout>(R.id.layout_tag)
            viewTags.removeAllViews()
            if (data.typeList == null) {
                // The early return comes after removeAllViews, so a row rebound with no typeList
                // shows no tags left over from a previous bind.
                return@AndroidView
            }
            for (tag in data.typeList!!) {
                // Each tag gets a new TextView styled in code: #ff137ef0 text, the item_shape
                // background, 10sp text and 3dp padding on every side.
                val textView = TextView(view.context)
                textView.setTextColor(android.graphics.Color.parseColor("#ff137ef0"))
                textView.background =
                    view.context.resources.getDrawable(R.drawable.item_shape)
                textView.textSize = 10f
                val padding = DensityUtils.dpToPx(3f)
                textView.setPadding(padding, padding, padding, padding)
                textView.text = tag
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // childCount is checked before addView, so the first tag has no left margin and
                // each later tag sits 8dp after the one before. For example, three tags get
                // margins of 0, 8 and 8dp.
                if (viewTags.childCount > 0) {
                    layoutParams.leftMargin = DensityUtils.dpToPx(8f)
                }
                textView.layoutParams = layoutParams
                viewTags.addView(textView)
            }
        }
    )
}

/**
 * Shows a full-width banner ad whose height follows its width.
 */
@Composable
fun HomeSearchLargeAdItem(
    data: AdVo,
    onClick: () -> Unit = {  },
) {
    // The padding comes before clickable, so the 16dp side margins don't respond to taps.
    // aspectRatio(343f / 64f) sets the height from the width: a tile 343dp wide is 64dp tall.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable { onClick() }
            .fillMaxWidth()
            .aspectRatio(343f / 64f),
    ) {
        // FillWidth scales the image to the tile's width. The clip rounds its corners by 8dp.
        AsyncImage(
            model = data.imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(8.dp)),
            contentScale = ContentScale.FillWidth,
        )
        // For grouped ads, a label sits at the top-left. Its 8dp top-start corner matches the
        // image's rounded corner.
        if (data.grouped) {
            Text(
                text = "为您推荐",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(
                        color = Color(0x291A2129),
                        shape = RoundedCornerShape(topStart = 8.dp, bottomEnd = 2.dp),
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                fontSize = 8.sp,
                color = Color.White,
            )
        }
    }
}

/**
 * Shows a compact icon-and-name ad tile with a fixed size.
 */
@Composable
fun HomeSearchSmallAdItem(
    data: AdVo,
    onClick: () -> Unit = {  },
) {
    Box {
        // The cell is fixed at 75 by 82dp. The top padding comes after clickable, so the 8dp gap
        // above the icon is still part of the tap area.
        Column(
            modifier = Modifier
                .size(75.dp, 82.dp)
                .clickable { onClick() }
                .padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = data.imageUrl,
                contentDescription = "",
                modifier = Modifier.size(48.dp),
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Long names are cut to one line with an ellipsis, so the cell's fixed height is kept.
            Text(
                text = data.name,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xff1a2129),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The label is drawn in the Box over the Column's top-left corner, in the 8dp padding
        // above the icon.
        if (data.grouped) {
            Text(
                text = "为您推荐",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(
                        color = Color(0x291A2129),
                        shape = RoundedCornerShape(2.dp),
                    )
                    .padding(horizontal = 2.dp, vertical = 1.dp),
                fontSize = 8.sp,
                lineHeight = 10.sp,
                color = Color.White,
            )
        }
    }
}

/**
 * Shows one community search result, laid out by data.type. As an extension on Fragment, it can
 * call findNavController to open an author's page.
 */
@Composable
fun Fragment.UgcSearchItem(
    data: UgcSearch.Item,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 16.dp,
    ),
    onClick: () -> Unit = {  },
) {
    // Type 1 draws a topic row and type 2 draws a post row. Any other type emits nothing, so the
    // row takes no space.
    when (data.type) {
        1 -> {
            // contentPadding is applied outside clickable, so the side margins are not tappable.
            // The later 16dp top padding is inside the tap area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .clickable { onClick() }
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The model here is a local drawable resource id rather than a URL.
                    AsyncImage(
                        model = R.drawable.icon_topic_hot,
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = data.topicName,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xff1a2129),
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The topic intro is capped at two lines with an ellipsis.
                Text(
                    text = data.topicIntro,
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xff898c8f),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A 0.5dp divider ends each row, and the next row's 16dp top padding spaces the
                // rows apart.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xffebebeb),
                    thickness = 0.5.dp,
                )
            }
        }
        2 -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .clickable { onClick() }
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The post title is limited to one line, and the content below it to two.
                Text(
                    text = data.postName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color(0xff1a2129),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = data.postContent,
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xff898c8f),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Opens the author's page unless the post is anonymous
                    val onUserClick = {
                        if (data.postAnonymous != 1) {
                            // The destination gets a single "url" argument. It is built by calling
                            // formatUk on ServerConfig's userHomeUrl with postUserId and postUk as
                            // a string.
                            findNavController().navigate(
                                R.id.usercenter_fragment_third,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        ServerConfig.instance.userHomeUrl.formatUk(
                                            data.postUserId,
                                            data.postUk.toString()
                                        )
                                    )
                                }
                            )
                        }
                    }
                    // The avatar and the nickname share onUserClick, so both lead to the same
                    // page. On anonymous posts, both still accept taps but do nothing.
                    Box(
                        modifier = Modifier.clickable {
                            onUserClick()
                        }
                    ) {
                        // Anonymous posts always show the ic_ugc_anony drawable and ignore
                        // postUserHeadImg. Otherwise the remote head image loads, with ic_ugc_12
                        // as its placeholder and error image.
                        AsyncImage(
                            model = if (data.postAnonymous == 1) {
                                R.drawable.ic_ugc_anony
                            } else {
                                data.postUserHeadImg
                            },
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.dp)
                                .clip(shape = CircleShape),
                            placeholder = painterResource(R.drawable.ic_ugc_12),
                            error = painterResource(R.drawable.ic_ugc_12),
                        )
                        // A badge appears only for postUserType 20 (icon_company) or 30
                        // (icon_mine), drawn 6.5dp wide at the avatar's bottom-end corner.
                        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                        if (data.postUserType == 20 || data.postUserType == 30) {
                            Icon(
                                painter = painterResource(
                                    if (data.postUserType == 20) {
                                        R.drawable.icon_company
                                    } else {
                                        R.drawable.icon_mine
                                    }
                                ),
                                modifier = Modifier
                                    .size(6.5.dp)
                                    .align(Alignment.BottomEnd),
                                tint = Color.Unspecified,
                                contentDescription = "",
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Anonymous posts show a fixed "匿名用户" name instead of postUserNickname.
                    Text(
                        text = if (data.postAnonymous == 1) {
                            "匿名用户"
                        } else {
                            data.postUserNickname
                        },
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xff1a2129),
                        modifier = Modifier.clickable {
                            onUserClick()
                        },
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Shows the relative time from formatRelativeTime, then one space, then
                    // postRegion.
                    Text(
                        text = "${formatRelativeTime(data.postCreateTime)} ${data.postRegion}",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color(0xffb2b5b8),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xffebebeb),
                    thickness = 0.5.dp,
                )
            }
        }
    }
}
