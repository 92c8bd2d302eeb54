/*
 * Starts the one-key login SDK with the tracking key from AppConfig, printing every init status
 * and showing the SDK's result text as a toast, then registers an action listener that forwards
 * each SDK action event to handleLoginAction, which only reacts to one event combination.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Context
import app.config.AppConfig
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.fenlatec.yuemiao.ui.fragment.showLoadingToast

/**
 * 初始化一键登录
 *
 * @param context 上下文
 */
fun initOneKeyLogin(context: Context) {
    OneKeyLoginManager.getInstance().init(context, AppConfig.trackingKey,
        object : InitListener {
            // Every status is printed, but only statuses other than 1022 reach the user as a
            // toast.
            override fun getInitStatus(cmCode: Int, result: String) {
                println("code = [" + cmCode + "], result = [" + result + "]")

                if (cmCode != 1022) { // 1022 非初始化结果
                    showLoadingToast(result)
                }
            }
        }) // 初始化一键登录

    // 设置启动授权页监听
    OneKeyLoginManager.getInstance().setActionListener { eventType, data1, data2 -> handleLoginAction(eventType, data1, data2) }
}

/**
 * Shows the agreement hint only when eventType is 3 and data1 is 0; every other event, and data2
 * in all cases, is ignored.
 */
fun handleLoginAction(eventType: Int, data1: Int, data2: String?) {
    if (eventType == 3 && data1 == 0) {
        showLoadingToast("请先勾选同意下方协议再登录")
    }
}
