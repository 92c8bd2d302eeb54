package privacy

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R

/** One row of the personal-info manager: a title and either a value text or the avatar image. */
@Composable
fun personInfoItem(title: String, value: String = "", headImgUrl: String? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, fontSize = 15.sp)
        Spacer(modifier = Modifier.weight(1f))
        if (headImgUrl != null) {
            AsyncImage(model = headImgUrl, contentDescription = title, modifier = Modifier.size(40.dp).clip(CircleShape))
        } else {
            Text(text = value, fontSize = 15.sp, color = colorResource(id = R.color.color_gray5))
        }
    }
}
