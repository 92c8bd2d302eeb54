/*
 * Banner adapter for the intro images, where each page shows one drawable resource. Only the last
 * page shows a button. That button stores a fixed version string, opens LoginActivity or
 * HomeActivity depending on login state, closes GuideActivity and logs the click.
 */
package com.fenlatec.yuemiao.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.youth.banner.adapter.BannerAdapter
import app.config.AppConfig
import state.isLoggedIn
import app.settings.ClickTracker
import app.util.IdPairState

class GuideAdapter(datas: List<Int>) :
    BannerAdapter<Int, GuideAdapter.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // 注意，必须设置为match_parent，这个是viewpager2强制要求的
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_image, null, true)
        // Inflating without a parent drops the layout's own size params, so match-parent params
        // are set here by hand.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        holder.image.setImageResource(data)
        // With 3 images, position 2 is the last page and is the only one that gets the button.
        if (position == size - 1) {
            holder.button.visibility = View.VISIBLE
            holder.button.setOnClickListener { view ->
                App.prefs().edit().putString(AppConfig.versionKey, "5.8.1").apply()

                if (!isLoggedIn()) {
                    IdPairState.setFirst(null)
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
                ActivityUtils.finishActivity(GuideActivity::class.java)

                ClickTracker.trackClick(view)
            }
        } else {
            // Holders are reused across pages, so the button is hidden again on every other page.
            // Otherwise a holder that earlier showed the last page could keep a visible button.
            holder.button.visibility = View.GONE
        }
    }


    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.image_view)
        val button = view.findViewById<Button>(R.id.button)
    }
}
