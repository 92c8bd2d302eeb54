/*
 * Opens the payment bottom sheet for this subscription. It passes the vaccine name, the text
 * currently shown in textThirteen, the payment channel, two fee flags, the deadline times and the
 * remaining duration. The sheet is shown on the parent fragment manager under the tag "subDetail".
 * If the new dialog fragment already reports itself as added or visible, only a warning is logged.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.util.Log
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import kotlin.jvm.internal.Ref
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class ShowPayDialogCoroutine(
    private val subscribeVo: SubscribeVo,
    private val binding: FragmentOrderDetailBinding,
    private val endTime: LocalDateTime,
    private val nowTime: LocalDateTime,
    private val timeRange: Ref.ObjectRef<Duration>,
    private val fragment: SubDetailFragment,
) {
    fun run() {
        // The service fee flag is true for any non-zero fee, negative included. The payment flag
        // needs a price above 0. The duration is read from the Ref once, so later changes to the
        // Ref do not reach this dialog.
        PayBottomFragment.newInstance(
            subscribeVo.subscribe.id,
            subscribeVo.vaccine.name,
            binding.textThirteen.text.toString(),
            subscribeVo.department.paymentChanel,
            subscribeVo.subscribe.serviceFee != 0L,
            subscribeVo.subscribe.onlinePaymentPrice > 0L,
            endTime,
            nowTime,
            timeRange.element,
            linkmanCount = subscribeVo.linkmanCount
        ).also { dialogFragment ->
            if (!dialogFragment.isAdded && !dialogFragment.isVisible) {
                // Showing on the parent manager rather than a child manager ties the sheet to the
                // host screen.
                dialogFragment.show(fragment.parentFragmentManager, "subDetail")
            } else {
                Log.w("Dialog", "Dialog is already shown or added.")
            }
        }
    }
}
