/*
 * Shows a bottom sheet with a shareable card built from a ShareParams value: title, bulleted
 * descriptions, hint, rounded card image, QR code and an optional background colour. The companion
 * keeps one lazily created sheet; show stores the parameters on it and, as JSON, in its arguments,
 * onCreate decodes them back, and onViewCreated configures the dialog, wires the click handlers
 * and calls bindCard. Long-pressing the card image captures the content layout as a bitmap, runs
 * the caller's callback and saves the image to the album. Lifecycle and click events go to the
 * tracking helpers.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutLotteryShareCardBinding
import com.fenlatec.yuemiao.network.bean.ShareParams
import app.settings.ClickTracker
import app.settings.PageTitle
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.FillSpaceTransformation
import app.json.JsonParser
import tracking.FragmentLifecycleHook
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@PageTitle(title = "分享bottom")
class ShareLotteryCard : BottomSheetDialogFragment() {

    companion object {
        // single shared sheet, created on first use
        private val instance: Lazy<ShareLotteryCard> = lazy {
            ShareLotteryCard()
        }

        /**
         * Every call returns the same object, so each show call overwrites the parameters and
         * callback left by the previous one.
         */
        fun getInstance(): ShareLotteryCard {
            return instance.value
        }

        /**
         * Lives in the companion, so it is shared across the process and replaced on every long
         * press.
         */
        var shareBitmap: Bitmap? = null

        /**
         * This only stores the parameters and returns the sheet; the caller still has to show it.
         * It must run first, because bindCard reads shareParamsShow when the view is created. The
         * parameters also go into the arguments, from which a sheet rebuilt by the system reads them.
         */
        fun show(shareParamsShow: ShareParams, longClick: () -> Unit): ShareLotteryCard {
            getInstance().shareParamsShow = shareParamsShow
            getInstance().arguments = bundleOf("shareParams" to JsonParser.toJson(shareParamsShow))
            getInstance().longClick = longClick
            return getInstance()
        }
    }

    private lateinit var binding: LayoutLotteryShareCardBinding
    /**
     * Set by show or by onCreate from the arguments; if neither happens, bindCard fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var shareParamsShow: ShareParams
    // A sheet rebuilt by the system has no caller to tell, so its long press only saves the card.
    var longClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog80)
        // When the arguments carry no shareParams entry, the field keeps whatever show assigned.
        arguments?.getString("shareParams")?.let { shareParamsShow = JsonParser.fromJson(it, ShareParams::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLotteryShareCardBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves the inflated layout as the only thing painted for
        // the sheet.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        (dialog as? BottomSheetDialog)?.run {
            setCanceledOnTouchOutside(true)
            // Sized to its content, opened fully and not draggable, so the sheet cannot be swiped
            // away; it closes on an outside touch or a tap on container.
            behavior.apply {
                isFitToContents = true
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding.container.setOnClickListener {
            dismiss()
            ClickTracker.trackClick(it)
        }
        // These listeners only record the click; because the child views consume the tap, touching
        // the card does not reach container and does not close the sheet.
        binding.contentLayout.setOnClickListener {
            ClickTracker.trackClick(it)
        }

        binding.labelFirst.setOnClickListener {
            ClickTracker.trackClick(it)
        }

        // long press saves the card as an image to the album
        binding.imageFirst.setOnLongClickListener {
            dismiss()
            // Captured and stored before longClick runs, so the callback can read this card's
            // image from shareBitmap.
            shareBitmap = captureCardBitmap()

            longClick()
            val savedFile = ImageUtils.save2Album(shareBitmap, Bitmap.CompressFormat.PNG)
            // save2Album yields null on failure, which selects the failure toast.
            showToast(if (savedFile != null) "保存成功" else "保存失败")
            // Returning true consumes the long press, so no ordinary click is delivered
            // afterwards.
            true
        }

        bindCard()
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }


    // copies the bitmap onto a solid background and recycles the original
    fun Bitmap.withBackgroundColor(@ColorInt backgroundColor: Int): Bitmap {
        val newBitmap = Bitmap.createBitmap(width, height, config)
        val c = Canvas(newBitmap)
        c.drawColor(backgroundColor)
        c.drawBitmap(
            this, Rect(0, 0, width, height),
            Rect(0, 0, width, height), null
        )
        recycle()
        return newBitmap
    }

    fun captureCardBitmap(): Bitmap {
        val bitmap = ImageUtils.view2Bitmap(
            binding.contentLayout
        )

        // Fills the captured card with an opaque colour so the PNG saved to the album has no
        // transparent areas.
        return bitmap.withBackgroundColor(Color.parseColor("#FFF9F9F9"))
    }

    fun bindCard() {
        binding.labelFourth.text = shareParamsShow.card.title

        var desc = ""
        // Prefixes each entry with a middle dot and starts every entry after the first on a new
        // line: ["a", "b"] gives "·a\n·b"; an empty list leaves the text empty.
        shareParamsShow.card.desc.forEachIndexed { index, content ->
            desc = if (index == 0) {
                "$desc·$content"
            } else {
                "$desc\n·$content"
            }
        }

        binding.labelThird.text = shareParamsShow.card.hint
        binding.labelSecond.text = desc

        val cornerTransformation = FillSpaceTransformation(context, 20.dp.toFloat())
        cornerTransformation.setCornerFlags(true, true, true, true)
        val cardOptions = RequestOptions().transform(cornerTransformation)
        // The later transform call lists center-crop before the corner transformation, so the
        // image is cropped to the view first and then rounded by 20dp on all four corners.
        cardOptions.transform(CenterCrop(), cornerTransformation)
        val qrCodeOptions = RequestOptions().transform(RoundedCorners(20.dp))
        qrCodeOptions.transform(CenterCrop(), RoundedCorners(20.dp))

        // Glide.with(this) ties both loads to this fragment, so they are cleared when the sheet is
        // destroyed.
        Glide.with(this).load(shareParamsShow.cardImg)
            .apply(cardOptions)
            .into(binding.imageFirst)


        Glide.with(this).load(shareParamsShow.card.QRCode)
            .apply(qrCodeOptions)
            .into(binding.imageSecond)

        // The colour is applied only when the text is non-empty; Color.parseColor throws
        // IllegalArgumentException on text it cannot read, which is caught so the layout keeps its
        // own background.
        if (shareParamsShow.card.backgroundColor.isNotEmpty())
            try {
                binding.relativeLayout.setBackgroundColor(Color.parseColor(shareParamsShow.card.backgroundColor))
            } catch (e: Exception) {

            }

    }


}
