/*
 * Builds a header row for the outpatient service screen and toggles whether a department is
 * collected. DepartmentTopBar only passes its two icon clicks on to the caller's lambdas.
 * toggleCollect runs in the caller's coroutine scope and reads the shared MutableState to choose
 * between adding and cancelling. It changes that state only when the callback passed to deal
 * receives true, so anything reading the state follows confirmed results.
 */
package app.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottery.clickable
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DepartmentTopBar(
    onBack: () -> Unit,
    onShare: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_click_back_4),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .clickable { onBack() }
        )
        Text(
            text = "门诊服务",
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .clickable { onShare() }
        )
    }
}


fun toggleCollect(
    scope: CoroutineScope,
    code: String,
    isCollected: MutableState<Boolean>
) {
    scope.launch {
        // The state is read when the coroutine runs, not when toggleCollect is called.
        if (!isCollected.value) {
            YueMiaoNetwork.service.addDepartmentCollect(code).deal {
                // If the callback gets false, the state is left unchanged, so the UI keeps showing
                // the previous collected status.
                if (it) {
                    isCollected.value = true;
                }
            }
        } else {
            YueMiaoNetwork.service.cancelDepartmentCollect(code).deal {
                if (it) {
                    isCollected.value = false;
                }
            }
        }
    }

}
