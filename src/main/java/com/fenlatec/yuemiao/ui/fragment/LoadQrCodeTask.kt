/*
 * Fetches the subscription's barcode image at the given width and height as raw bytes, then has
 * Glide load those bytes into the QR code image view.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.binding.SubDetailBinding
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class LoadQrCodeTask(private val vo: SubscribeVo, private val barWidth: Int, private val barHeight: Int, private val subDetailFragment: SubDetailFragment, private val binding: SubDetailBinding) {
    suspend operator fun invoke() {
        val bytes = App.apiService.getBarCode(vo.subscribe.id, barWidth, barHeight).bytes()
        Glide.with(subDetailFragment.requireContext())
            .i()
            .load(bytes)
            .into(binding.qrCodeImage)
    }

}
