/*
 * Renders a PhysicaldetailsVo into pop.checkupBinding, and invoke forwards to updateDetail. For an
 * accepted response code it fills the name, prices, department, a Compose section, publicity
 * images and project rows. It then picks the discount card style from the remaining count and the
 * activity time window. A running activity starts a per-second countdown that dismisses the popup
 * at zero, and any other response code dismisses the popup at once.
 */
package com.fenlatec.yuemiao.view

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ItemCheckupProvalueBinding
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.ui.fragment.format
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.dp2px
import androidx.core.view.isVisible
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Fills the checkup detail popup with the loaded detail; closes the popup when the request failed.
class PhysicalDetailBinder(private val pop: ConvenientOrderProDetailPop) : Function1<PhysicaldetailsVo, Unit> {
    fun updateDetail(physicaldetailsVo: PhysicaldetailsVo) {
        // Only a response whose code is exactly "0000" is rendered; every other code goes to the
        // dismiss branch at the end.
        if (physicaldetailsVo.code == "0000"){
            pop.checkupBinding.statusLayout.unVeil()
            pop.checkupBinding.tvName.text = physicaldetailsVo.name
            pop.checkupBinding.isWeekend.isVisible = physicaldetailsVo.hasWeekend
            // An activityPrice of -1 means there is none; otherwise the base price is shown struck
            // through beside the activity price. Prices are in hundredths, so 12345 becomes 123.45
            // before format(2) and formatPrice.
            if(physicaldetailsVo.activityPrice != -1L){
                pop.checkupBinding.tvOriginalPrice.visibility = View.VISIBLE
                pop.checkupBinding.tvActivityPriceTip.show()
                pop.checkupBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                SpanUtils
                    .with(pop.checkupBinding.tvOriginalPrice)
                    .append("¥ ${formatPrice((physicaldetailsVo.price / 100.0).format(2))}")
                    .setStrikethrough()
                    .create()
                pop.checkupBinding.tvPrice.text = "¥ ${formatPrice((physicaldetailsVo.activityPrice / 100.0).format(2))}"
            }else{
                // Without an activity price only the base price is shown, and the original-price
                // view and the activity tip are hidden.
                pop.checkupBinding.tvPrice.text = "¥ ${formatPrice((physicaldetailsVo.price / 100.0).format(2))}"
                pop.checkupBinding.tvOriginalPrice.visibility = View.GONE
                pop.checkupBinding.tvActivityPriceTip.hide()
            }
            // Department names over 15 characters keep their first 15 plus "...", so a
            // 20-character name shows 15 characters and the ellipsis; a name of exactly 15 is
            // shown whole.
            pop.checkupBinding.tvDepaName.text = if(physicaldetailsVo.depaName.length > 15){
                "${physicaldetailsVo.depaName.substring(0,15)}..."
            }else{
                physicaldetailsVo.depaName
            }
            // The Compose section gets the whole detail through CheckupDetailContent, wrapped as a
            // composable lambda and cast to the () -> Unit content type that setContent takes.
            pop.checkupBinding.composeView.setContent(
                composableLambdaInstance(
                    780605381,
                    true,
                    CheckupDetailContent(physicaldetailsVo)
                ) as @Composable () -> Unit
            )
            if(physicaldetailsVo.people.isEmpty()){
                pop.checkupBinding.layoutPeople.visibility = View.GONE
            }else{
                pop.checkupBinding.layoutPeople.visibility = View.GONE
                pop.checkupBinding.tvPeople.text = physicaldetailsVo.people
            }
            if(physicaldetailsVo.publicityUrl.isEmpty()){
                pop.checkupBinding.layoutPublicity.visibility = View.GONE
            }else{
                pop.checkupBinding.layoutPublicity.visibility = View.GONE
                // Drops the first and last character, then splits on commas; for a value like
                // ["a.jpg", "b.jpg"] this leaves "a.jpg" and "b.jpg" after trimming, each still
                // quoted.
                val publicityUrl = physicaldetailsVo.publicityUrl.substring(1, physicaldetailsVo.publicityUrl.length -1)
                // Entries shorter than two characters after trimming are skipped, because
                // stripping one quote from each end needs at least two characters, and
                // substring(1, length - 1) throws on a shorter string.
                for(picture in publicityUrl.split(",").filter { it.trim().length >= 2 }){
                    val imageView = ImageView(pop.context)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = 0
                    imageView.layoutParams = layoutParams
                    imageView.adjustViewBounds = true
                    // each entry is a quoted url, strip the quotes after trimming
                    val trimmedPicture = picture.trim()
                    // Glide loads each image into its own full-width view with 8 dp rounded
                    // corners, and adjustViewBounds lets the view's height follow the image's
                    // aspect ratio. The views are added to publicityImages in list order.
                    Glide.with(pop)
                        .load(trimmedPicture.substring(1, trimmedPicture.length-1))
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(8.dp2px())
                            )
                        )
                        .into(imageView)
                    pop.checkupBinding.publicityImages.addView(imageView)
                }
            }
            if(physicaldetailsVo.projectValues.isEmpty()){
                pop.checkupBinding.layoutProjects.visibility = View.GONE
            }else{
                pop.checkupBinding.layoutProjects.visibility = View.GONE
                // One row per project is inflated from ItemCheckupProvalueBinding and appended to
                // projectContainer in list order. Names over 20 characters keep their first 20
                // plus "...".
                physicaldetailsVo.projectValues.forEachIndexed { projectIndex, projectValue ->
                    val binding = ItemCheckupProvalueBinding.inflate(pop.layoutInflater)
                    // The shown number is one-based, so index 0 displays "1".
                    binding.tvIndex.text = (projectIndex + 1).toString()
                    binding.tvName.text = if(projectValue.name.length > 20){
                        "${projectValue.name.substring(0,20)}..."
                    }else{
                        projectValue.name
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Every row after the first gets a 10 dp top margin, so the first row sits
                    // flush at the top.
                    if(projectIndex >= 1){
                        layoutParams.topMargin = 10.dp2px()
                    }
                    binding.tvContent.text = projectValue.content
                    binding.tvDetection.text = projectValue.detection
                    binding.root.layoutParams = layoutParams
                    pop.checkupBinding.projectContainer.addView(binding.root)
                }
            }
            pop.checkupBinding.contentLayout.visibility = View.VISIBLE
            // The card style is chosen in this order. Nothing left (subscribed at or above total,
            // for example 50 of 50) gives the gray card. Otherwise an activity price with a
            // non-zero end time checks the time window, and anything else also gives the gray
            // card.
            if(((physicaldetailsVo.total) - (physicaldetailsVo.subscribed)) <= 0){
                pop.checkupBinding.youhui.hide()
                pop.checkupBinding.countdown.hide()
                pop.checkupBinding.cardName.layoutParams =
                    (pop.checkupBinding.cardName.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.setMargins(0,0,0,0)
                    }
                pop.checkupBinding.cardYouhui.setBackgroundResource(R.color.surface_gray)
                pop.checkupBinding.cardYouhui.layoutParams =
                    (pop.checkupBinding.cardYouhui.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.leftMargin = 8.dp2px()
                        this.rightMargin = 8.dp2px()
                    }
            }else if(physicaldetailsVo.activityPrice != -1L && physicaldetailsVo.endTimeMills != 0L){
                // The window check uses the response's own systemTimeMills rather than the device
                // clock. Outside start..end the gray card is used; inside it a countdown runs.
                if(physicaldetailsVo.systemTimeMills < physicaldetailsVo.startTimeMills || physicaldetailsVo.systemTimeMills > physicaldetailsVo.endTimeMills){
                    pop.checkupBinding.youhui.hide()
                    pop.checkupBinding.countdown.hide()
                    pop.checkupBinding.cardName.layoutParams =
                        (pop.checkupBinding.cardName.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.setMargins(0,0,0,0)
                        }
                    pop.checkupBinding.cardYouhui.setBackgroundResource(R.color.surface_gray)
                    pop.checkupBinding.cardYouhui.layoutParams =
                        (pop.checkupBinding.cardYouhui.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.leftMargin = 8.dp2px()
                            this.rightMargin = 8.dp2px()
                        }
                }else{
                    // activity is running: count down to its end
                    pop.viewLifecycleOwner.lifecycleScope.launch {
                        // The coroutine runs in viewLifecycleOwner's lifecycleScope, so the loop
                        // is cancelled when the popup's view is destroyed.
                        pop.checkupBinding.youhui.hide()
                        pop.checkupBinding.countdown.show()
                        // Milliseconds are truncated to whole seconds. For example, 3,725,500 ms
                        // left gives 3725 s, shown as 01:02:05 (1 h; 125 s remain after the hour,
                        // giving 2 min and 5 s).
                        var remainingSeconds = ((physicaldetailsVo.endTimeMills) - (physicaldetailsVo.systemTimeMills)) / 1000L
                        while (remainingSeconds > 0) {
                            val hours = (remainingSeconds % 86400L) / 3600L
                            val minutes = (remainingSeconds % 3600L) / 60L
                            val seconds = remainingSeconds % 60L
                            pop.checkupBinding.countdown.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            // Each tick waits one second and then counts down by one, so a start
                            // of 3725 s takes about 3725 ticks.
                            delay(1000L)
                            remainingSeconds--
                        }
                        // The popup is dismissed when the count reaches zero, or at once if it
                        // started at zero.
                        pop.dismiss()
                    }
                }
            }else{
                // With no activity price or no end time, the card gets the same gray style, and
                // youhui and countdown are hidden.
                pop.checkupBinding.youhui.hide()
                pop.checkupBinding.countdown.hide()
                pop.checkupBinding.cardName.layoutParams =
                    (pop.checkupBinding.cardName.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.setMargins(0,0,0,0)
                    }
                pop.checkupBinding.cardYouhui.setBackgroundResource(R.color.surface_gray)
                pop.checkupBinding.cardYouhui.layoutParams =
                    (pop.checkupBinding.cardYouhui.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.leftMargin = 8.dp2px()
                        this.rightMargin = 8.dp2px()
                    }
            }
            if(physicaldetailsVo.subscribedPrompt.isNotEmpty()){
                pop.checkupBinding.layoutSubscribedPrompt.visibility = View.VISIBLE
                pop.checkupBinding.tvSubscribedPrompt.text = physicaldetailsVo.subscribedPrompt
            }else{
                pop.checkupBinding.layoutSubscribedPrompt.visibility = View.GONE
            }
        }else {
            // Any other response code closes the popup without touching the views.
            pop.dismiss()
        }
    }
    /**
     * Lets the binder be passed wherever a (PhysicaldetailsVo) -> Unit function is expected.
     */
    override fun invoke(physicaldetailsVo: PhysicaldetailsVo) {
        updateDetail(physicaldetailsVo)
    }

}
