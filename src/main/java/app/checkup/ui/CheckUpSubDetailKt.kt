package app.checkup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts

@Composable
fun GeneralBottomBlueButton(
    text: String, modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Positional colours are background, content, disabled background and disabled content. A null
    // elevation draws the button flat, with no shadow.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            colorResource(R.color.app_blue),
            colorResource(R.color.white),
            colorResource(R.color.text_disabled),
            colorResource(R.color.black)
        )
    ) {
        // The explicit colour overrides the button's content colour, so the label stays white even
        // when the button is disabled. fontSize replaces the size from the h6 style.
        Text(
            text,
            color = colorResource(R.color.white),
            fontSize = 16.sp,
            style = AppFonts.typography.h6,
        )
    }
}

@Composable
fun GeneralBottomGreyButton(
    text: String, modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            colorResource(R.color.button_bg_grey_color),
            colorResource(R.color.white),
            colorResource(R.color.text_disabled),
            colorResource(R.color.black)
        )
    ) {
        // The grey button takes the default text colour instead of its white content colour, and
        // that colour holds when disabled.
        Text(
            text,
            color = colorResource(R.color.default_text_color),
            fontSize = 16.sp,
            style = AppFonts.typography.h6,
        )
    }
}

@Composable
fun InfoBottomFoldItem(title: String, content: String) {
    // SpaceBetween pins the title left and the content right. Top alignment keeps both first lines
    // level when either wraps.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            title,
            color = colorResource(R.color.default_text_color),
            fontSize = 13.sp
        )
        Text(
            content,
            color = colorResource(R.color.text_sub),
            fontSize = 13.sp,
            style = AppFonts.typography.h6,
        )
    }
}
