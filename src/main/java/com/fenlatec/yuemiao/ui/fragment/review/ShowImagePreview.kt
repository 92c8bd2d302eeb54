/*
 * Opens a popup image viewer titled for picture viewing, listing every picked file by its local
 * path and starting at the tapped index, with saving turned off.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

internal class ShowImagePreview(
    private val view: ComposeView,
    private val index: Int,
    private val fragment: ReviewFragment
) : () -> Unit {
    override fun invoke() {
        XPopup.Builder(view.context)
            .b(
                YueMiaoImageViewPopupView(view.context).apply {
                    setTitle("图片查看")
                    setSrcView(null, index)
                    setImageUrls(
                        mutableStateListOf<Any>().apply {
                            fragment.uiState.files.forEach {
                                add(it.path)
                            }
                        }
                    )
                    S(SmartGlideImageLoader(true, R.mipmap.bd_yl_yes))
                    isShowSaveButton(false)
                }
            )
            .G()
    }
}
