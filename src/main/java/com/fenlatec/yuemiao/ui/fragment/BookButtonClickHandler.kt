/*
 * Handles taps on the detail page's action button: it logs the click with the item's identifiers,
 * then either books or shows details, depending on the button's label.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.App

class BookButtonClickHandler(private val fragment: VaccineDetailFragment) {

    fun onClick(view: View) {
        EventTracker.getInstance().trackClick(
            "疫苗产品详情",
            fragment.binding.extraText.text,
            fragment.vaccineItem.catalogId,
            fragment.vaccineItem.catalogCustomId,
            fragment.vaccineItem.productId, "", "", "", App.isAdPreloaded(),
            fragment.vaccineItem.vaccineCode,
            fragment.vaccineItem.departmentVaccineId
        )
        // Only the exact label "想打" starts booking; any other text opens the details.
        if (fragment.binding.extraText.text == "想打") {
            fragment.startBooking()
        } else {
            fragment.showDetail()
        }
    }

}
