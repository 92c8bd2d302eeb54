package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Typeface
import android.util.Log
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import org.threeten.bp.Duration

// Small helpers of the appointment detail screen (SubDetailFragment).

/** format(value, digits): the price/distance formatter. */
typealias NumberFormatter = PriceFormatter

/** A price in cents as yuan text without trailing zeros: 1990 -> "19.9". */
object FormatPrice {
    fun format(cents: Long): String = PriceFormatter.stripZeros(PriceFormatter.format(cents / 100.0, 2))
}

/** Tab and label text sizes (sp): the selected one bold, the others normal. */
object TextViewUtils {
    fun setBoldTextSize(view: TextView, sp: Float) {
        view.textSize = sp
        view.typeface = Typeface.DEFAULT_BOLD
    }

    fun setNormalTextSize(view: TextView, sp: Float) {
        view.textSize = sp
        view.typeface = Typeface.DEFAULT
    }
}

/** Dose numbers as Chinese numerals ("第" + getMap()[2] + "针" = "第二针"). */
object DoseNames {
    private val names = listOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
    fun getMap(): Map<Int, String> = names.withIndex().associate { (i, n) -> i + 1 to n }
}

/** The pay countdown: one-second ticks down to zero, shown as mm:ss. */
object PayCountdown {
    fun isFinished(left: Duration): Boolean = left.isNegative || left.isZero
    fun tick(left: Duration): Duration = left.minusSeconds(1)
    fun format(left: Duration): String {
        val s = left.seconds.coerceAtLeast(0)
        return String.format("%02d:%02d", s / 60, s % 60)
    }
}

/** A two-button confirm dialog; the confirm button runs onConfirm, the cancel button onCancel. */
object DialogUtils {
    fun showConfirmDialog(
        fragment: Fragment, title: String, content: String, cancelText: String, confirmText: String,
        onConfirm: () -> Unit, onCancel: () -> Unit, layoutId: Int
    ) {
        XPopup.Builder(fragment.requireContext())
            .asConfirm(title, content, cancelText, confirmText, { onConfirm() }, { onCancel() }, false, layoutId)
            .show()
    }
}

/** Navigates unless the screen is already at the destination (double taps); failures are logged. */
object NavigateUtils {
    fun navigateSafely(fragment: Fragment, @IdRes destinationId: Int, directions: NavDirections, tag: String, action: String) {
        val controller = fragment.findNavController()
        if (controller.currentDestination?.id == destinationId) return
        try {
            controller.navigate(directions)
        } catch (e: IllegalArgumentException) {
            Log.w(tag, "$action: ${e.message}")
        }
    }
}

/** The share hint shown once per key next to the share button (see checkup's showShareTip). */
object ShareTip {
    fun showShareTip(fragment: Fragment, key: String, tipView: android.view.View, shareView: android.view.View) =
        com.fenlatec.yuemiao.ui.fragment.checkup.showShareTip(fragment, key, tipView, shareView)
}

/** Asks for the location permission; runs onGranted or onDenied with the answer. */
object PermissionUtils {
    fun requestLocationPermission(fragment: Fragment, onGranted: () -> Unit, onDenied: () -> Unit) {
        com.blankj.utilcode.util.PermissionUtils.permission(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
        ).callback(object : com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
            override fun onGranted() = onGranted()
            override fun onDenied() = onDenied()
        }).request()
    }
}

/** The order number as a Code 128 bar code picture (width x height pixels); null for empty text. */
object QrCodeUtils {
    fun create(content: String, width: Int, height: Int): android.graphics.Bitmap? {
        if (content.isEmpty() || width <= 0 || height <= 0) return null
        val matrix = com.google.zxing.MultiFormatWriter()
            .encode(content, com.google.zxing.BarcodeFormat.CODE_128, width, height, mapOf(com.google.zxing.EncodeHintType.MARGIN to 0))
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        for (x in 0 until width) for (y in 0 until height)
            bitmap.setPixel(x, y, if (matrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
        return bitmap
    }
}
