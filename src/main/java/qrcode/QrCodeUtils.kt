package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** QR code pictures for share cards (zxing): square, size pixels, optionally with a logo in the middle; null for empty text. */
object QrCodeUtils {
    fun create(content: String?, size: Int, color: Int = Color.BLACK): Bitmap? {
        if (content.isNullOrEmpty() || size <= 0) return null
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 0,
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) color else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** The logo covers a fifth of the width; the high error correction keeps the code readable. */
    fun createWithLogo(content: String?, size: Int, color: Int, logo: Bitmap?): Bitmap? {
        val code = create(content, size, color)?.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        if (logo == null) return code
        val logoSize = size / 5
        val offset = (size - logoSize) / 2f
        Canvas(code).drawBitmap(Bitmap.createScaledBitmap(logo, logoSize, logoSize, true), offset, offset, null)
        return code
    }
}
