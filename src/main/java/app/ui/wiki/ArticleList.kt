/*
 * Composables for an article list screen: a single article row, and two horizontally scrolling tab
 * strips built on a shared animated Tab. ArticleItem draws one ChooseVaccineContentVo as an image
 * beside a title and a bottom line holding an optional audit badge, an audit label and a view
 * count. Tab wraps a selectable Column in TabTransition, which animates a color between the
 * selected and unselected values and hands it to the content through LocalContentColor and
 * LocalContentAlpha. TagTabLazyRow and TitleTabLazyRow keep no selection state: each item compares
 * its index with selectedIndex and reports taps through onSelect(index), so the highlight moves
 * only when the caller passes a new selectedIndex.
 */
package app.ui.wiki

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.ui.fragment.typography

import app.lottery.clickable

import image.icon

/**
 * Draws one article row and calls onClick when any part of it is tapped; the row's height is
 * IntrinsicSize.Max, so the text column's fillMaxHeight takes the height of the taller child, the
 * 64dp image or the text.
 */
@Composable
fun ArticleItem(
    data: ChooseVaccineContentVo,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .height(IntrinsicSize.Max)
            .clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The same placeholder painter is used for the loading, placeholder and error states, so a
        // failed load looks the same as one still in progress.
        icon(
            data =  data.imgUrl,
            "",
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp)),
            loading = painterResource(id = R.mipmap.placeholder_icon_big),
            placeHolder = painterResource(id = R.mipmap.placeholder_icon_big),
            error = painterResource(id = R.mipmap.placeholder_icon_big),
        )
        // weight(1f) gives this column all width left after the image and its 16dp start padding;
        // with the intrinsic row height, SpaceBetween keeps the title at the top and the meta row
        // at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = data.title,
                color = colorResource(id = R.color.mine_shaft),
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.subtitle2

            )
            val showTag = !data.tagName.isBlank()
            val name = data.tagName
            // Counts under 10000 show as they are; larger counts are divided by 10000.0 and shown
            // with one decimal and a w suffix, e.g. 9999 gives "9999 看过" and 12345 gives "1.2
            // w看过".
            val seeCount =
                if (data.allNumPersonApp < 10000) "${data.allNumPersonApp} 看过"
                else "${String.format("%.1f",data.allNumPersonApp / 10000.0)} w看过"

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The badge shows only for a nonzero auditInfo; the next block tests the same
                // condition again to place the label text beside it.
                if (data.auditInfo != 0) {
                    val tagShape = RoundedCornerShape(4.dp)
                    Row(
                        modifier = Modifier
                            .background(color = colorResource(R.color.blue_background), shape = tagShape)
                            .padding(3.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.tag_review_icon),
                            contentDescription = "审核图标",
                            modifier = Modifier
                                .size(10.dp)
                                .align(Alignment.CenterVertically)
                        )
                        Text(text = "审核",
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = colorResource(R.color.white),
                            fontSize = 10.sp
                        )
                    }
                }
                // auditInfo of 1 shows a fixed team label, while any other nonzero value joins the
                // doctor name and info with a bar. With a value of 0, the else branch still adds
                // an empty weighted Text, so the view count stays pushed to the end of the row.
                if (data.auditInfo != 0) {
                    val audit = if (data.auditInfo == 1) "青禾团队审核"
                    else "${data.auditDoctorName}|${data.auditDoctorInfo}"

                    Text(
                        text = audit,
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .padding(start = 8.dp),
                        color = colorResource(R.color.emperor),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else
                    Text(
                        text = "",
                        modifier = Modifier
                            .weight(1f),
                        color = colorResource(R.color.emperor),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                // This Text has no weight, so it is measured at its own width first and the
                // weighted label before it gets the rest, cut to one line with an ellipsis.
                Text(
                    text = seeCount,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    color = colorResource(R.color.emperor),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
/**
 * Selectable tab whose content reads the animated color from TabTransition. unselectedContentColor
 * defaults to the selected color at ContentAlpha.medium, and indication defaults to null, so no
 * press ripple is drawn unless one is passed. A child that sets its own color, as both tab rows in
 * this file do, does not take the animated color.
 */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
    content: @Composable ColumnScope.() -> Unit
) = TabTransition(selectedContentColor, unselectedContentColor, selected) {
    // selectable with Role.Tab exposes the selected state and tab role to accessibility services,
    // and the Column centers the content both ways.
    Column(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = indication
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        content = content
    )
}

/**
 * Animates between inactiveColor and activeColor whenever selected changes, then publishes the
 * result to the content.
 */
@Composable
fun TabTransition(
    activeColor: Color,
    inactiveColor: Color,
    selected: Boolean,
    content: @Composable () -> Unit
) {
    val transition = updateTransition(selected)
    val color by transition.animateColor(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = 150,
                    delayMillis = 100,
                    easing = LinearEasing
                )
            } else {
                tween(
                    durationMillis = 100,
                    easing = LinearEasing
                )
            }
        },
        label = "ColorAnimation"
    ) { isSelected -> if (isSelected) activeColor else inactiveColor }
    // The color is split into an opaque color and a separate alpha because Material content reads
    // LocalContentColor and LocalContentAlpha together. A medium-alpha unselected color therefore
    // becomes full-opacity color plus medium content alpha.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1f),
        LocalContentAlpha provides color.alpha,
        content = content
    )
}
/**
 * Strip of chip-style tabs. backgroundColor comes before the required parameters, so callers that
 * skip it must name the later arguments.
 */
@Composable
public fun TagTabLazyRow(
    backgroundColor: Color  = Color.White,
    selectedIndex: Int,
    titles: List<String>,
    onSelect: (Int) -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth()) {
        // The 10dp horizontal content padding adds to each tab's own 6dp horizontal padding at
        // both ends of the list.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor) ,
            contentPadding = PaddingValues(10.dp, 0.dp)
        ) {
            // Items carry no key, so each item is identified by its position in titles.
            itemsIndexed(items = titles) { index, item ->
                val selected = selectedIndex == index
                // Remembering the lambda on onSelect and index keeps the same instance across
                // recompositions, so Tab sees an unchanged onClick unless one of those two
                // changes.
                val onClick: () -> Unit = remember(onSelect, index) {
                    ({ onSelect(index) })
                }
                Tab(
                    selected = selected,
                    onClick = onClick,
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                )  {
                    val tabTextColor =
                        if (selected) R.color.casal else R.color.mine_shaft
                    val styleText = typography.subtitle1
                    // This local backgroundColor hides the function's parameter of the same name,
                    // so inside the tab it means the chip fill: a translucent ARGB tint when
                    // selected, opaque light gray otherwise.
                    val backgroundColor = if(selected)  Color(0x140078F5)
                    else  Color(0xFFF9F9F9)

                    // The explicit fontSize of 14.sp replaces the size in the subtitle1 style, and
                    // the explicit color replaces the animated content color from Tab.
                    Text(
                        text = item,
                        modifier = Modifier
                            .background(
                                color = backgroundColor,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        color = colorResource(id = tabTextColor) ,
                        fontSize = 14.sp,
                        style = styleText
                    )
                }
            }
        }

    }

}

/**
 * Strip of text tabs with an underline bar under the selected one. state can be passed in, so the
 * caller can read or scroll the row's position; otherwise a remembered state is created here.
 */
@Composable
public fun TitleTabLazyRow(
    backgroundColor: Color  = Color.White,
    selectedIndex: Int,
    titles: List<String>,
    state: LazyListState = rememberLazyListState(),
    onSelect: (Int) -> Unit
) {
    // The Box lets the gradient Spacer below sit on top of the LazyRow's end edge.
    Box(modifier = Modifier.fillMaxWidth()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
            state = state,
            contentPadding = PaddingValues(8.dp, 0.dp)
        ) {
            itemsIndexed(items = titles) { index, item ->
                val selected = selectedIndex == index
                // Same remembered click lambda as in TagTabLazyRow, keyed on onSelect and index.
                val onClick: () -> Unit = remember(onSelect, index) {
                    ({ onSelect(index) })
                }
                Tab(
                    selected = selected,
                    onClick = onClick,
                    modifier = Modifier,
                    indication = null
                ) {
                    val tabTextColor =
                        if (selected) R.color.mine_shaft else R.color.bombay

                    // The selected tab uses h6 at 16sp, the others subtitle1 at 14sp; the explicit
                    // fontSize wins over the style's own size.
                    val styleText = if(selected) typography.h6  else typography.subtitle1
                    Text(
                        text = item,
                        modifier = Modifier.padding(horizontal = 8.dp).padding(top= 16.dp),
                        color = colorResource(id = tabTextColor) ,
                        fontSize = if(selected) 16.sp else 14.sp,
                        style = styleText
                    )

                    // Both branches add 16dp under the text: 8 + 4 + 4 when selected and 16
                    // otherwise. The tab keeps the same height apart from the change in text size
                    // when the bar appears.
                    if(selected){
                        Spacer(modifier = Modifier.height(8.dp))

                        // A 12 by 4dp rounded bar, centered under the text by the Column's
                        // horizontal alignment.
                        Spacer(modifier = Modifier
                            .height(4.dp)
                            .width(12.dp)
                            .background(
                                color = colorResource(id = R.color.casal),
                                shape = RoundedCornerShape(4.dp)
                            )
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                    }else{
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
        // Fades the end of the row from transparent to white
        Spacer(modifier = Modifier
            .size(48.dp)
            .background(brush = Brush.horizontalGradient(listOf(Color(0x00FFFFFF), Color(0xFFFFFFFF))))
            .align(Alignment.CenterEnd)
        )

    }
}
