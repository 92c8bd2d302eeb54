/*
 * Reads a MapAddress from the starting intent and shows its title and address above one button.
 * Tapping the button turns the address's coordinates into a geo: view intent. If the extra is
 * missing, the activity closes before any view is set.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlatec.yuemiao.network.bean.MapAddress

/**
 * Navigation to a clinic's address (started from the clinic intro sheet with [EXTRA_ADDRESS]). The map
 * SDK screen is not rebuilt: it shows the destination and hands it to the device's map app (geo: URI).
 */
class TXMapAddressNavigationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `as?` yields null both when the extra is absent and when it holds another type; finish
        // plus return then stops onCreate.
        val address = intent.getSerializableExtra(EXTRA_ADDRESS) as? MapAddress
        if (address == null) {
            finish()
            return
        }
        // 16 dp in pixels: at density 3.0 the padding is 48 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = address.title })
            addView(TextView(context).apply { text = address.address })
            addView(Button(context).apply {
                text = "开始导航"
                setOnClickListener { navigate(address) }
            })
        })
    }

    private fun navigate(address: MapAddress) {
        // An empty title falls back to the address. Encoding keeps spaces or parentheses in the
        // label from breaking the query.
        val label = Uri.encode(address.title.ifEmpty { address.address })
        // Latitude 39.9, longitude 116.4 and label A give geo:39.9,116.4?q=39.9,116.4(A), a
        // labelled marker.
        val uri = Uri.parse("geo:${address.latitude},${address.longitude}?q=${address.latitude},${address.longitude}($label)")
        try {
            // With no app for geo: URIs the exception is caught, a toast shows and the screen
            // stays open.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            "未找到可用的地图应用".showToast()
        }
    }

    companion object {
        const val EXTRA_ADDRESS = "address"
    }
}
