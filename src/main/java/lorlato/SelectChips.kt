package lorlato

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.ui.fragment.getFontFamily

/**
 * One selectable option of a filter sheet (a district, a product type, a sex …): a 32.dp rounded
 * chip, blue-outlined with blue text when [selected], grey otherwise. A tap calls [onClick]; the
 * caller keeps the selection.
 */
@Composable
fun CategoryPicker(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(4.dp)
    Box(
        modifier = modifier
            .height(32.dp)
            .background(if (selected) Color(0xFFEBF4FF) else Color(0xFFF7F8F9), shape)
            .border(0.5.dp, if (selected) Color(0xFF007AF5) else Color.Transparent, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = if (selected) Color(0xFF007AF5) else Color(0xFF1A2129),
            fontSize = 12.sp,
            fontFamily = getFontFamily(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A product-filter option chip; looks and acts as [CategoryPicker]. */
@Composable
fun ProductChip(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) =
    CategoryPicker(text, selected, modifier, onClick)
