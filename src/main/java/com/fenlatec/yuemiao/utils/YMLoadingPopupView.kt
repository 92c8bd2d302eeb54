/*
 * Loading popup whose spinner is loaded by Coil into the layout's loadview ImageView when the
 * popup is created.
 */
package com.fenlatec.yuemiao.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import coil.Coil
import coil.request.ImageRequest
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenlatec.yuemiao.R

/**
 * The layout defaults to ym_loading_popup_view, and any replacement must contain an ImageView with
 * id loadview.
 */
class YMLoadingPopupView @JvmOverloads constructor(context: Context, @LayoutRes id: Int = R.layout.ym_loading_popup_view) : LoadingPopupView(context, id) {
    override fun onCreate() {
        super.onCreate()
        val loadView = findViewById<ImageView>(R.id.loadview)
        val imageLoader = Coil.imageLoader(loadView.context)
        // enqueue loads the image asynchronously, so the drawable may appear after the popup is
        // already showing.
        imageLoader.enqueue(
            ImageRequest.Builder(loadView.context)
                .data(R.drawable.aprogress_loading)
                .target(loadView)
                .build()
        )
    }
}
