/*
 * Holds one banner page view and looks up its image view once, when the holder is created.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.preference.R
import androidx.recyclerview.widget.RecyclerView

class YMBannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.image)
}
