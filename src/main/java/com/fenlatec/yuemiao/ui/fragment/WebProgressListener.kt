/*
 * Web view listener for the vaccine detail page that reacts only when loading completes. It first
 * lets the web view container wrap its content. About half a second later it fills the product
 * image and instruction grids from the vaccine item. Each section is shown or hidden by whether
 * its URL list is empty, and tapping an image opens a full-screen popup. All work goes through the
 * fragment's binding, so the fragment's view must still exist when each step runs.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import analytics.UiThread
import util.trackEvent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ca.a_2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import com.ycbjie.webviewlib.inter.InterWebListener
import java.util.Timer
import java.util.TimerTask

class WebProgressListener(
    private val instance: VaccineDetailFragment,
    private val item: VaccineItem,
    private val urlAdapter: a_2,
    private val instructionAdapter: a_2
) : InterWebListener {
    /**
     * Only a value above 99 starts the work. Each such call schedules its own timer and rebinds
     * both grids again.
     */
    override fun startProgress(newProgress: Int) {
        if (newProgress > 99) {
            try {
                UiThread.run {
                    // The params object is assigned back to the view because changing its height
                    // in place does not trigger a new layout.
                    val layoutParams = instance.binding.webViewContainer.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    instance.binding.webViewContainer.layoutParams = layoutParams
                }
                // Timer runs its task on a background thread, so the UI work is sent back through
                // the lifecycle scope and UiThread.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Cancelling inside run makes the timer one-shot and lets its thread end
                        // after this single task.
                        timer.cancel()
                        // The block waits until the fragment's lifecycle is at least STARTED, so
                        // it is postponed while the fragment is stopped.
                        instance.lifecycleScope.launchWhenStarted {
                            UiThread.run {
                                val urls = item.urls
                                // With no product images, the header, grid, divider and section
                                // are all hidden. Otherwise all four are made visible.
                                if (urls.isEmpty()) {
                                    instance.binding.apply {
                                        productImagesHeader.isGone = true
                                        productImagesGrid.isGone = true
                                        productImagesDivider.isGone = true
                                        productImagesSection.isGone = true
                                    }
                                } else {
                                    instance.binding.apply {
                                        productImagesHeader.isVisible = true
                                        productImagesGrid.isVisible = true
                                        productImagesDivider.isVisible = true
                                        productImagesSection.isVisible = true
                                    }
                                }
                                urlAdapter.setList(urls)
                                // The listener is replaced each time this block runs. The position
                                // indexes urls, so the popup opens at the tapped image and can
                                // page through the full list.
                                urlAdapter.setOnItemClickListener(object : ha.d_2 {
                                    override fun a(adapter: ca.d_2<*, *>, view: View, position: Int) {
                                        // The event is recorded before the popup is built, so a
                                        // failure in the popup code still counts the tap.
                                        instance.trackEvent(Event.product_details_pk_count)
                                        val imageViewPopupView =
                                            YueMiaoImageViewPopupView(instance.requireContext())
                                        imageViewPopupView.setTitle("疫苗详情")
                                        // The cast throws a ClassCastException if the tapped item
                                        // view is not an ImageView.
                                        imageViewPopupView.setSrcView(
                                            view as ImageView,
                                            urls[position]
                                        )
                                        imageViewPopupView.setImageUrls(urls)
                                        imageViewPopupView.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.ic_new_arrow_right))
                                        imageViewPopupView.setShowSaveButton(false)
                                        XPopup.Builder(instance.context)
                                            .asCustom(imageViewPopupView)
                                            .show()
                                    }
                                })
                                // Instruction images follow the same rule as the product images:
                                // an empty list hides all four instruction views.
                                if (item.instructionsUrls.isEmpty()) {
                                    instance.binding.apply {
                                        instructionsHeader.isGone = true
                                        instructionsGrid.isGone = true
                                        instructionsDivider.isGone = true
                                        instructionsSection.isGone = true
                                    }
                                } else {
                                    instance.binding.apply {
                                        instructionsHeader.isVisible = true
                                        instructionsGrid.isVisible = true
                                        instructionsDivider.isVisible = true
                                        instructionsSection.isVisible = true
                                    }
                                }
                                instructionAdapter.setList(item.instructionsUrls)
                                instructionAdapter.setOnItemClickListener(object : ha.d_2 {
                                    override fun a(adapter: ca.d_2<*, *>, view: View, position: Int) {
                                        instance.trackEvent(Event.product_details_say_book_count)
                                        val imageViewPopupView =
                                            YueMiaoImageViewPopupView(instance.requireContext())
                                        imageViewPopupView.setTitle("疫苗详情")
                                        imageViewPopupView.setSrcView(
                                            view as ImageView,
                                            item.instructionsUrls[position]
                                        )
                                        imageViewPopupView.setImageUrls(item.instructionsUrls)
                                        imageViewPopupView.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.ic_new_arrow_right))
                                        imageViewPopupView.setShowSaveButton(false)
                                        XPopup.Builder(instance.context)
                                            .asCustom(imageViewPopupView)
                                            .show()
                                    }
                                })
                            }
                        }
                    }
                }, 500)
            } catch (e: Exception) {
                // Only failures while scheduling are caught here. Exceptions inside the timer task
                // or the coroutine happen later, outside this try.
                e.printStackTrace()
            }
        }
    }

    /**
     * These callbacks have empty bodies, so title, progress bar, page finish and error events
     * change nothing in the fragment.
     */
    override fun showTitle(title: String?) {

    }

    override fun hindProgressBar() {

    }

    override fun onPageFinished(data: String?) {

    }

    override fun showErrorView(type: Int) {

    }
}
