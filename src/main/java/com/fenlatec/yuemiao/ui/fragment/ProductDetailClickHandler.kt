/*
 * Handles a click by reporting an analytics event labelled with textView37's text and the current
 * vaccine detail's ids. It then marks or unmarks the vaccine as wanted through the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.App
import app.util.AnalyticsReporter

class ProductDetailClickHandler(private val fragment: VaccineDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // Reporting runs before the toggle, so the event records the label as it was when clicked.
        // The department fields are sent as empty strings.
        AnalyticsReporter.getInstance().reportEvent276(
            eventName = "疫苗产品详情",
            elementName = fragment.binding.textView37.text,
            catalogId = fragment.getVaccineDetail().catalogId,
            catalogCustomId = fragment.getVaccineDetail().catalogCustomId,
            productId = fragment.getVaccineDetail().productId,
            depId = "",
            depName = "",
            depCode = "",
            depAreaId = App.areaId(),
            vaccineCode =fragment.getVaccineDetail().vaccineCode,
            departmentVaccineId = fragment.getVaccineDetail().departmentVaccineId
        )
        // The button text decides whether to mark or unmark the vaccine as wanted
        if (fragment.binding.textView37.text == "想打") {
            fragment.goWantPlayVaccine()
        } else {
            fragment.cancelUserIsWantVaccineById()
        }
    }
}
