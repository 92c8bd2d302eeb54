package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

/** Opens the WeChat mini program [userName] (its original id) at [path] (release version). */
fun openMiniProgram(path: String?, userName: String?) {
    val req = WXLaunchMiniProgram.Req()
    req.userName = userName.orEmpty()
    if (!path.isNullOrEmpty()) req.path = path
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    App.appState.wxApi.sendReq(req)
}
