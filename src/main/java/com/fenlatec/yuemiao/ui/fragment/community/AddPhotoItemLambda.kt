/*
 * Draws an 80 dp square tile with a 1 dp light border, 10 dp rounded corners and a centred 32 dp
 * add-photo icon. Tapping the tile runs a PickImagesAction. That action gets the same fragment,
 * view, upload list and coroutine scope that were passed in here.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R

import kotlinx.coroutines.CoroutineScope

class AddPhotoItemLambda(
    private val fragment: PostEditFragment,
    private val view: ComposeView,
    private val uploads: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier
                .size(80.dp)
                .border(1.dp, Color(0xFFEBEBEB), RoundedCornerShape(10.dp))
                .clickable(onClick = PickImagesAction(fragment, view, uploads, scope)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = R.drawable.ic_add_photo,
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
        }
    }
}
