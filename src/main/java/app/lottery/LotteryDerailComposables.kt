/*
 * Holds the Compose row used to show one lottery winner in a lazy list. The lambda is stored as a
 * value, so a list can pass it straight to its items call. It reads the winner's name, ID card
 * number and mobile number from each LotteryWinItem and lays them out as a name line above a
 * detail row.
 */
package app.lottery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.fragment.fontFamily
import com.fenlatec.yuemiao.network.bean.LotteryWinItem

object LotteryDerailComposables {

    /**
     * A null item, such as a paging placeholder not yet loaded, renders nothing at all rather than
     * an empty padded block.
     */
    val itemContent: @Composable LazyItemScope.(LotteryWinItem?) -> Unit =
        itemContent@{ info ->
            info ?: return@itemContent
            // Fills the list width with 16dp padding on every side, which sets the spacing between
            // rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Uses the imported fontFamily; the detail texts below keep the default family.
                Text(
                    text = info.userName,
                    fontSize = 14.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The identity and phone texts share one line with the same colour, size and
                // weight.
                Row(
                    modifier = Modifier
                ) {
                    Text(
                        text = info.idCardNo,
                        color = Color(0xFF898C8F),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // A fixed 20dp gap separates the ID card number from the mobile number.
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(
                        text = info.userMobile,
                        color = Color(0xFF898C8F),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
}
