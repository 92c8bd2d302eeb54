/*
 * Handles a tap on one goods thumbnail in the personal center by reporting an analytics event and
 * then routing to a web page under the server base path.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.config.ServerConfig
import app.navigation.UriRouter
import com.fenlatec.yuemiao.network.bean.Goods
import tracking.ServiceTracker.AnalyticsTracker

class GoodsClickHandler(
    private val goods: Goods,
    private val fragment: MyCenterFragment
) : () -> Unit {

    override fun invoke() {
        // Type 3 goods are keyed by thirdGoodsId and open the mallVerification page, and every
        // other type uses id and the goodsDetails page.
        if (goods.goodsType == 3) {
            // The params go in this order: page label, goods name, source label, goods id.
            AnalyticsTracker.event(10129)
                .param("个人中心")
                .param(goods.goodsName)
                .param("迈戈")
                .param(goods.thirdGoodsId)
                .report()
            UriRouter.route(
                fragment.requireContext(),
                "${ServerConfig.basePath}common/index.html#/mallVerification?type=goodsDetail&goodsId=${goods.thirdGoodsId}"
            )
        } else {
            AnalyticsTracker.event(10129)
                .param("个人中心")
                .param(goods.goodsName)
                .param("约苗")
                .param(goods.id)
                .report()
            UriRouter.route(
                fragment.requireContext(),
                "${ServerConfig.basePath}common/index.html#/goodsDetails?goodsId=${goods.id}"
            )
        }
    }
}
