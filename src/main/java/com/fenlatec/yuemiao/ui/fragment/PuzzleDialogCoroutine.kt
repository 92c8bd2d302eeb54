/*
 * Shows the puzzle dialog in the order fragment's context. When the dialog reports success, it
 * sends an order-submit analytics event built from the fragment's view model, vaccine and binding.
 * It then starts the order submission in the fragment's lifecycle scope, passing along the value
 * the dialog returned. create needs the fragment to be attached, because requireContext throws
 * otherwise.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.VaccineItem
import kotlinx.coroutines.launch

internal class PuzzleDialogCoroutine(private val fragment: OrderFragment) {
    fun create() {
        fragment.requireContext().apply {
            // Prices are divided by 100 before yuanPrice(2), so 12800 becomes 128.0. When binding
            // view j is checked, the online amount adds serviceFee, for example (5000 + 300) /
            // 100.0 = 53.0; otherwise it is onlinePaymentPrice alone. items[0] must exist and be a
            // VaccineItem, or the index or the cast throws.
            showPuzzleDialog(
                this,
                onSuccess = {
                    AnalyticsReporter.getInstance().reportOrderSubmit(
                        itemId = fragment.viewModel.getVaccineInfo().departmentVaccineId,
                        itemName = fragment.viewModel.getVaccineInfo().name,
                        vaccineCategory = fragment.viewModel.getVaccineInfo().catalogName,
                        customCategory = fragment.viewModel.getVaccineInfo().catalogCustomName,
                        price = (fragment.vaccine.price / 100.0).yuanPrice(2),
                        postPaymentTrigger = getBinding(this@PuzzleDialogCoroutine.fragment).j.isChecked,
                        onlinePayAmount = if (getBinding(this@PuzzleDialogCoroutine.fragment).j.isChecked) {
                            ((fragment.vaccine.onlinePaymentPrice + fragment.vaccine.serviceFee) / 100.0).yuanPrice(2)
                        } else {
                            ((fragment.vaccine.onlinePaymentPrice) / 100.0).yuanPrice(2)
                        },
                        scheduleId = fragment.viewModel.getVaccineInfo().departmentCode,
                        depaName = fragment.viewModel.getVaccineInfo().departmentName,
                        recommendationId = "",
                        packageManufacturer = ((
                            fragment
                        ).viewModel.getVaccineInfo().items[0] as VaccineItem).factoryName,
                        dependentType = when (fragment.viewModel.getLinkman().relationType) {
                            // relationType values 1 to 6 map to the labels for self, parent,
                            // child, spouse, relative and friend. Any other value, including 0,
                            // reports 其他.
                            1 -> "本人"
                            2 -> "父母"
                            3 -> "子女"
                            4 -> "夫妻"
                            5 -> "亲属"
                            6 -> "朋友"
                            else -> "其他"
                        },
                        canSkipWaitingLine = "否"
                    )

                    fragment.lifecycleScope.launch {
                        // The dialog's success value is passed through unchanged. The launched
                        // coroutine is cancelled when the fragment's lifecycle is destroyed.
                        OrderSubmitCoroutine(fragment, it)
                    }
                })
        }
    }
}
