/*
 * Bottom popup that inflates popup_bottom. Both its confirm and cancel buttons only dismiss it,
 * with no result passed back.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import app.util.setClickListener

class BottomNoticePopup(context: Context) : BottomPopupView(context) {
    // 实现抽象方法，返回布局id
    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom
    }
    
    // 在onCreate方法中添加点击事件监听器
    override fun onCreate() {
        super.onCreate()
        // 添加确定按钮的点击事件
        findViewById<View>(R.id.panelButton).setClickListener { dismiss() }
        // 添加取消按钮的点击事件
        findViewById<View>(R.id.cancelButton).setClickListener { dismiss() }
    }
}
