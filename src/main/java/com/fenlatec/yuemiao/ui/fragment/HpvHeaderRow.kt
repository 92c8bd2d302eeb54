/*
 * Draws the HPV section header of a lazy list: a fixed-height white strip with a title and a red
 * button that opens the HPV vaccine recommendation screen. The coordinates arrive as lambdas and
 * are read only when the button is clicked. So the navigation arguments use the location at click
 * time, not values captured during composition.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

@Composable
fun LazyItemScope.renderHpvHeader(
    fragment: RegisterSuccessFragment,
    departmentId: String,
    longitude: () -> Double?,
    latitude: () -> Double?
) {
    // Modifier order matters here. The gray background fills all 142dp. The vertical padding then
    // insets by 8dp at the top and 54dp at the bottom, so the white background covers only the
    // middle 80dp (142 − 8 − 54) and leaves gray bands as spacing. The horizontal padding applies
    // inside the white area.
    Row(
        modifier = Modifier
            .height(142.dp)
            .fillMaxWidth()
            .background(colorResource(id = com.ycbjie.webviewlib.R.color.gray_background))
            .padding(top = 8.dp, bottom = 54.dp)
            .background(colorResource(id = R.color.white))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the title all the width the button leaves, which pushes the button to the
        // right edge.
        Text(
            text = "查看更多现货HPV疫苗",
            modifier = Modifier.weight(1F),
            lineHeight = 24.sp,
            style = appTypography.subtitle1
        )
        // A null coordinate turns into the string "null" through toString, and that string is what
        // the destination gets as lng or lat.
        Button(
            onClick = {
                val action = RegisterSuccessDirections.toHpvVaccineRecommendFragment(
                    departmentId,
                    lng = longitude().toString(),
                    lat = latitude().toString()
                )
                fragment.findNavController().navigate(action)
            },
            modifier = Modifier
                .height(36.dp),
            elevation = ButtonDefaults.elevation(
                0.dp, 0.dp, 0.dp, 0.dp, 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                colorResource(id = R.color.red_light),
                colorResource(id = R.color.white),
                colorResource(id = com.ycbjie.webviewlib.R.color.gray_background),
                colorResource(id = com.ycbjie.webviewlib.R.color.gray_background)
            )
        ) {
            Text(
                "查看更多",
                fontSize = 14.sp, style = MaterialTheme.typography.body1
            )
            // The empty content description leaves the arrow unlabeled for accessibility services.
            Icon(
                Icons.Default.KeyboardArrowRight,
                contentDescription = "",
                Modifier.size(16.dp),
                tint = colorResource(id = R.color.black_text_primary)
            )
        }
    }
}
