/*
 * Draws a loading placeholder: the given number of grey rounded blocks, stacked in a full-width
 * column with padding around it.
 */
package app.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Grey placeholder rows shown while a feed's first page loads. */
@Composable
fun FeedSkeleton(rows: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp)) {
        // A rows value of zero or less draws nothing but the column's padding.
        repeat(rows) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(Color(0xFFEDEFF2), RoundedCornerShape(12.dp))
            )
            // Comes after every block, including the last, so the stack ends with a 12 gap.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
