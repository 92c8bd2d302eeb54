/*
 * Shows a swipeable series of full-screen guide pages, one drawable resource ID per page, inside a
 * banner carousel. The banner calls onCreateHolder to inflate each page and onBindView to fill it,
 * and binding sets the image. On the final page only, binding also wires the enter button. That
 * button stores a fixed version string, opens login or home depending on sign-in state, and then
 * closes the guide screen.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.GuideActivity
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.youth.banner.adapter.BannerAdapter
import app.config.AppConfig
import app.settings.ClickTracker

class GuideBannerAdapter(mDatas: List<Int>) : BannerAdapter<Int, GuideBannerAdapter.GuideViewHolder>(mDatas) {

    inner class GuideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val guideImage: ImageView = view.findViewById(R.id.iv_guide)
        val enterButton: Button = view.findViewById(R.id.button22)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        // With a null parent the layout's own root params are not applied, so MATCH_PARENT is set
        // by hand to make each page fill the banner.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, null, true)
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return GuideViewHolder(view)
    }

    override fun onBindView(holder: GuideViewHolder, data: Int, position: Int, size: Int) {
        bindPage(holder, data, position, size)
    }

    /**
     * position is the page index and size the page count, so with 3 pages only position 2 counts
     * as last.
     */
    fun bindPage(holder: GuideViewHolder, resId: Int, position: Int, size: Int) {
        holder.guideImage.setImageResource(resId)
        // Only the last page shows the button that leaves the guide
        if (position == size - 1) {
            holder.enterButton.visibility = View.VISIBLE
            // The activity for the next screen is started before the guide is finished, so there
            // is always a screen to return to.
            holder.enterButton.setOnClickListener { view ->
                App.kvStore.edit()
                    .putString(AppConfig.versionKey, "5.2.1")
                    .apply()

                // Signed-out users go to login, everyone else straight to home.
                val isUserLoggedIn = PrivacyInitializer.isUserLoggedIn()
                if (!isUserLoggedIn) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
                ActivityUtils.finishActivity(GuideActivity::class.java)
                ClickTracker.trackClick(view)
            }
        } else {
            // Holders are reused across pages, so a holder that once showed the last page must
            // hide the button again here.
            holder.enterButton.visibility = View.GONE
        }
    }
}
