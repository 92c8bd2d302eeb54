/*
 * Renders a horizontally scrolling row of keyword chips, one per label, each showing the label
 * name on a rounded translucent background. Each chip carries two click modifiers: a tagged one
 * that reports the label with its index, and one that reports only the label. labelKey builds the
 * item keys for the row.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modifiers.clickableWithTag
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords

@Composable
internal fun HomeHotLabelsSection(
    labels: List<ChooseVaccineKeywords>,
    onLabelIndexClick: (ChooseVaccineKeywords, Int) -> Unit = { _, _ -> },
    onLabelClick: (ChooseVaccineKeywords) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys come from labelKey, which appends the index, so labels with the same id and
            // name still get distinct keys, as LazyRow requires.
            items(
                count = labels.size,
                key = { index -> labelKey(labels[index], index) },
            ) { index ->
                val label = labels[index]
                Row(
                    modifier = Modifier
                        .background(
                            color = Color(0x0F000000),
                            shape = RoundedCornerShape(16.dp),
                        )
                        .clickableWithTag(
                            tag = "hot_label_${label.id}_${index + 1}",
                        ) {
                            onLabelIndexClick(label, index)
                        }
                        .noRippleClickable { onLabelClick(label) }
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = label.name,
                        color = Color(0xFF898C8F),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

/**
 * For id 3, name Flu at index 0, this returns home_hot_label_3_Flu_0.
 */
internal fun labelKey(label: ChooseVaccineKeywords, index: Int): String {
    return "home_hot_label_${label.id}_${label.name}_$index"
}
