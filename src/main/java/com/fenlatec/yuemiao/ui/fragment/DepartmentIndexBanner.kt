/*
 * Renders a tappable banner for a DepartmentIndexFragment from its detailUrl and titleImage. When
 * detailUrl is non-empty, a rounded box of fixed aspect ratio shows the title image, loaded
 * asynchronously, with a play icon drawn over its center. A tap navigates, through the fragment's
 * nav controller, to the web destination with that URL. When detailUrl is empty, the Column has no
 * children and nothing visible is drawn.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import androidx.navigation.fragment.findNavController

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R

import app.lottery.clickable

@Composable
fun DepartmentIndexBanner(fragment: DepartmentIndexFragment) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only detailUrl is checked. If titleImage is empty or fails to load, the box still
        // appears and the error painter shows the placeholder drawable.
        if (fragment.detailUrl.isNotEmpty()) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .aspectRatio(2.1013513f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        // detailUrl is read inside the click lambda, so the URL put under "url" is
                        // the value it holds when the banner is tapped.
                        fragment.findNavController()
                            .navigate(R.id.simpleWebFragment, Bundle().apply {
                                putString("url", fragment.detailUrl)
                                putString("title", "")
                            })
                    }) {
                AsyncImage(
                    model = fragment.titleImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.1013513f),
                    placeholder = painterResource(id = R.drawable.ic_placeholder_department_banner),
                    error = painterResource(id = R.drawable.ic_placeholder_department_banner),
                    contentScale = ContentScale.FillWidth,
                )
                // This icon is declared after the title image in the Box, so it stacks on top of
                // the image, centered at a fixed 40 dp.
                AsyncImage(
                    model = R.drawable.ic_icon_play_service_video,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(
                        40.dp
                    ),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}
