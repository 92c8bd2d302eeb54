/*
 * Renders a checkup package's detail view in Compose from the PhysicaldetailsVo held by the class.
 * Three optional sections are stacked in one gray column: an applicable-people card, a run of
 * images parsed out of publicityUrl, and a numbered card of project entries. A footer image
 * follows when any of the three is shown. Callers may invoke the instance directly, which
 * delegates to drawDetailContent, and every draw reads straight from vo.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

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
import androidx.compose.material.Text
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.ProjectValue
import com.fenlatec.yuemiao.ui.fragment.appFontFamily

/**
 * Holds only vo; each composition reads the fields directly, so each section's visibility is
 * decided from vo at draw time.
 */
class PhysicalDetailContent(val vo: PhysicaldetailsVo) {

    @Composable
    fun drawDetailContent() {
        // The background color comes from the webview library's R class, not the app's own R.
        Column(modifier = Modifier.background(colorResource(id = com.ycbjie.webviewlib.R.color.gray_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
                // An empty people string hides the whole card rather than showing an empty one.
                if (vo.people.isNotEmpty()) {
                    // 0x140078F5 is ARGB: the same blue as the title bar at alpha 0x14 (about 8%),
                    // giving a faint tinted card.
                    Box(modifier = Modifier.padding(horizontal = 8.dp).background(Color(0x140078F5), shape = RoundedCornerShape(12.dp)),
                        contentAlignment = Alignment.TopStart) {
                        // The Box stacks its children in order, so this corner image aligned
                        // TopEnd sits beneath the Column drawn after it.
                        AsyncImage(model = R.drawable.icon_detail_for,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.TopEnd).size(64.dp, 62.dp))
                        Column(modifier = Modifier.padding(top = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // A 4x12dp Spacer with a rounded blue background acts as the
                                // accent bar before the title text.
                                Spacer(modifier = Modifier.padding(start = 12.dp).size(4.dp, 12.dp).background(Color(0xFF0078F5), shape = RoundedCornerShape(12.dp)))
                                // The title is built from two spans, a blue 20sp first word and a
                                // dark 16sp second word; each pushStyle is popped so the next span
                                // does not inherit it.
                                Text(modifier = Modifier.padding(start = 8.dp), text = buildAnnotatedString {
                                    pushStyle(SpanStyle(color = Color(0xFF0078F5), fontSize = 20.sp, fontWeight = FontWeight.Medium))
                                    append("适用")
                                    pop()
                                    pushStyle(SpanStyle(color = Color(0xFF1A2129), fontSize = 16.sp, fontWeight = FontWeight.Medium))
                                    append("人群")
                                    pop()
                                })
                            }
                            // Padding before background sets the margin around the white card; the
                            // padding after it adds 24dp of space inside the card.
                            Row(modifier = Modifier.padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 4.dp).fillMaxWidth()
                                    .background(Color.White, shape = RoundedCornerShape(10.dp)).padding(vertical = 24.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                AsyncImage(model = R.drawable.ic_checkup_package,
                                    contentDescription = "",
                                    modifier = Modifier.padding(start = 12.dp, end = 10.dp).size(24.dp))
                                Text(fontSize = 14.sp, color = Color(0xFF1A2129), fontWeight = FontWeight.Medium, fontFamily = appFontFamily, text = vo.people)
                            }
                        }
                    }
                }
                if (vo.publicityUrl.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // publicityUrl is read as bracketed, comma-separated quoted entries: the first
                    // and last characters are dropped, the rest is split on commas, and entries
                    // whose trimmed length is under 2 are discarded so the quote stripping below
                    // always has two characters to remove.
                    var labelContents = vo.publicityUrl.substring(1, vo.publicityUrl.length - 1).split(",").filter { it.trim().length >= 2 }
                    // For example "[\"a.png\", \"b.png\"]" yields the entries "\"a.png\"" and "
                    // \"b.png\"", which become a.png and b.png, one image each.
                    for (i in labelContents) {
                        // strip the surrounding quotes of each trimmed entry
                        var content = i.trim().toString().let { it.substring(1, it.length - 1) }
                        // FillWidth scales each image to the full width and keeps its aspect
                        // ratio, so the height follows the image; the clip rounds its corners.
                        AsyncImage(model = content,
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth().clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.FillWidth)
                    }
                }
                // This card repeats the people card's layout with a different corner image and
                // title, and lists every ProjectValue.
                if (vo.projectValues.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Box(modifier = Modifier.padding(horizontal = 8.dp).background(Color(0x140078F5), shape = RoundedCornerShape(12.dp)),
                        contentAlignment = Alignment.TopStart) {
                        AsyncImage(model = R.drawable.ic_physical_corner,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.TopEnd).size(64.dp, 62.dp))
                        Column(modifier = Modifier.padding(top = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Spacer(modifier = Modifier.padding(start = 12.dp).size(4.dp, 12.dp).background(Color(0xFF0078F5), shape = RoundedCornerShape(12.dp)))
                                Text(modifier = Modifier.padding(start = 8.dp), text = buildAnnotatedString {
                                    pushStyle(SpanStyle(color = Color(0xFF0078F5), fontSize = 20.sp, fontWeight = FontWeight.Medium))
                                    append("项目")
                                    pop()
                                    pushStyle(SpanStyle(color = Color(0xFF1A2129), fontSize = 16.sp, fontWeight = FontWeight.Medium))
                                    append("包含")
                                    pop()
                                })
                            }
                            // A single white card holds all project rows, so items share one
                            // background and are separated only by the dividers below.
                            Column(modifier = Modifier.padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 4.dp).fillMaxWidth()
                                    .background(Color.White, shape = RoundedCornerShape(10.dp)),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start) {
                                // The index only numbers the badges, 1-based: the first entry
                                // shows "1", the third shows "3".
                                vo.projectValues.forEachIndexed { index: Int, projectValue: ProjectValue ->
                                    Row(modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp).fillMaxWidth(), verticalAlignment = Alignment.Top) {
                                        // A fixed 20dp box with a circular tinted background turns
                                        // the number into a badge; the 14dp top padding places it
                                        // close to the 16dp top padding of the name.
                                        Text(text = (index + 1).toString(),
                                            modifier = Modifier.padding(top = 14.dp).size(20.dp).background(Color(0x140078F5), shape = CircleShape),
                                            color = Color(0xFF0078F5), fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily,
                                            textAlign = TextAlign.Center)
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Column(modifier = Modifier) {
                                            // divider between consecutive items
                                            if (index > 0) {
                                                // The hairline sits at the top of each item's text
                                                // column except the first, so it spans the text
                                                // column only and not the badge.
                                                Spacer(modifier = Modifier.height(0.5.dp).fillMaxWidth().background(Color(0xFFEBEBEB)))
                                            }
                                            // The name, content and detection each appear only
                                            // when non-empty; their top padding belongs to their
                                            // own Text or Row, so a missing field leaves no gap.
                                            if (projectValue.name.isNotEmpty()) Text(modifier = Modifier.padding(top = 16.dp), color = Color(0xFF0078F5), fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily, text = projectValue.name)
                                            if (projectValue.content.isNotEmpty()) {
                                                Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                                                    // A 4dp dark circle serves as the bullet before the
                                                    // content line.
                                                    Spacer(modifier = Modifier.padding(end = 8.dp).size(4.dp).background(Color(0xFF1A2129), shape = CircleShape))
                                                    Text(modifier = Modifier, color = Color(0xFF1A2129), fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily, text = projectValue.content)
                                                }
                                            }
                                            // Detection text is gray with a 20sp line height,
                                            // giving wrapped lines extra spacing.
                                            if (projectValue.detection.isNotEmpty()) Text(modifier = Modifier.padding(top = 4.dp), color = Color(0xFF54595C), fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily, lineHeight = 20.sp, text = projectValue.detection)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The condition mirrors the three section checks, so a vo with all three empty
                // draws only the bare gray column with no footer.
                if (vo.people.isNotEmpty() || vo.publicityUrl.isNotEmpty() || vo.projectValues.isNotEmpty()) {
                    // align(CenterHorizontally) overrides the column's Start alignment for this
                    // image alone.
                    AsyncImage(model = R.drawable.icon_detail_xin,
                        contentDescription = "",
                        modifier = Modifier.padding(vertical = 20.dp).size(148.dp, 24.dp).align(Alignment.CenterHorizontally))
                }
        }
    }

    /**
     * The invoke operator lets a caller write content() in place of content.drawDetailContent();
     * both produce the same layout.
     */
    @Composable
    operator fun invoke() {
        drawDetailContent()
    }
}
