package com.fenlatec.yuemiao.view

import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review

/**
 * The body ReviewsVaccineMdcContent draws inside MdcTheme: the review section of the vaccine
 * detail popup's comment response ([pop] is the popup hosting it).
 */
fun ReviewsVaccineItemContent(
    resp: BaseResp<Pagination<Review>>,
    pop: ConvenientOrderProDetailPop
): @Composable () -> Unit = { ReviewSection(resp) }
