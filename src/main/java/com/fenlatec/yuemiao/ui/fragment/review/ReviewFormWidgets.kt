/*
 * Compose building blocks for the review form: a scrolling page container, section titles, text
 * sizes, a blue button, a star rating, a text input with a placeholder, an equal-width grid, a
 * picked-image tile and a grey label chip. Two extensions on ReviewDetailVo give the order's tags
 * and tell whether the form is still open for a new review. Picking images is a round trip:
 * SelectImageHelper packs the gallery's choice into an Intent under the library's result-selection
 * key, and the local PictureSelector.obtainMultipleResult reads that Intent back into a list.
 * navigateToMainFragment returns the user to the home tab when they leave.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.feed.noRippleClickable
import app.util.PreviewImageEngine
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

// The small widget set the write-a-review form (ReviewFragment.ReviewFragmentContent) draws with.

object YueMiaoColor {
    /**
     * The text colour of LabelItem chips.
     */
    val gray_666666 = Color(0xFF666666)
    val gray_5f5f5f = Color(0xFF5F5F5F)
}

object AddressItemStyle {
    val checkBoxStyle = Modifier.padding(end = 8.dp).size(18.dp)
}

/**
 * A page with a title over its content, laid out in a padded column that scrolls. The height cap
 * gives lists inside the content a bounded height to measure in.
 */
@Composable
fun CommonContainer(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Only the inner column scrolls, so the title stays fixed above the content.
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Text(title, Modifier.fillMaxWidth().padding(vertical = 12.dp), fontSize = 17.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        // heightIn comes after verticalScroll, so it caps the scrolled content at 4000dp rather
        // than the visible area.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).heightIn(max = 4000.dp).padding(horizontal = 16.dp), content = content)
    }
}

/** A section title, led by a blue mark unless [icon] is null, with [trailing] at its end. */
@Composable
fun YmTitle(title: String, icon: Painter? = ColorPainter(Color(0xFF0078F5)), trailing: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The painter is drawn into a 3×14dp slot, so the default ColorPainter shows as a thin
        // blue bar.
        if (icon != null) Image(icon, null, Modifier.padding(end = 6.dp).size(width = 3.dp, height = 14.dp))
        Text(title, fontSize = 16.sp, color = Color(0xFF1A1A1A))
        // The weighted spacer takes the free width and pushes trailing to the right edge.
        Spacer(Modifier.weight(1f))
        trailing()
    }
}

@Composable
fun H3Text(text: String, color: Color = Color(0xFF1A1A1A)) = Text(text, fontSize = 15.sp, color = color)

@Composable
fun H4Text(text: String, color: Color = Color(0xFF1A1A1A)) = Text(text, fontSize = 13.sp, color = color)

/**
 * Only the enabled colours are set, so a disabled button falls back to ButtonDefaults' disabled
 * colours.
 */
@Composable
fun YmButton(enabled: Boolean = true, modifier: Modifier = Modifier, title: String, onClick: () -> Unit) {
    Button(onClick, modifier.height(48.dp), enabled = enabled, shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF0078F5), contentColor = Color.White)) { Text(title) }
}

/** Five stars; whole stars are reported to [onChange]. */
@Composable
fun CStar(value: Float, onChange: (Float) -> Unit) = ratingbar.RatingBar(value, 5f, onRatingChanged = onChange)

@Composable
fun YmInput(modifier: Modifier, placeholder: String, value: String, onValueChange: (String) -> Unit) {
    Box(modifier.padding(12.dp)) {
        // The placeholder sits under the field in the same Box and shows only while the value is
        // empty.
        if (value.isEmpty()) Text(placeholder, color = Color(0xFFC8CACC), fontSize = 14.sp)
        BasicTextField(value, onValueChange, Modifier.fillMaxSize())
    }
}

/** A grid: each row holds [maxItemsInEachRow] cells of equal width. */
@Composable
fun FlowLayout(maxItemsInEachRow: Int, content: @Composable () -> Unit) {
    Layout(content, Modifier.fillMaxWidth()) { measurables, constraints ->
        val gap = 8.dp.roundToPx()
        // maxItemsInEachRow must be at least 1, because zero would divide by zero here. Example:
        // maxWidth 1000px, a gap of 24px (8dp at density 3) and 4 per row give a cell of (1000 −
        // 3·24) / 4 = 232px, placed at x = 0, 256, 512 and 768.
        val cell = ((constraints.maxWidth - gap * (maxItemsInEachRow - 1)) / maxItemsInEachRow).coerceAtLeast(0)
        // Each child can be 0 to cell wide with no height limit, so narrower children sit at the
        // left of their cell.
        val placeables = measurables.map { it.measure(Constraints(0, cell, 0, Constraints.Infinity)) }
        val rows = placeables.chunked(maxItemsInEachRow)
        // The height adds each row's tallest child plus one gap between each pair of rows; with no
        // children it is 0.
        val height = rows.sumOf { r -> r.maxOf { it.height } } + gap * (rows.size - 1).coerceAtLeast(0)
        layout(constraints.maxWidth, height) {
            var y = 0
            rows.forEach { r ->
                r.forEachIndexed { i, p -> p.place(i * (cell + gap), y) }
                // The next row starts below this row's tallest child plus a gap, so rows of mixed
                // heights never overlap.
                y += r.maxOf { it.height } + gap
            }
        }
    }
}

/** A picked image: a tap previews it, the corner mark removes it. */
@Composable
fun AddedImageItem(media: LocalMedia, onPreview: () -> Unit, onRemove: () -> Unit) {
    // The fixed 110dp tile is clipped once, so both the cropped image and the delete mark share
    // the rounded corners.
    Box(Modifier.fillMaxWidth().height(110.dp).clip(RoundedCornerShape(4.dp))) {
        AsyncImage(media.path, null, Modifier.fillMaxSize().noRippleClickable(onPreview), contentScale = ContentScale.Crop)
        // The mark is drawn after the image and lies on top of it, so a tap on it removes the
        // image instead of previewing it.
        Image(painterResource(R.drawable.icon_delete), null, Modifier.align(Alignment.TopEnd).size(20.dp).noRippleClickable(onRemove))
    }
}

@Composable
fun LabelItem(label: String) {
    // The first padding spaces the chip from its neighbours, and the second pads the text inside
    // the grey pill.
    Text(label, Modifier.padding(vertical = 4.dp).background(Color(0xFFF0F0F0), RoundedCornerShape(12.dp))
        .padding(horizontal = 10.dp, vertical = 4.dp), fontSize = 12.sp, color = YueMiaoColor.gray_666666)
}

/** The tags of the reviewed order: its kind, catalogue and vaccine. */
val ReviewDetailVo.labels: List<String>
    get() = listOf(businessTypeName, catalogName, vaccineName).filter { it.isNotEmpty() }

/** A loaded order that has no review yet (every score of a written review is 1..5). */
val ReviewDetailVo.isEdit: Boolean
    get() = id > 0 && satisfaction == 0

/** Opens the gallery for up to [max] images; the choice comes back as a result intent. */
object SelectImageHelper {
    fun selectImage(context: Context, max: Int, onResult: (Intent) -> Unit) {
        // The local object below is also named PictureSelector, so the library's class is named in
        // full here.
        com.luck.picture.lib.basic.PictureSelector.create(context).openGallery(1).setImageEngine(PreviewImageEngine())
            .setMaxSelectNum(max).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty choice never reaches onResult, and a cancel does nothing
                    // either, so callers only ever see a non-empty selection.
                    if (!result.isNullOrEmpty()) onResult(Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result))
                }

                override fun onCancel() {}
            })
    }
}

object PictureSelector {
    /**
     * This reads back the Intent that selectImage built.
     */
    fun obtainMultipleResult(data: Intent): List<LocalMedia> = com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data)
}

/** Back to the home tab. */
fun NavController.navigateToMainFragment() {
    // popBackStack returns false when home is not on the back stack; only then does the global
    // action open it.
    if (!popBackStack(R.id.homeFragment, false)) navigate(R.id.action_global_homeFragment)
}
