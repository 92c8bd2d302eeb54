/*
 * Binds one vaccine-guide article into a list row and handles taps on it. convert fills the
 * thumbnail, title, reviewer line and view count from a ChooseVaccineContentVo. onClick reports
 * the click with moduleName, then navigates to the strategy detail screen through
 * WikiFragmentDirections.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import android.widget.ImageView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.util.AnalyticsReporter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.ui.fragment.dp2px

class ArticleAdapter(var moduleName: String = "") :
    QuickItemBinder<ChooseVaccineContentVo>() {

    override fun getLayoutId(): Int = R.layout.item_choose_vaccine_article

    override fun convert(helper: BaseViewHolder, item: ChooseVaccineContentVo) {
        // The transforms call sets center-crop followed by corner rounding of dp2px(4), so the
        // thumbnail fills the view before its corners are cut.
        val requestOptions = RequestOptions()
            .transform(RoundedCorners(dp2px(4)))
            .transforms(CenterCrop(), RoundedCorners(dp2px(4)))

        Glide.with(helper.itemView).load(item.imgUrl).apply(requestOptions)
            .into(helper.getView<ImageView>(R.id.iv_img))

        helper.setText(R.id.tv_title, item.title)

        // auditInfo 0 hides the badge and clears the name, and 1 shows the badge with a fixed
        // label. 2 shows the badge with the doctor name and info joined by "|". Any other value
        // changes neither view.
        if (item.auditInfo == 0) {
            helper.setGone(R.id.iv_v, true)
            helper.setText(R.id.tv_name, "")
        } else if (item.auditInfo == 1) {
            helper.setGone(R.id.iv_v, false)
            helper.setText(R.id.tv_name, "约苗团队审核")
        } else if (item.auditInfo == 2) {
            helper.setGone(R.id.iv_v, false)
            helper.setText(R.id.tv_name, item.auditDoctorName + "|" + item.auditDoctorInfo)
        }

        // Counts of 10000 and up are shown in units of ten thousand with one decimal, e.g. 12345 /
        // 10000.0 = 1.2345, formatted as "1.2".
        if (item.allNumPersonApp < 10000) {
            helper.setText(R.id.tv_status, item.allNumPersonApp.toString() + " 看过")
        } else {
            helper.setText(
                R.id.tv_status,
                String.format("%.1f", item.allNumPersonApp / 10000.0) + " w看过"
            )
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ChooseVaccineContentVo,
        position: Int
    ) {
        AnalyticsReporter.getInstance().reportStrategyClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment", "健康百科", "健康科普",
            data.id, data.title, "",
            position, moduleName, "", "", ""
        );
        // Type 2 is passed along with the article content, id and link, and the click is reported
        // before navigation starts.
        val directions: NavDirections = WikiFragmentDirections.toStrategyDetail(
            data.content,
            data.id,
            data.linkUrl,
            2
        )
        view.findNavController().navigate(directions)
    }
}
