/*
 * Draws one lazy-list row that offers more in-stock HPV vaccines and opens the recommendation
 * screen. The class holds the register-detail response, coordinates and host fragment, and its
 * content extension runs inside a lazy item scope. The button click uses the fragment's
 * NavController to navigate, passing the vaccine code and coordinates as strings.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo

/**
 * resp.data must be non-null by the time the button is clicked, because the click handler unwraps
 * it with !!.
 */
class ViewMoreHeaderContent(
    private val resp: BaseResp<RegisterDetailVo>,
    private val latitude: Double,
    private val longitude: Double,
    private val fragment: RegisterDetailFragment,
) {
    @Composable
    fun LazyItemScope.content() {
        // Order matters: the gray background fills all 142dp, the vertical padding insets it, and
        // the white background then covers only the 142 - 8 - 54 = 80dp band. This leaves gray
        // strips of 8dp above and 54dp below.
        val modifier = Modifier
            .height(142.dp)
            .fillMaxWidth()
            .background(colorResource(com.ycbjie.webviewlib.R.color.gray_background))
            .padding(top = 8.dp, bottom = 54.dp)
            .background(colorResource(R.color.white))
            .padding(horizontal = 16.dp)
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f gives the text all width the button leaves, which pushes the button
            // to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = "查看更多现货HPV疫苗",
                style = typography.subtitle1,
                lineHeight = 24.sp
            )
            // Coordinates go out through Double.toString, so 30.5 is passed as "30.5".
            Button(
                onClick = {
                    fragment.findNavController().navigate(
                        RegisterDetailDirections.toHpvVaccineRecommend(
                            resp.data!!.vaccineCode,
                            latitude.toString(),
                            longitude.toString(),
                        )
                    )
                },
                modifier = Modifier.height(36.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.yuemiao_brand),
                    contentColor = colorResource(R.color.white),
                    disabledBackgroundColor = colorResource(com.ycbjie.webviewlib.R.color.gray_background),
                    disabledContentColor = colorResource(com.ycbjie.webviewlib.R.color.gray_background),
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp,
                )
            ) {
            }
        }
    }
}
