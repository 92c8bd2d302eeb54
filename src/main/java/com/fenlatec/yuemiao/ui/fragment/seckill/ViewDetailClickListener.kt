/*
 * Navigates to the department detail screen on click, passing the department code from the seckill
 * detail response through the global directions factory.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import app.navigation2.GlobalDirections

class ViewDetailClickListener (
    private val resp: BaseResp<SeckillDetailVo>,
    private val fragment: SecKillDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 查看科室详情的跳转
        val direction =
            GlobalDirections.factory.toDepartDetail(
                resp.getData().getDepaCode(),
            )
        // findNavController needs the fragment to be hosted in a navigation graph, and throws
        // otherwise.
        fragment.findNavController().navigate(direction)
    }
}
