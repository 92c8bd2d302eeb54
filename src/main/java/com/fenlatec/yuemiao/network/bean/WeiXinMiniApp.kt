package com.fenlatec.yuemiao.network.bean

/**
 * 【微信】微信小程序
 *
 * @property forwardType 跳转方式
 * @property miniappLinkUrl 小程序跳转链接
 * @property miniappOriginId 小程序原始ID
 * @property customButtonForwardType 自定义界面的跳转方式
 * @property customButtonMiniappLinkUrl 小程序跳转链接
 * @property customButtonMiniappOriginId 小程序原始ID
 */
sealed class WeiXinMiniApp(
    var forwardType: Int = 10,
    var miniappLinkUrl: String = "",
    var miniappOriginId: String = "",
    var customButtonForwardType: Int = 0,
    var customButtonMiniappLinkUrl: String = "",
    var customButtonMiniappOriginId: String = ""
) : Grouped()
