/*
 * Builds a read-only detail view from a PhysicaldetailsVo as one vertical column of up to three
 * optional sections, followed by a closing badge image. The first section is a tinted card with a
 * two-part heading over a white strip showing vo.people. The second is a stack of full-width
 * remote images whose addresses are parsed out of the vo.publicityUrl string. The third is a card
 * listing vo.projectValues as numbered entries. Each section depends only on its own field being
 * non-empty, and nothing is remembered between recompositions, so every value is read fresh from
 * vo.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo

import com.fenlatec.yuemiao.ui.fragment.appFontFamily

/**
 * Holds the value object as a constructor property, and the invoke operator makes an instance
 * callable like a composable function, as in PhysicalDetailsContent(vo)() inside a composition;
 * all content comes from this one vo.
 */
class PhysicalDetailsContent(val vo: PhysicaldetailsVo) {
    @Composable
    operator fun invoke() {
        // The background colour comes from the R class of the com.ycbjie.webviewlib package rather
        // than the app's own R; the Column sets no width, so its width follows what its children
        // and parent constraints give it.
        Column(
            Modifier.background(colorResource(com.ycbjie.webviewlib.R.color.gray_background)),
        ) {
            // vo.people is handed to Text below, so it is a string, and an empty one drops this
            // whole card, heading included.
            if (
                vo.people.isNotEmpty()
            ) {
                // Box children are drawn in order, so the corner image is painted first and the
                // Column is drawn over it; the tint 0x140078F5 is the heading blue 0x0078F5 at
                // alpha 0x14, that is 20 of 255, about 8 percent.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .background(Color(0x140078F5), RoundedCornerShape(12.dp))
                ) {
                    // The model is a drawable resource id rather than a URL, pinned to the card's
                    // top-right corner at 64 by 62 dp as decoration behind the text.
                    AsyncImage(
                        model = R.drawable.icon_bg4,
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(64.dp, 62.dp)
                    )
                    Column(
                        Modifier.padding(top = 12.dp)
                    ) {
                        // The 4 by 12 dp rounded Spacer acts as a solid blue accent bar in front
                        // of the heading; its 12 dp start padding sits outside the bar because
                        // padding comes before size.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Spacer(
                                Modifier
                                    .padding(start = 12.dp)
                                    .size(4.dp, 12.dp)
                                    .background(Color(0xFF0078F5), RoundedCornerShape(12.dp))
                            )
                            // The heading is two spans in one Text: the first word in 20 sp blue,
                            // the second in 16 sp dark grey.
                            Text(
                                buildAnnotatedString {
                                    // Each pushStyle is matched by a pop before the next push, so
                                    // the second span does not nest inside the first and inherit
                                    // its colour or size.
                                    pushStyle(
                                        SpanStyle(
                                            color = Color(0xFF0078F5),
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                    append("适用")
                                    pop()
                                    pushStyle(
                                        SpanStyle(
                                            color = Color(0xFF1A2129),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                    append("人群")
                                    pop()
                                },
                                Modifier.padding(start = 8.dp)
                            )
                        }
                        // Modifier order sets the layering: the first padding leaves a 4 dp gap
                        // (12 dp on top) outside the white card, background paints the card, and
                        // the later 24 dp vertical padding falls inside the white area around the
                        // icon and text.
                        Row(
                            Modifier
                                .padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 4.dp)
                                .fillMaxWidth()
                                .background(Color.White, RoundedCornerShape(10.dp))
                                .padding(vertical = 24.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 24 dp icon gets 12 dp before it and 10 dp between it and the
                            // people text.
                            AsyncImage(
                                model = R.drawable.ic_physical_details,
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 12.dp, end = 10.dp)
                                    .size(24.dp)
                            )
                            Text(
                                vo.people,
                                color = Color(0xFF1A2129),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                        }
                    }
                }
            }
            // Parsing trace for a value like ["a.png", "b.png"]: dropping the first and last
            // character gives "a.png", "b.png"; splitting on commas gives "a.png" and  "b.png"
            // with a leading space; trimming and dropping the quote pair gives a.png and b.png.
            // For the value [], the inner text is empty and the filter removes the single empty
            // piece, so only the spacer is shown.
            if (vo.publicityUrl.isNotEmpty()) {
                Spacer(
                    Modifier.height(12.dp)
                )
                // publicityUrl is a bracketed, comma-separated list of quoted URLs
                vo.publicityUrl.substring(
                    1,
                    vo.publicityUrl.length - 1
                )
                    .split(",")
                    .filter { it.trim().length >= 2 }
                    .forEach {
                        // Trimming removes the space after each comma before the quotes are
                        // stripped; without it the first character dropped would be the space, and
                        // the closing quote would stay.
                        val trimmed = it.trim()
                        // The model is a plain string address that Coil loads itself. With
                        // fillMaxWidth and ContentScale.FillWidth each image spans the width and
                        // its height follows its aspect ratio, and clip rounds the drawn image to
                        // 8 dp corners.
                        AsyncImage(
                            model =
                            trimmed.substring(
                                1,
                                trimmed.length - 1
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.FillWidth
                        )
                    }
            }

            // Uses the same tinted card, corner decoration and two-part heading as the people
            // section, with a different corner drawable and heading words.
            if (vo.projectValues.isNotEmpty()) {
                Spacer(
                    Modifier.height(12.dp)
                )
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .background(Color(0x140078F5), RoundedCornerShape(12.dp))
                ) {
                    AsyncImage(
                        model = R.drawable.ic_physical_details_corner,
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(64.dp, 62.dp)
                    )
                    Column(
                        Modifier.padding(top = 12.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Spacer(
                                Modifier
                                    .padding(start = 12.dp)
                                    .size(4.dp, 12.dp)
                                    .background(Color(0xFF0078F5), RoundedCornerShape(12.dp))
                            )
                            Text(
                                buildAnnotatedString {
                                    pushStyle(
                                        SpanStyle(
                                            color = Color(0xFF0078F5),
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                    append("项目")
                                    pop()
                                    pushStyle(
                                        SpanStyle(
                                            color = Color(0xFF1A2129),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                    append("包含")
                                    pop()
                                },
                                Modifier.padding(start = 8.dp)
                            )
                        }
                        // Unlike the people strip, this white card adds no inner vertical padding,
                        // so the spacing between entries comes only from each row's 12 dp bottom
                        // padding.
                        Column(
                            Modifier
                                .padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 4.dp)
                                .fillMaxWidth()
                                .background(Color.White, RoundedCornerShape(10.dp))
                        ) {
                            // Entries are numbered from one by index + 1, so a list of three shows
                            // 1, 2 and 3 in list order.
                            vo.projectValues.forEachIndexed { index, projectValue ->
                                Row(
                                    Modifier
                                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                                        .fillMaxWidth()
                                ) {
                                    // Padding is applied before size, so the 14 dp top offset sits
                                    // outside the 20 dp circle, and the circular tint is drawn
                                    // only inside the 20 dp box with the number centred in it.
                                    Text(
                                        "${index + 1}",
                                        Modifier
                                            .padding(top = 14.dp)
                                            .size(20.dp)
                                            .background(Color(0x140078F5), CircleShape),
                                        color = Color(0xFF0078F5),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = appFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(Modifier.width(12.dp))
                                    Column(Modifier) {
                                        // The 0.5 dp divider is drawn only from the second entry
                                        // on and spans only the text column to the right of the
                                        // number badge, so it separates entries without a line
                                        // above the first.
                                        if (index > 0)
                                            Spacer(
                                                Modifier
                                                    .height(0.5.dp)
                                                    .fillMaxWidth()
                                                    .background(Color(0xFFEBEBEB))
                                            )
                                        // Name, content and detection are each optional on their
                                        // own; an entry with all three empty still shows its
                                        // number badge and, if it is not first, its divider.
                                        if (projectValue.name.isNotEmpty()) {
                                            Text(
                                                modifier = Modifier.padding(top = 16.dp),
                                                text = projectValue.name,
                                                color = Color(0xFF0078F5),
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = appFontFamily
                                            )
                                        }
                                        // The content line carries a leading bullet, so it is
                                        // wrapped in a Row that centres the bullet vertically
                                        // against the text.
                                        if (projectValue.content.isNotEmpty()) {
                                            Row(
                                                Modifier.padding(top = 8.dp),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // A 4 dp dark dot is used as the bullet; its 8 dp
                                                // end padding is the gap before the text.
                                                Spacer(
                                                    Modifier
                                                        .padding(end = 8.dp)
                                                        .size(4.dp)
                                                        .background(Color(0xFF1A2129), CircleShape)
                                                )
                                                Text(
                                                    projectValue.content,
                                                    Modifier,
                                                    color = Color(0xFF1A2129),
                                                    fontSize = 12.sp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = appFontFamily
                                                )
                                            }
                                        }
                                        // The detection text is lighter grey at normal weight with
                                        // a 20 sp line height, which spaces out wrapped lines of
                                        // the 12 sp text.
                                        if (projectValue.detection.isNotEmpty()) {
                                            Text(
                                                projectValue.detection,
                                                Modifier.padding(top = 4.dp),
                                                color = Color(0xFF54585C),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = appFontFamily,
                                                lineHeight = 20.sp
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The badge appears when any of the three fields is non-empty, so a publicityUrl of []
            // that yields no images still shows it; align is ColumnScope's, centring the 148 by 24
            // dp image in the outer Column.
            if (vo.people.isNotEmpty() ||
                vo.publicityUrl.isNotEmpty() ||
                vo.projectValues.isNotEmpty()
            ) {
                AsyncImage(
                    model = R.drawable.approved,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .size(148.dp, 24.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
