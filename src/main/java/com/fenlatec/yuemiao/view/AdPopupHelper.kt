/*
 * The Builder gathers the image, flags and callbacks. show() builds an XPopup with the cancel
 * flags and passes the Builder itself to ImageAdPopup. ImageAdPopup then reads those fields when
 * its layout is created, when it shows and when it is dismissed.
 */
package com.fenlatec.yuemiao.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.load
import com.fenlatec.yuemiao.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * A centred image ad popup (layout lay_center_popup_ad: the image, a close button and the "广告" label
 * shown for grouped ads). A tap on the image or on close dismisses it after running its callback.
 */
class AdPopupHelper private constructor() {

    class Builder(private val fragment: Fragment) {
        private var imageUrl = ""
        /**
         * When true, the grouped label is visible. When false, it is GONE and takes no space.
         */
        private var grouped = false
        private var cancelable = true
        private var onShow: () -> Unit = {}
        private var onClick: () -> Unit = {}
        private var onClose: () -> Unit = {}
        private var onDismiss: () -> Unit = {}

        fun setImageUrl(url: String) = apply { imageUrl = url }
        fun setGrouped(grouped: Boolean) = apply { this.grouped = grouped }
        /** false: neither back nor a tap outside closes it. */
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        /**
         * Each callback defaults to a no-op, so an unset one does nothing.
         */
        fun setOnShow(block: () -> Unit) = apply { onShow = block }
        fun setOnClick(block: () -> Unit) = apply { onClick = block }
        fun setOnClose(block: () -> Unit) = apply { onClose = block }
        fun setOnDismiss(block: () -> Unit) = apply { onDismiss = block }

        /**
         * Both requireContext calls throw if the fragment is not attached, so call this only while
         * it is.
         */
        fun show(): BasePopupView = XPopup.Builder(fragment.requireContext())
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .asCustom(ImageAdPopup(fragment.requireContext(), this))
            .show()

        @SuppressLint("ViewConstructor")
        private class ImageAdPopup(context: Context, private val b: Builder) : CenterPopupView(context) {
            override fun getImplLayoutId() = R.layout.lay_center_popup_ad

            override fun onCreate() {
                super.onCreate()
                findViewById<View>(R.id.grouped).visibility = if (b.grouped) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.image).apply {
                    load(b.imageUrl)
                    // dismiss() is requested before the click callback runs. Closing this way also
                    // leads to the Builder's onDismiss through onDismiss() below.
                    setOnClickListener { dismiss(); b.onClick() }
                }
                findViewById<ImageView>(R.id.dismiss).setOnClickListener { dismiss(); b.onClose() }
            }

            // super runs first, then the Builder's callback.
            override fun onShow() {
                super.onShow()
                b.onShow()
            }

            override fun onDismiss() {
                super.onDismiss()
                b.onDismiss()
            }
        }
    }
}
