/*
 * Draws three sections of a checkup detail screen: a highlighted line for the applicable people, a
 * numbered list of package items, and a block of images followed by an HTML description. Each
 * function returns before emitting any layout when its input is empty, so a caller can place all
 * three without checking first. The package-items section draws a decorative image behind a column
 * of white cards. The last section turns a bracketed string of quoted URLs into a series of
 * full-width images. The functions share no state, and none depends on another being called first.
 */
package app.checkup.ui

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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ProjectValue
import com.fenlatec.yuemiao.ui.fragment.AppFonts

import app.navigation.AppNavigator

import coil.compose.AsyncImage

import ui.html.HtmlText

@Composable
fun CheckupDetailPeopleView(people: String) {
    // Returning here emits nothing at all, so an empty value leaves no padded, empty yellow box on
    // the screen.
    if (people.isEmpty()) {
        return
    }

    Box(
        Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Both spans sit in one Text so the fixed label and the value wrap as a single paragraph.
        // They share size and weight and differ only in colour.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0xff54585c),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append("适用人群: ")
                }

                withStyle(
                    SpanStyle(
                        color = Color(0xff1a2129),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(people)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.new_yellow), RoundedCornerShape(8.dp))
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
        )
    }
}

@Composable
fun CheckupDetailProjectValuesView(projectValues: List<ProjectValue>) {
    if (projectValues.isEmpty()) {
        return
    }

    // The image is declared before the Column, so the Box draws it underneath the title and cards,
    // pinned to the top-end corner.
    Box(
        Modifier
            .fillMaxWidth()
            .background(Color(0xfffff1e7))
    ) {
        // The empty content description gives accessibility services no text for this image.
        AsyncImage(
            R.drawable.checkup_project_item_title_bg,
            "",
            Modifier
                .align(Alignment.TopEnd)
                .size(156.dp, 76.dp),
        )

        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color(0xffff5243),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("套餐内容")
                        }
                    },
                    modifier = Modifier.padding(start = 8.dp)
                )
            }

            // withIndex counts from zero, and the label adds one. The third item named X shows as
            // "3、 X ".
            for ((index, projectValue) in projectValues.withIndex()) {
                // Modifier order sets the spacing. The first padding makes an 8dp gap outside each
                // white card, and the padding after background insets the text 12dp inside the
                // card.
                Column(
                    Modifier
                        .padding(vertical = 8.dp)
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        "${index + 1}、 ${projectValue.name} ",
                        color = Color(0xffff6f00),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The content and detection lines are each optional, and an empty string drops
                    // that line from the card.
                    if (projectValue.content.isNotEmpty()) {
                        Row(
                            Modifier.padding(top = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // A 4dp Spacer with a circular background is used as the bullet dot
                            // before the content text.
                            Spacer(
                                Modifier
                                    .padding(end = 8.dp)
                                    .size(4.dp)
                                    .background(
                                        color = Color(0xff1a2129),
                                        shape = CircleShape
                                    )
                            )

                            Text(
                                projectValue.content,
                                color = Color(0xff1a2129),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.fontFamily
                            )
                        }
                    }

                    if (projectValue.detection.isNotEmpty()) {
                        Text(
                            projectValue.detection,
                            Modifier.padding(top = 4.dp),
                            color = Color(0xff54585c),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.fontFamily,
                            lineHeight = 20.sp
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CheckupDetailPublicityView(publicityUrl: String, desc: String) {
    // The section is skipped only when both inputs are empty. If either one has a value, the
    // "项目详情" heading is shown.
    if (publicityUrl.isEmpty() && desc.isEmpty()) {
        return
    }

    Column(
        Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0xff1a2129),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("项目详情")
                }
            }
        )

        Spacer(Modifier.height(12.dp))

        // The parsing works in steps. First, substring cuts off the first and last character of
        // the whole string. Next, split breaks it at each comma, and each piece is trimmed. Then
        // the first and last character of each piece are removed. For example, ["a.png", "b.png"]
        // becomes "a.png", "b.png", then the pieces "a.png" and "b.png", and finally a.png and
        // b.png.
        if (publicityUrl.isNotEmpty()) {
            // publicityUrl is a bracketed, comma-separated list of quoted URLs
            val urlStrings =
                publicityUrl.substring(1, publicityUrl.length - 1).split(",").mapNotNull {
                    val url = it.trim().toString()
                    // Pieces shorter than two characters return null and are dropped by
                    // mapNotNull. A piece of exactly two characters becomes an empty string and is
                    // kept.
                    if (url.length < 2) null else url.substring(1, url.length - 1)
                }

            for (url in urlStrings) {
                // FillWidth scales each image to the column width and keeps its aspect ratio, so
                // the image height follows from the width. The clip rounds its corners.
                AsyncImage(
                    url,
                    "",
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.FillWidth,
                )

                // This 8dp gap follows every image, including the last one, before the
                // description.
                Spacer(Modifier.height(8.dp))
            }
        }

        if (desc.isNotEmpty()) {
            // Links tapped inside the rendered HTML go to AppNavigator.openUrl instead of being
            // handled by the text view.
            HtmlText(desc, onUrlClick = { AppNavigator.openUrl(it) })
        }
    }
}
