package department

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.VaccineListFooter

/** The row shown when a clinic has no vaccines in the chosen catalogue. */
val emptyVaccineItem: @Composable LazyItemScope.() -> Unit = {
    Text(text = "暂无可预约疫苗", modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp), color = Color(0xFF999999), fontSize = 14.sp, textAlign = TextAlign.Center)
}

/** The end-of-list row under a clinic's vaccines. */
val vaccineListFooter: @Composable LazyItemScope.() -> Unit = { VaccineListFooter() }
