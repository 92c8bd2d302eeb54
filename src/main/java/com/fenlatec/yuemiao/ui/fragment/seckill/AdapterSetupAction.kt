/*
 * Fills the packing and instruction image sections of the seckill detail screen from a
 * SeckillDetailVo and opens a full-screen image popup when an item is tapped. Calling invoke shows
 * or hides each section depending on whether its URL list is empty. It gives at most four URLs to
 * both the binder adapter and the image list adapter of each section, and adds a click listener
 * only to the binder adapters. The two private handlers build the popup from the full URL list, so
 * the popup can page to images beyond the four shown.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import com.fenlatec.yuemiao.ui.fragment.ImageListAdapter
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import util.trackEvent

/**
 * Action class extending Function0<Unit> that sets up the packing and instruction image adapters
 * with their data and item-click listeners. The constructor captures the seckill detail,
 * the fragment instance, both packing and instruction adapters, and the image list adapters.
 */
class AdapterSetupAction(
    private val vo: SeckillDetailVo,
    private val fragment: SecKillDetailFragment,
    private val adapter: BaseBinderAdapter,
    private val imageAdapter: ImageListAdapter,
    private val instructionAdapter: BaseBinderAdapter,
    private val instructionImageAdapter: ImageListAdapter,
) : () -> Unit {
    override fun invoke() {
        val packingImgUrls = vo.packingImgUrls
        // An empty packing list hides the separator, label and list together, and any non-empty
        // list shows all three again, so repeated calls keep the section in step with the data.
        if (packingImgUrls.isEmpty()) {
            val binding = fragment.binding
            binding.bottomSeparator.setVisibility(View.GONE)
            binding.label16Text.setVisibility(View.GONE)
            binding.relatedList.setVisibility(View.GONE)
        } else {
            val binding = fragment.binding
            binding.bottomSeparator.setVisibility(View.VISIBLE)
            binding.label16Text.setVisibility(View.VISIBLE)
            binding.relatedList.setVisibility(View.VISIBLE)
        }
        // take(4) limits both adapters to the first four URLs. With six URLs, items 0 to 3 appear
        // in the list, and items 4 and 5 can be reached only inside the popup.
        adapter.setList(packingImgUrls.take(4))
        imageAdapter.submitList(packingImgUrls.take(4))
        // The tapped position indexes straight into the full packingImgUrls list, which is valid
        // because the shown items are its first four entries.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClickShowImage(fragment, packingImgUrls, baseQuickAdapter, view, i)
        }
        // The packing section's show-or-hide rule applies here to topSeparator, label14Text and
        // pageList.
        if (vo.instructionsUrls.isEmpty()) {
            val binding = fragment.binding
            binding.topSeparator.setVisibility(View.GONE)
            binding.label14Text.setVisibility(View.GONE)
            binding.pageList.setVisibility(View.GONE)
        } else {
            val binding = fragment.binding
            binding.topSeparator.setVisibility(View.VISIBLE)
            binding.label14Text.setVisibility(View.VISIBLE)
            binding.pageList.setVisibility(View.VISIBLE)
        }
        instructionAdapter.setList(vo.instructionsUrls.take(4))
        instructionImageAdapter.submitList(vo.instructionsUrls.take(4))
        instructionAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClickShowInstruction(fragment, vo, baseQuickAdapter, view, i)
        }
    }

    /**
     * Records the packing click event, then opens the popup at list[i] with the whole list
     * attached. For example, tapping position 2 of six URLs opens image 2 and lets the user page
     * through all six. requireContext throws if the fragment is detached.
     */
    private fun onItemClickShowImage(
        fragment: SecKillDetailFragment,
        list: List<Any?>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        fragment.trackEvent(Event.product_details_pk_count)
        val popupView = YueMiaoImageViewPopupView(fragment.requireContext())
        popupView.setTitle("疫苗详情")
        popupView.setSingleSrcView(view.findViewById<ImageView>(androidx.preference.R.id.image), list[i])
        popupView.setImageUrls(list)
        popupView.setXPopupImageLoader(SmartGlideImageLoader(true, 2131231349))
        popupView.M(false)
        XPopup.Builder(fragment.context).asCustom(popupView).show()
    }

    /**
     * Follows the same popup steps as onItemClickShowImage, but records the instruction event and
     * reads its URLs from vo.instructionsUrls.
     */
    private fun onItemClickShowInstruction(
        fragment: SecKillDetailFragment,
        vo: SeckillDetailVo,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        fragment.trackEvent(Event.product_details_say_book_count)
        val popupView = YueMiaoImageViewPopupView(fragment.requireContext())
        popupView.setTitle("疫苗详情")
        popupView.setSingleSrcView(view.findViewById<ImageView>(androidx.preference.R.id.image), vo.instructionsUrls[i])
        popupView.setImageUrls(vo.instructionsUrls)
        popupView.setXPopupImageLoader(SmartGlideImageLoader(true, 2131231349))
        popupView.M(false)
        XPopup.Builder(fragment.context).asCustom(popupView).show()
    }
}
