/*
 * Renders one tappable tile per entry in the home data's module list, emitted straight into the
 * caller's layout, which arranges them. Reading homeState.value inside invoke makes Compose redraw
 * the tiles whenever that state changes. Each tile is a 94dp column holding a cropped 56dp image
 * above a one-line name. A tap runs a ModuleClickAction built from the module, its position in the
 * list and the hosting fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 模块列表内容组件
 */
internal class ModuleListContent(
    private val homeState: State<HPHomeVo>,
    private val fragment: DepartmentIndexFragment
) {

    @Composable
    operator fun invoke() {
        val homeVo = homeState.value

        // An empty moduleList emits nothing, and the index lets the click action tell apart
        // modules that share the same data.
        homeVo.moduleList.forEachIndexed { index, module ->
            val clickAction = ModuleClickAction(module, index, fragment)
            // The interaction source is remembered by call position inside the loop, and with
            // indication set to null a tap shows no ripple.
            Column(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 10.dp)
                    .size(94.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = clickAction
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same placeholder drawable shows while the image loads and when it fails,
                // including a null or bad URL.
                AsyncImage(
                    model = module.imageUrl,
                    contentDescription = "",
                    modifier = Modifier.size(56.dp),
                    placeholder = painterResource(id = com.fenlatec.yuemiao.R.drawable.img_placeholder),
                    error = painterResource(id = com.fenlatec.yuemiao.R.drawable.img_placeholder),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Long names are cut to one line with an ellipsis so every tile keeps the same
                // height.
                Text(
                    text = module.moduleName,
                    color = colorResource(id = R.color.lottery_text_secondary),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
