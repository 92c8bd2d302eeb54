/*
 * Binds HomeChooseVaccine rows into a list, styling each row by its adapter position and opening
 * other screens on click. convert resets the margins, picks a background, shows the two header
 * links only at position 1, then loads the image with Glide and fills in the title, audit text and
 * view count. Every click first checks PrivacyInitializer. If the dialog is needed, the owning
 * HomeFragment2 shows it and no event or navigation follows; otherwise events go to EventTracker
 * before navigating.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import binder.ItemBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeChooseVaccine
import app.ui.PrivacyInitializer
import app.settings.ClickTracker
import com.fenlatec.yuemiao.ui.fragment.DensityUtil.dp2px

/**
 * navController drives the two strategy-screen links; homeFragment2 is used only to show the
 * privacy dialog.
 */
class ChooseVaccineAdapter(val navController: NavController, val homeFragment2: HomeFragment2) :
    ItemBinder<HomeChooseVaccine.Row>() {

    override val itemLayoutId: Int
        get() = R.layout.item_choose_vaccine

    override fun onItemClick(
        holder: BaseViewHolder,
        view: View,
        item: HomeChooseVaccine.Row,
        position: Int
    ) {
        // Returning here skips both tracking calls and the navigation, so nothing is recorded for
        // a click made before privacy consent.
        if (PrivacyInitializer.needsPrivacyDialog()) {
            homeFragment2.showPrivacyDialog()
            return
        }


        EventTracker.getInstance().trackEvent(
            "健康科普",
            item.title,
            "健康科普",
            "VaccineStrategyDetailFrament",
            holder.bindingAdapterPosition
        )

        EventTracker.getInstance().trackContentClick(
            "com.fenlatec.yuemiao.ui.fragment.HomeFragment2",
            "首页",
            "科普推荐",
            item.id,
            item.content,
            "VaccineStrategyDetailFrament",
            holder.bindingAdapterPosition,
            "",
            "",
            "",
            ""
        )

        // The row's id is passed as vaccineInfoId with type fixed at 1. This uses the controller
        // found from the clicked view, not the constructor's navController.
        Navigation.findNavController(view).navigate(
            HomeFragmentDirections.actionToVaccineList(
                vaccineInfoId = item.id,
                type = 1
            )
        )
    }

    override fun convert(holder: BaseViewHolder, item: HomeChooseVaccine.Row) {
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = 0
            it.rightMargin = 0
            holder.itemView.layoutParams = it
        }
        // Branch order matters: with a single row, data.size is 1, so position 1 takes this first
        // branch and never gets the last-row styling.
        if (holder.bindingAdapterPosition == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_choose_vaccine_1)
            holder.setGone(R.id.tvChooseAll, false)
            holder.setGone(R.id.tvGotoVaccineListPage, false)
            // Listeners are reattached on each bind and capture this bind's item for the tracked
            // title.
            holder.getView<TextView>(R.id.tvChooseAll).setOnClickListener { view ->
                if (PrivacyInitializer.needsPrivacyDialog()) {
                    homeFragment2.showPrivacyDialog()
                    ClickTracker.trackViewClick(view)
                    return@setOnClickListener
                }

                EventTracker.getInstance().trackEvent(
                    "健康科普",
                    item.title,
                    "健康科普",
                    "VaccineStrategyFragment",
                    holder.bindingAdapterPosition
                )

                navController.navigate(
                    R.id.action_to_vaccine_strategy,
                    null,
                    navOptions {
                        // Together these pop back to the graph's start destination while keeping
                        // it, save the state of popped entries and restore any saved state of the
                        // target; launchSingleTop avoids stacking a second copy.
                        launchSingleTop = true
                        restoreState = true
                        popUpTo(navController.graph.findStartDestination().id) {
                            inclusive = false
                            saveState = true
                        }
                    })

                ClickTracker.trackViewClick(view)
            }
            holder.getView<TextView>(R.id.tvGotoVaccineListPage).setOnClickListener { view ->
                if (PrivacyInitializer.needsPrivacyDialog()) {
                    homeFragment2.showPrivacyDialog()
                    ClickTracker.trackViewClick(view)
                    return@setOnClickListener
                }

                EventTracker.getInstance().trackEvent(
                    "健康科普",
                    item.title,
                    "健康科普",
                    "VaccineStrategyFragment",
                    holder.bindingAdapterPosition
                )
                navController.navigate(R.id.action_to_vaccine_strategy, null, navOptions {
                    launchSingleTop = true
                    restoreState = true
                    popUpTo(navController.graph.findStartDestination().id) {
                        inclusive = false
                        saveState = true
                    }
                })

                ClickTracker.trackViewClick(view)
            }
        } else if (holder.bindingAdapterPosition == data.size) {
            // Reached when the adapter position equals the row count, e.g. position 5 with 5 rows.
            // This row hides the links and gets new layout params with 16dp side margins.
            holder.setGone(R.id.tvChooseAll, true)
            holder.setGone(R.id.tvGotoVaccineListPage, true)
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_choose_vaccine_assist)
            val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = dp2px(16)
            layoutParams.rightMargin = dp2px(16)
            holder.itemView.setLayoutParams(layoutParams)
        } else {
            holder.setGone(R.id.tvChooseAll, true)
            holder.setGone(R.id.tvGotoVaccineListPage, true)
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_choose_vaccine)
        }



        // The transform inside apply is set on the same options object, which gives a center-crop
        // followed by 4dp rounded corners.
        val requestOptions = RequestOptions()
            .transform(RoundedCorners(dp2px(4)))
            .apply {
                transform(
                    CenterCrop(), RoundedCorners(dp2px(4))
                )
            }

        Glide.with(holder.itemView)
            .load(item.imgUrl)
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.ivVaccineAddress))

        holder.setText(R.id.tvAddressTitle, item.title)


        // auditInfo 0 clears the text and hides the red dot, 1 shows a fixed reviewer label, and 2
        // joins the doctor name and info with "|". Any other value leaves both views as they were.
        when (item.auditInfo) {
            0 -> {
                holder.setText(R.id.tvReadNumber, "")
                holder.setGone(R.id.dot_red, true)
            }
            1 -> {
                holder.setGone(R.id.dot_red, false)
                holder.setText(R.id.tvReadNumber, "晨光团队审核")
            }
            2 -> {
                holder.setGone(R.id.dot_red, false)
                holder.setText(
                    R.id.tvReadNumber,
                    item.auditDoctorName + "|" + item.auditDoctorInfo
                )
            }
        }

        val readNumber = item.allNumPersonApp
        // Counts below 10000 print as they are, so 9999 gives "9999 看过". Larger counts are divided
        // by 10000 and shown to one decimal, so 12345 gives "1.2 w看过". String.format uses the
        // default locale, so the decimal separator can vary.
        if (readNumber < 10000) {
            holder.setText(R.id.tvReadNum, "${readNumber} 看过")
        } else {
            holder.setText(
                R.id.tvReadNum,
                "${String.format("%.1f", (item.allNumPersonApp / 10000.0))} w看过"
            )
        }
    }
}
