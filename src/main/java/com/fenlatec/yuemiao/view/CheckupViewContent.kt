/*
 * Builds a checkup detail screen in Compose from one PhysicaldetailsVo, as a gray column of up to
 * three optional sections followed by a logo banner. Each section is drawn only when its field of
 * vo is non-empty: a card showing the people text, a run of images read from publicityUrl, and a
 * card listing projectValues as numbered entries. The banner appears whenever at least one section
 * does. No state is kept: every recomposition reads vo again, and the publicity string is parsed
 * again each time.
 */
package com.fenlatec.yuemiao.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.ProjectValue
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.ycbjie.webviewlib.R
import image.iconImage

/**
 * Holds the data to show, and is used as a function because invoke is an operator, as in
 * CheckupViewContent(vo)(). That call has to come from inside a composable, since invoke is one.
 */
class CheckupViewContent(val vo: PhysicaldetailsVo) {

    @Composable
    operator fun invoke() {
        // The background colour comes from the resource class imported as R, which is the
        // library's R. Every drawable below is reached through the fully qualified app R instead,
        // so the two R classes must not be confused when adding resources.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = androidx.compose.ui.Modifier.background(
                colorResource(id = R.color.gray_background)
            ),
        ) {

            // An empty people string removes the whole first card, including its title row.
            if (vo.people.isNotEmpty()) {
                // Box stacks its children, so the corner image declared first is drawn under the
                // Column that follows. The padding comes before the background, so it forms an 8dp
                // outer margin rather than inner space. The fill is 0x14 alpha (about 8% opacity)
                // of the same blue used for the titles.
                Box(
                    Modifier
                        .padding(horizontal = 8.dp)
                        .background(Color(0x140078F5), RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The positional arguments are the drawable, an empty message and the
                    // modifier. Aligning TopEnd pins the 64x62dp decoration to the card's top
                    // right corner, behind the text.
                    iconImage(
                        com.fenlatec.yuemiao.R.drawable.ic_checkup_corner, "", Modifier
                            .align(Alignment.TopEnd)
                            .size(64.dp, 62.dp)
                    )
                    // Only a top inset is given here. The start gaps come from the children's own
                    // padding.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(top = 12.dp),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The Spacer is a coloured accent bar, not empty space. The padding
                            // comes first, so there is a 12dp gap, then a 4x12dp rounded blue bar.
                            Spacer(
                                modifier = androidx.compose.ui.Modifier
                                    .padding(start = 12.dp)
                                    .size(4.dp, 12.dp)
                                    .background(Color(0xFF0078F5), RoundedCornerShape(12.dp))
                            )


                            // The title is built from two spans in one Text. The first two
                            // characters are 20sp blue and the rest are 16sp dark, all sharing one
                            // baseline.
                            val annotatedString1 = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFF0078F5),
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                ) {
                                    append("适用")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFF1A2129),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                ) {
                                    append("人群")
                                }
                            }

                            Text(
                                text = annotatedString1,
                                modifier = androidx.compose.ui.Modifier.padding(start = 8.dp)
                            )

                        }
                        // Modifier order makes the white card. The first padding sets margins of
                        // 4dp at the sides and 12/4dp above and below, outside the white.
                        // fillMaxWidth and the white rounded background follow. The last 24dp
                        // vertical padding sits inside the white, around the icon and text.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(start = 4.dp, end = 4.dp, top = 12.dp, bottom = 4.dp)
                                .fillMaxWidth()
                                .background(Color.White, RoundedCornerShape(10.dp))
                                .padding(vertical = 24.dp),
                        ) {
                            // The 24dp icon has 12dp on its left and 10dp before the text, all
                            // inside the white card.
                            iconImage(
                                com.fenlatec.yuemiao.R.drawable.ic_step_start_done, "", Modifier
                                    .padding(start = 12.dp, end = 10.dp)
                                    .size(24.dp)
                            )
                            Text(
                                text = vo.people,
                                color = Color(0xFF1A2129),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = fontFamily
                            )
                        }
                    }
                }
            }

            // Images are shown only when the raw publicityUrl string is non-empty. After parsing,
            // the list can still come out empty, for example from "[]", and then only the Spacer
            // is drawn.
            if (vo.publicityUrl.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                // publicityUrl is a bracketed, comma separated list of quoted URLs
                val photoslst = ArrayList<String>();
                // The code expects one leading and one trailing wrapper character and removes
                // both. For example, ["a.png", "b.png"] becomes "a.png", "b.png" before splitting.
                val photstr = vo.publicityUrl.substring(1, vo.publicityUrl.length - 1)
                // Splitting on every comma means a URL that itself contains a comma is cut into
                // pieces. Entries shorter than two characters after trimming, such as the empty
                // entry that `[]` yields, are skipped.
                val temphotos = photstr.split(",").filter { it.trim().length >= 2 }
                // Continuing the example, the split gives "a.png" and a second entry with a
                // leading space, " "b.png"". Trimming and then dropping the first and last
                // character leaves a.png and b.png, in their original order.
                temphotos.forEach { strurl ->
                    val trstr = strurl.trim();
                    // Drops the surrounding quotes, so `"a.png"` becomes `a.png`.
                    val str = trstr.substring(1, trstr.length - 1);
                    photoslst.add(str)
                }

                // The images are stacked with no gap between them. Each one fills the width minus
                // the 8dp side margins. ContentScale.FillWidth scales it to that width while
                // keeping its aspect ratio, and clip rounds its corners to 8dp.
                photoslst.forEach { url ->
                    iconImage(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp)),
                        message = "",
                        urlImage = url,
                        imgScale = ContentScale.FillWidth,
                    )
                }
            }

            // This card repeats the layout of the people card: same margins, tint and title bar.
            // Only the corner drawable and the title text differ.
            if (vo.projectValues.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                Box(
                    Modifier
                        .padding(horizontal = 8.dp)
                        .background(Color(0x140078F5), RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    iconImage(
                        com.fenlatec.yuemiao.R.drawable.ic_checkup_corner_2, "", Modifier
                            .align(Alignment.TopEnd)
                            .size(64.dp, 62.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(top = 12.dp),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(
                                modifier = androidx.compose.ui.Modifier
                                    .padding(start = 12.dp)
                                    .size(4.dp, 12.dp)
                                    .background(Color(0xFF0078F5), RoundedCornerShape(12.dp))
                            )


                            val annotatedString2 = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFF0078F5),
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                ) {
                                    append("项目")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFF1A2129),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                ) {
                                    append("包含")
                                }
                            }

                            Text(
                                text = annotatedString2,
                                modifier = androidx.compose.ui.Modifier.padding(start = 8.dp)
                            )

                        }
                        // The white card here has no inner vertical padding. The space inside it
                        // comes only from each row's 12dp bottom padding and the 16dp top padding
                        // on names.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(start = 4.dp, end = 4.dp, top = 12.dp, bottom = 4.dp)
                                .fillMaxWidth()
                                .background(Color(Color.White.value), RoundedCornerShape(10.dp)),
                        ) {
                            // idx counts from zero, so the first ProjectValue shows the badge 1,
                            // the second shows 2, and so on.
                            vo.projectValues.forEachIndexed { idx: Int, pcvl: ProjectValue ->

                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                    modifier = Modifier
                                        .padding(
                                            start = 12.dp,
                                            top = 0.dp,
                                            end = 12.dp,
                                            bottom = 12.dp
                                        )
                                        .fillMaxWidth()
                                ) {

                                    // The modifier order decides where the badge is drawn. The
                                    // 14dp top padding comes before the size, so the 20dp circular
                                    // background covers only the number and starts 14dp down. That
                                    // lines it up near the name text, which sits 16dp down.
                                    Text(
                                        text = "${idx + 1}",
                                        color = Color(0xFF0078F5),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = fontFamily,
                                        modifier = Modifier
                                            .padding(top = 14.dp)
                                            .size(20.dp)
                                            .background(Color(0x140078F5), CircleShape),
                                        textAlign = TextAlign.Center,
                                    )
                                    // A fixed 12dp gap separates the badge from the text column.
                                    // The divider in that column therefore starts after this gap
                                    // and does not reach the card's left edge.
                                    Spacer(
                                        Modifier.width(
                                            12.dp
                                        )
                                    )
                                    Column {
                                        // A divider is drawn only above the second and later
                                        // entries, so it acts as a separator between entries,
                                        // never above the first one. It is 0.5dp high and as wide
                                        // as the text column.
                                        if (idx > 0) {
                                            Spacer(
                                                Modifier
                                                    .height(0.5.dp)
                                                    .fillMaxWidth()
                                                    .background(Color(0xFFEBEBEB))
                                            )
                                        }
                                        // name, content and detection are each optional. Any empty
                                        // one is left out together with its own top padding, so an
                                        // entry whose three fields are all empty shows only its
                                        // badge and, if it is not the first, a divider.
                                        if (pcvl.name.isNotEmpty()) {
                                            Text(
                                                text = pcvl.name,
                                                modifier = androidx.compose.ui.Modifier.padding(
                                                    top = 16.dp
                                                ),
                                                color = Color(0xFF0078F5),
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight(500),
                                                fontFamily = fontFamily
                                            )
                                        }
                                        if (pcvl.content.isNotEmpty()) {
                                            Row(
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.CenterVertically,
                                                modifier = Modifier.padding(top = 8.dp)
                                            ) {
                                                // This draws a 4dp dark dot used as a bullet. The
                                                // padding is applied before the size, so the 8dp gap
                                                // falls between the dot and the content text.
                                                Spacer(
                                                    modifier = Modifier
                                                        .padding(end = 8.dp)
                                                        .size(4.dp)
                                                        .background(Color(0xFF1A2129), CircleShape)
                                                )
                                                // An empty Modifier is passed, so the text takes
                                                // only the width it needs within the row.
                                                Text(
                                                    text = pcvl.content,
                                                    modifier = androidx.compose.ui.Modifier,
                                                    color = Color(0xFF1A2129),
                                                    fontSize = 12.sp,
                                                    fontWeight = FontWeight(500),
                                                    fontFamily = fontFamily
                                                )
                                            }
                                        }
                                        // The detection text is lighter grey with a 20sp line
                                        // height, which spaces out the lines when the text wraps.
                                        if (pcvl.detection.isNotEmpty()) {
                                            Text(
                                                text = pcvl.detection,
                                                modifier = androidx.compose.ui.Modifier.padding(
                                                    top = 4.dp
                                                ),
                                                color = Color(0xFF54585C),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight(400),
                                                fontFamily = fontFamily,
                                                lineHeight = 20.sp,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // This test repeats the three section conditions, so the banner appears exactly when
            // at least one section does. If all three fields are empty, the outer column is left
            // with only its gray background.
            if (vo.people.isNotEmpty() || vo.publicityUrl.isNotEmpty() || vo.projectValues.isNotEmpty()) {

                // align here is the ColumnScope version. It centres the 148x24dp banner
                // horizontally in the outer column, which otherwise aligns children to the start,
                // and 20dp of padding sits above and below it.
                iconImage(
                    com.fenlatec.yuemiao.R.drawable.ic_checkup_logo_banner,
                    "",
                    Modifier
                        .padding(vertical = 20.dp)
                        .size(148.dp, 24.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
