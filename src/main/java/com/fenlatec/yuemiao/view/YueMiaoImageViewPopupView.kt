/*
 * Full-screen image viewer built on XPopup's ImageViewerPopupView with its own layout. The z
 * override first runs the inherited setup, then hides y, links a dots indicator to pager and wires
 * the close button to n. It also assigns Q, styles the status bar, and once the close button has
 * been laid out, resizes and moves w below it. setTitle writes to tv_title, and delete is a flag
 * callers can set.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.settings.ClickTracker
import com.lxj.xpopup.core.ImageViewerPopupView
import com.fenlatec.yuemiao.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import statusbar.StatusBarUtils

class YueMiaoImageViewPopupView(context: Context) : ImageViewerPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_yuemiao_imageviewer
    }

    /**
     * 在这里执行一些自定义的操作
     */
    override fun z() {
        super.z()
        //隐藏 imageviewer 默认显示的 position 视图
        y.visibility = View.GONE

        //设置 imageIndicator
        val indicator = findViewById<DotsIndicator>(R.id.dots_indicator)
        // The indicator tracks pager's pages, so the dot count follows the images shown.
        indicator.setViewPager(pager)

        //Close 按钮
        val ivClose = findViewById<ImageView>(R.id.iv_close).apply {
            setOnClickListener {
                n()
                ClickTracker.trackClick(it)
            }
        }
        // Q gets fully opaque black (alpha FF).
        Q = Color.parseColor("#FF000000")

        //设置沉浸模式
        StatusBarUtils.addStatusBarMargin(findViewById(R.id.ll_top))
        StatusBarUtils.setLightMode(hostWindow, true)
        // Together with the light mode above, this gives a white status bar with dark icons.
        StatusBarUtils.setStatusBarColor(hostWindow, resources.getColor(R.color.white))

        // 关闭按钮布局完成后，调整其下方内容区域的布局
        ivClose.post {
            adjustLayoutBelowImage(this, ivClose)
        }

    }

    /** set by the refund detail when it shows the proof images (they are only viewed there) */
    var delete: Boolean = false

    /**
     * Looks tv_title up on each call, so the popup's layout must already be inflated.
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title).text = title
    }


    private fun adjustLayoutBelowImage(imageViewer: YueMiaoImageViewPopupView, iv: ImageView) {
        // Keeps w's width and subtracts the close button and status bar heights from its height.
        // For example, 2000 − 120 − 80 = 1800px.
        val bg = FrameLayout.LayoutParams(imageViewer.w.width, imageViewer.w.height - iv.height - StatusBarUtils.getStatusBarHeight())
        imageViewer.w.layoutParams = bg
        // Places w just under the close button plus the status bar. For example, top 0, height 120
        // and status bar 80 put it at y = 200.
        imageViewer.w.y = (iv.top + iv.height + StatusBarUtils.getStatusBarHeight()).toFloat()
    }
}
