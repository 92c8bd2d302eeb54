package com.fenlatec.yuemiao.view

import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review

/** The body ReviewsMdcThemeContent draws inside MdcTheme: the review section of the response. */
fun ReviewsMdcItemContent(resp: BaseResp<Pagination<Review>>): @Composable () -> Unit = { ReviewSection(resp) }
