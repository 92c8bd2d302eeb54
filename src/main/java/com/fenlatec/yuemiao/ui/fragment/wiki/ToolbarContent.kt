/*
 * Draws the wiki index toolbar: a background box whose height depends on isLarge, then a
 * status-bar-padded 44dp row holding a back control, a centred title and a share control. The
 * title follows fragment.navArgs.type and a value read from collapsingState. The share control
 * configures a ShareImage and shows it inside a ShareUnifyBottom popup.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import k.e_2
import rk.k_2
import rk.m_2
import share.ShareImage

/**
 * Holds what the toolbar reads while composing: the size flag, the collapsing state, the fragment
 * for navigation and arguments, and the ComposeView for resources and context.
 */
class ToolbarContent(
    private val isLarge: Boolean,
    private val collapsingState: k_2,
    private val fragment: WikiIndexFragment,
    private val view: ComposeView,

    ) {
    /**
     * Emits two sibling Boxes in order: the 188dp or 160dp background first, then the toolbar row.
     */
    @Composable
    fun m_2.composeToolbar() {

        // Box块
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isLarge) 188.dp else 160.dp)
                .a()
        )
        // statusBarsPadding precedes height, so the 44dp row sits below the status bar inset
        // instead of being shrunk by it.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp)
                .a(), contentAlignment = Alignment.TopStart) {
            // Back control: popping the nav back stack returns to the previous destination.
            e_2.a(
                R.drawable.ic_toolbar_back_gray_24,
                null,
                Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .clickable {
                        // 返回
                        fragment.findNavController().popBackStack()
                    }
                    .align(Alignment.CenterStart)
            )
            Text(
                text = if (collapsingState.c().k() == 0f) {
                    // Types 1, 2 and 3 each map to a fixed title; other types give an empty title.
                    when (fragment.navArgs.type) {
                        1 -> "疫苗百科"
                        2 -> "检查解析"
                        3 -> "疾病百科"
                        else -> ""
                    }
                } else "",
                fontSize = 16.sp,
                style = AppFonts.typography.h6,
                modifier = Modifier.align(Alignment.Center)
            )
            e_2.a(
                R.drawable.ic_share2,
                null,
                Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .clickable {
                        // With this host string neither digit occurs, so port stays empty and the
                        // wx subdomain gets no digit suffix; a host containing 3 wins over one
                        // containing 1.
                        val host = "https://application.medshare.example"
                        val port = if (host.contains("3")) {
                            "3"
                        } else if (host.contains("1")) {
                            "1"
                        } else {
                            ""
                        }
                        // 分享
                        ShareImage().run {
                            setTitle("约苗健康百科，一查就知")
                            setDescription("实用、全面、易懂")
                            setShareType(3)
                            // Type 1 links without a type parameter, types 2 and 3 add their own
                            // type value, and any other type gets an empty URL.
                            setUrl(
                                when (fragment.navArgs.type) {
                                    1 -> "https://wx$port.medshare.example/#/encyclopedia?shareplat=Android&apphint=1"
                                    2 -> "https://wx$port.medshare.example/#/encyclopedia?type=2&shareplat=Android&apphint=1"
                                    3 -> "https://wx$port.medshare.example/#/encyclopedia?type=3&shareplat=Android&apphint=1"
                                    else -> ""
                                }

                            )
                            // The logo bitmap is decoded from resources again on every click.
                            setBitmap(BitmapFactory.decodeResource(view.resources, R.mipmap.logo_app))
                            // Returning this makes run yield the configured ShareImage for let.
                            this
                        }.let {
                            // The cast needs the fragment attached; a null activity throws here.
                            val requireActivity = fragment.activity as Activity
                            val shareUnifyBottom = ShareUnifyBottom(
                                context = requireActivity,
                                showMore = false,
                                shareImage = it,
                                openType = "疫苗百科"

                            )
                            // The popup is built with the hosting view's context and handed the
                            // share sheet.
                            XPopup.Builder(view.context)
                                .p(true)
                                .t(md.b.NoAnimation)
                                .b(shareUnifyBottom)
                                .F()
                        }

                    }
                    .align(Alignment.CenterEnd)
            )
        }
    }
}
