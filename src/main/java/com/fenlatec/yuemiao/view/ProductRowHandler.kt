/*
 * Fills the popup's cancerBinding views from one product row. The handler is used as a plain
 * function of a row. When the row's code is "0000", it sets the names and images, parses the row's
 * medicalDetail JSON, and shows or hides each optional section depending on whether its text is
 * empty. For any other code it dismisses the popup. Picture and carcinoma entries are added to
 * their containers as new child views.
 */
package com.fenlatec.yuemiao.view

import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ItemTwocacerContentProvalueBinding
import com.fenlatec.yuemiao.databinding.ItemTwocacerProvalueBinding
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.InspectionMedicalDetail
import com.fenlatec.yuemiao.ui.fragment.dp
import com.fenlatec.yuemiao.ui.fragment.hide
import json.JsonParser
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Because it implements the function type, an instance can be passed wherever a callback that
 * takes a row is expected.
 */
class ProductRowHandler(private val pop: ConvenientOrderProDetailPop) : (DepartmentProductListRow) -> Unit {
    override fun invoke(row: DepartmentProductListRow) {
        bindRow(row)
    }

    private fun bindRow(row: DepartmentProductListRow) {
        // Only the code "0000" fills the views. The else branch at the end closes the popup
        // instead.
        if (row.code == "0000") {
            pop.cancerBinding.loadingView.hide()
            pop.cancerBinding.productName.text = row.name
            pop.cancerBinding.departmentName.text = row.depaName
            // The thumbnail and the main load share these options, so the default project image
            // shown first is shaped the same way as the real one.
            val requestOptions = RequestOptions().transform(RoundedCorners(8.dp))
            val circleCrop = RoundedCorners(4.dp)
            requestOptions.transform(CenterCrop(), circleCrop)
            val requestBuilder = Glide.with(pop).load(R.mipmap.ic_dept_project_default).apply(requestOptions)
            // The detail placeholder shows until the thumbnail or the image from depaImgUrl is
            // ready.
            Glide.with(pop).load(row.depaImgUrl)
                .placeholder(R.mipmap.ic_dept_detail_default)
                .thumbnail(requestBuilder)
                .apply(requestOptions)
                .into(pop.cancerBinding.productImage)

            // The rest of the detail arrives as a JSON string. The parsed model supplies the
            // inspection user, the two carcinoma lists and the careful text below.
            val model = JsonParser.fromJson(row.medicalDetail, InspectionMedicalDetail::class.java)

            // Each optional section below follows the same rule. A non-empty value shows its
            // layout with the text, and an empty one sets the layout to GONE so it takes no space.
            if (model.inspectionUser.isNotEmpty()) {
                pop.cancerBinding.inspectionUserLayout.visibility = VISIBLE
                pop.cancerBinding.inspectionUserText.text = model.inspectionUser
            } else {
                pop.cancerBinding.inspectionUserLayout.visibility = View.GONE
            }

            if (row.publicityPicture.isNotEmpty()) {
                pop.cancerBinding.pictureLayout.visibility = VISIBLE
                // The first and last characters are dropped and the rest is split on commas, so
                // ["a","b"] gives the items "a" and "b".
                val urlStr = row.publicityPicture.substring(1, row.publicityPicture.length - 1)
                val strArr = urlStr.split(",")
                val urls = ArrayList<String>()
                for (str in strArr) {
                    urls.add(str)
                }

                // One full-width ImageView per URL is added to pictureContainer, after any
                // children it already holds. adjustViewBounds lets each view's height follow its
                // image's aspect ratio.
                for (url in urls) {
                    val imageView = ImageView(pop.context).apply {
                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = 0
                            bottomMargin = 0
                        }
                        adjustViewBounds = true
                    }
                    // The item is trimmed first, so "a", with or without surrounding spaces, loses
                    // the quote at each end and leaves a.
                    val finalUrl = url.trim().let { it.substring(1, it.length - 1) }
                    Glide.with(pop).load(finalUrl)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(8.dp)))
                        .into(imageView)
                    pop.cancerBinding.pictureContainer.addView(imageView)
                }
            } else {
                pop.cancerBinding.pictureLayout.visibility = View.GONE
            }

            // The layout is shown when either list has text. Each non-empty list then gets its own
            // heading block.
            if (model.cervicalCarcinoma.isNotEmpty() || model.brestCarcinoma.isNotEmpty()) {
                pop.cancerBinding.carcinomaLayout.visibility = VISIBLE

                if (model.cervicalCarcinoma.isNotEmpty()) {
                    val cervicalCarcinomaBinding = ItemTwocacerProvalueBinding.inflate(pop.layoutInflater)
                    cervicalCarcinomaBinding.valueText.text = "宫颈癌检查"
                    // Each comma-separated entry becomes one row under the heading, so "x,y" adds
                    // two rows, x and y.
                    for (text in model.cervicalCarcinoma.split(",")) {
                        ItemTwocacerContentProvalueBinding.inflate(pop.layoutInflater).run {
                            titleText.text = text
                            cervicalCarcinomaBinding.containerLayout.addView(root)
                        }
                    }
                    pop.cancerBinding.carcinomaContainer.addView(cervicalCarcinomaBinding.root)
                }

                if (model.brestCarcinoma.isNotEmpty()) {
                    val brestCarcinomaBinding = ItemTwocacerProvalueBinding.inflate(pop.layoutInflater)
                    brestCarcinomaBinding.valueText.text = "乳腺癌检查"
                    for (text in model.brestCarcinoma.split(",")) {
                        ItemTwocacerContentProvalueBinding.inflate(pop.layoutInflater).run {
                            titleText.text = text
                            brestCarcinomaBinding.containerLayout.addView(root)
                        }
                    }
                    pop.cancerBinding.carcinomaContainer.addView(brestCarcinomaBinding.root)
                }
            } else {
                pop.cancerBinding.carcinomaLayout.visibility = View.GONE
            }

            // The line shows if either end is set. With only a start of s, it reads "s 至 ".
            if (row.subDateStartStr.isNotEmpty() || row.subDateEndStr.isNotEmpty()) {
                pop.cancerBinding.subDateLayout.visibility = VISIBLE
                pop.cancerBinding.subDateText.text = "${row.subDateStartStr} 至 ${row.subDateEndStr}"
            } else {
                pop.cancerBinding.subDateLayout.visibility = View.GONE
            }

            if (model.careful.isNotEmpty()) {
                pop.cancerBinding.carefulLayout.visibility = VISIBLE
                pop.cancerBinding.carefulText.text = model.careful
            } else {
                pop.cancerBinding.carefulLayout.visibility = View.GONE
            }

            if (row.subscribedPrompt.isNotEmpty()) {
                pop.cancerBinding.promptLayout.visibility = VISIBLE
                pop.cancerBinding.promptText.text = row.subscribedPrompt
            } else {
                pop.cancerBinding.promptLayout.visibility = View.GONE
            }
        } else {
            // Any other code closes the popup without touching its views.
            pop.dismiss()
        }
    }
}
