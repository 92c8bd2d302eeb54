/*
 * Shows a bottom sheet with a share card built from a ShareParams: a title, a hint, a bulleted
 * description, a card image, a QR code and an optional background color. Callers go through the
 * companion's show, which works on one shared instance. onCreate restores the params from the
 * arguments, and onViewCreated wires the buttons and calls bindCardData. A long press dismisses
 * the sheet and renders the card layout to a bitmap on an opaque background. It then keeps that
 * bitmap in sharedBitmap, runs the caller's callback and passes the bitmap to o_2.o as PNG. Each
 * lifecycle override also forwards its event to kl.a_2.
 */
package app.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.mitavio.CornersTransform
import app.binding.DialogShareCardBinding
import app.json.JsonParser
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ShareParams
import com.fenlatec.yuemiao.ui.fragment.showToastText
import f9.o_2
import hl.r_2
import s9.i_2

@r_2(title = "分享bottom")
class ShareCardDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Process-wide slot that every long-press capture overwrites; it is assigned before
         * longClick runs, so the callback can read the new card.
         */
        var sharedBitmap: Bitmap? = null
        /**
         * Every show call reuses this one lazily created dialog, replacing the params and callback
         * left by the previous call.
         */
        val instance by lazy { ShareCardDialog() }

        /**
         * This only stores the arguments and returns the instance; the caller must still display
         * it. bindCardData reads shareParamsShow, so both must be set before the view is created.
         * shareParamsShow also goes into the fragment arguments, from which a dialog rebuilt by the
         * system reads it.
         */
        fun show(shareParamsShow: ShareParams, longClick: () -> Unit): ShareCardDialog {
            instance.shareParamsShow = shareParamsShow
            instance.arguments = bundleOf("shareParams" to JsonParser.toJson(shareParamsShow))
            instance.longClick = longClick
            return instance
        }
    }

    /**
     * Assigned in onCreateView; bindCardData and captureCardBitmap throw if they are called before
     * the view exists.
     */
    private lateinit var binding: DialogShareCardBinding
    // A dialog rebuilt by the system has no caller to tell, so its long press only saves the card.
    var longClick: () -> Unit = {}
    lateinit var shareParamsShow: ShareParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen in onCreate, before the dialog is built, for the AppShareDialog theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppShareDialog)
        // With no arguments the field keeps what show set; otherwise it is rebuilt from the stored
        // JSON.
        arguments?.getString("shareParams")?.let { shareParamsShow = JsonParser.fromJson(it, ShareParams::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShareCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            // A transparent window lets only the inflated layout draw the sheet's background.
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            if (it is BottomSheetDialog) {
                it.setCanceledOnTouchOutside(true)
                // Configure the sheet behaviour
                val behavior = it.behavior
                behavior.t0(true)
                behavior.r0(false)
                behavior.D0(3)
            }
        }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.constraintLayoutCardImg.setOnClickListener { onCardImgClick(it) }
        binding.btnShareMoments.setOnClickListener { onShareMomentsClick(it) }

        binding.ivCardImg.setOnLongClickListener { onSaveLongClick(it) }

        bindCardData()
        kl.a_2.b(this, view, savedInstanceState)
    }
    private fun onCloseClick(view: View) {
        dismiss()
        hl.o_2.r(view)
    }

    private fun onCardImgClick(view: View) {
        hl.o_2.r(view)
    }

    private fun onShareMomentsClick(view: View) {
        hl.o_2.r(view)
    }

    /**
     * Returns true to consume the long press. The bitmap is stored in sharedBitmap before
     * longClick runs and before it is handed to o_2.o.
     */
    private fun onSaveLongClick(view: View): Boolean {
        dismiss()
        val bitmap = captureCardBitmap()
        sharedBitmap = bitmap
        longClick()
        o_2.o(bitmap, Bitmap.CompressFormat.PNG)
        showToastText("保存成功")
        return true
    }

    fun captureCardBitmap(): Bitmap {
        val originalBitmap = o_2.view2Bitmap(binding.constraintLayoutCardImg)

        // Areas the card leaves transparent become opaque light gray in the result, and
        // withBackgroundColor recycles the raw capture.
        return originalBitmap.withBackgroundColor(Color.parseColor("#FFF9F9F9"))
    }

    // Draws the bitmap onto a new one filled with the given color and recycles the original.
    fun Bitmap.withBackgroundColor(
        @androidx.annotation.ColorInt color: Int
    ): Bitmap {
        // Same size and config as the source; the equal rectangles copy it pixel for pixel,
        // without scaling, over the solid fill.
        val result = Bitmap.createBitmap(width, height, config)
        val canvas = android.graphics.Canvas(result)
        canvas.drawColor(color)
        canvas.drawBitmap(
            this,
            android.graphics.Rect(0, 0, this.width, this.height),
            android.graphics.Rect(0, 0, this.width, this.height),
            null
        )
        // The receiver is unusable after this; callers must keep only the returned bitmap.
        this.recycle()
        return result
    }

    /**
     * Needs shareParamsShow and binding to be set. Description items become bullet lines: ["A",
     * "B"] becomes "·A" and "·B" on two lines, and an empty list gives empty text.
     */
    fun bindCardData() {
        binding.tvTitle.text = shareParamsShow.card.title
        var desc = ""
        shareParamsShow.card.desc.forEachIndexed { index, s ->
            if (index == 0) {
                desc += "·$s"
            } else {
                desc += "\n·$s"
            }
        }
        binding.tvHint.text = shareParamsShow.card.hint
        binding.tvDesc.text = desc
        val cornerTransform = CornersTransform(context, dp2px(20))
        cornerTransform.setCorners(
            true,
            true,
            true,
            true,
        )
        // The apply block sets i_2() followed by the corner rounding, run in that order; the QR
        // options below do the same with RoundedCorners.
        val requestOptions = RequestOptions().transform(cornerTransform).apply {
            transform(i_2(), cornerTransform)
        }
        val qrCodeRequestOptions =
            RequestOptions().transform(RoundedCorners(dp2px(20))).apply {
                transform(
                    i_2(),
                    RoundedCorners(dp2px(20)),
                )
            }
        Glide.with(this)
            .load(shareParamsShow.cardImg)
            .apply(requestOptions)
            .into(binding.ivCardImg)

        Glide.with(this)
            .load(shareParamsShow.card.QRCode)
            .apply(qrCodeRequestOptions)
            .into(binding.ivQrCode)

        // An empty string, or one that Color.parseColor rejects, leaves layoutBg's existing
        // background.
        if (shareParamsShow.card.backgroundColor.isNotEmpty()) {
            try {
                binding.layoutBg.setBackgroundColor(Color.parseColor(shareParamsShow.card.backgroundColor))
            } catch (e: Exception) {
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        kl.a_2.f(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        kl.a_2.c(this)
    }

    override fun onResume() {
        super.onResume()
        kl.a_2.d(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        kl.a_2.e(this, isVisibleToUser)
    }

}
