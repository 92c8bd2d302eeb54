/*
 * Downloads a bar code image of the given width and height for the subscription and shows it in
 * imageTwentyEight through Glide.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private suspend fun loadImageCoroutine(vo: SubscribeVo, width: Int, height: Int, fragment: SubDetailFragment, binding: FragmentOrderDetailBinding) {
    // 调用接口，返回响应体
    val responseBody = YueMiaoNetwork.getService().getBarCode(
        vo.subscribe.id,
        width,
        height
    )

    // 解析字节数据
    val imageBytes = responseBody.bytes()  // 获取图片字节数组

    // 将字节数据加载为图片
    Glide.with(fragment.requireContext())
        .j()
        .load(imageBytes)
        .into(binding.imageTwentyEight)
}
