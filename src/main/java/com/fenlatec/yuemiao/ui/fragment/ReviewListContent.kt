/*
 * Wraps the fragment's review section in MdcTheme, so the Material theme of the hosting views
 * applies to the composable.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review

@Composable
fun ReviewListContent(
    resp2: BaseResp<Pagination<Review>>,
    fragment: VaccineDetailFragment,
) {
    MdcTheme {
        VaccineDetailReviewContent(
            resp2,
            fragment
        )
    }
}
