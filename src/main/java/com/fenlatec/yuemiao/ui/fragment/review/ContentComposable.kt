/*
 * Reads the current review detail from a Compose State holder.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo

fun State<ReviewDetailVo>.asRequired() = value
