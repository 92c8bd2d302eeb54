/*
 * Downloads a subscription image by id, type and size, then shows it in the order-detail image
 * view.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal suspend fun loadImage(
    vo: SubscribeVo,
    type: Int,
    size: Int,
    fragment: SubDetailFragment,
    binding: FragmentOrderDetailBinding
) {
    val resp = App.repository
        .getSubscribeImage(vo.subscribe.id, type, size)

    // requireContext() throws if the fragment is detached when the download returns; Glide decodes
    // the bytes as a bitmap.
    Glide.with(fragment.requireContext())
        .asBitmap()
        .load(resp.bytes())
        .into(binding.ivSubscribeImage)
}
