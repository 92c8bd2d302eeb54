/*
 * Helpers for picking and uploading media: they add and remove a permission explanation banner in
 * a container, decode images and video metadata from content URIs, and build file names and hosts
 * for uploaded files. The banner is found again by its tag, which links removeExplainView to
 * addPermissionExplainView. getBitmapFromUri and getVideoFrame return null on failure, while
 * getVideoDuration lets exceptions through. Both retriever helpers release the
 * MediaMetadataRetriever in finally.
 */
package app.community

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.EncryptUtils
import util.DensityUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.tencent.cos.xml.model.CosXmlResult
import java.net.URI

private const val TAG = "TAG_EXPLAIN_VIEW"

/**
 * Only the first permission is checked, and a null array yields an empty string that falls through
 * to the storage text. isLayoutParamsRelative picks the layout params type. For the audio
 * permission it also picks which of the two texts is shown.
 */
fun addPermissionExplainView(
    isLayoutParamsRelative: Boolean,
    viewGroup: ViewGroup,
    permissions: Array<String>?
) {
    val hP = DensityUtils.dpToPx(viewGroup.context, 10f)
    val vP = DensityUtils.dpToPx(viewGroup.context, 15f)
    val textView = MediumBoldTextView(viewGroup.context)
    textView.tag = TAG
    textView.textSize = 14f
    textView.setTextColor(Color.parseColor("#333333"))
    textView.setPadding(hP, vP, hP, vP)
    val permission = permissions?.get(0) ?: ""
    val (title, detail) = when {
        TextUtils.equals(
            permission,
            Manifest.permission.CAMERA
        ) -> Pair(
            "相机权限使用说明",
            "相机权限使用说明\n禾康申请获取您的相机权限，以便为您提供服务评价、退款、发帖、头像设置、客服咨询服务"
        )

        TextUtils.equals(
            permission ?: "",
            Manifest.permission.RECORD_AUDIO
        ) -> {
            if (isLayoutParamsRelative) {
                Pair(
                    "麦克风权限使用说明",
                    "麦克风权限使用说明\n禾康申请获取您的麦克风权限，以便录制视频时获取声音"
                )
            } else {
                Pair(
                    "录音权限使用说明",
                    "录音权限使用说明\n禾康申请获取您的录音权限，以便完成音频的录制"
                )
            }
        }

        else -> Pair(
            "存储空间/照片权限使用说明",
            "存储空间/照片权限使用说明\n禾康申请获取您的存储空间/照片权限，以便为您提供服务评价、退款、发帖、头像设置、客服咨询服务"
        )
    }
    // The title line is shown larger and in a darker color than the rest
    val str = SpannableStringBuilder(detail)
    // Each detail string begins with its title, so the span range from 0 to title.length covers
    // exactly the first line.
    str.setSpan(
        AbsoluteSizeSpan(
            DensityUtils.dpToPx(
                viewGroup.context,
                16f
            )
        ), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    str.setSpan(
        ForegroundColorSpan(-0xcccccd),
        0,
        title.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    textView.text = str
    textView.background =
        ContextCompat.getDrawable(viewGroup.context, R.drawable.bg_camera_permission_detail)

    if (isLayoutParamsRelative) {
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        // In a RelativeLayout the banner sits just below the status bar, inset by hP on both
        // sides.
        layoutParams.topMargin = DensityUtils.statusBarHeight(viewGroup.context)
        layoutParams.leftMargin = hP
        layoutParams.rightMargin = hP
        viewGroup.addView(textView, layoutParams)
    } else {
        val layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // In a ConstraintLayout the banner is anchored below the view with id list and to the
        // parent's left edge.
        layoutParams.topToBottom = R.id.list
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.leftMargin = hP
        layoutParams.rightMargin = hP
        viewGroup.addView(textView, layoutParams)
    }
}

fun removeExplainView(viewGroup: ViewGroup) {
    // findViewWithTag returns only the first match, so one call removes one banner even if
    // addPermissionExplainView ran more than once.
    viewGroup.removeView(viewGroup.findViewWithTag(TAG))
}

/**
 * Both branches copy the decoded image into a mutable ARGB_8888 bitmap. Any exception, including
 * the !! on a null uri from API 28 up, gives null.
 */
fun getBitmapFromUri(contentResolver: ContentResolver, uri: Uri?): Bitmap? {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri!!))
                .copy(Bitmap.Config.ARGB_8888, true)
        } else {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
                .copy(Bitmap.Config.ARGB_8888, true)
        }
    } catch (e: Exception) {
        null
    }
}

// User id, first five MD5 characters of the timestamp, the timestamp and the extension of name
fun generateFileName(name: String = ""): String {
    // A missing App.ui gives the text "null". Example: time "1234567890123" and name
    // "a.jpg" give the id, 5 MD5 characters, then "1234567890123.jpg". A name without a dot ends
    // in a bare '.'.
    return buildString {
        // The hash and the literal part come from the same timestamp string. Two calls in the same
        // millisecond, for the same user and with the same extension, therefore produce the same
        // name.
        val time = System.currentTimeMillis().toString()
        this.append(App.ui?.id)
            .append(EncryptUtils.encryptMD5ToString(time).take(5))
            .append(time)
            .append('.')
            .append(name.substringAfterLast('.', ""))
    }
}

// Swaps the upload host of the access URL for the image or video host
fun replaceHost(result: CosXmlResult?, imgOrMovie: Int = 0): String {
    return result?.let {
        // String.replace swaps every occurrence of the host text anywhere in the URL, not only the
        // host part. imgOrMovie 0 selects the image host and any other value selects the video
        // host, while a null result gives an empty string.
        it.accessUrl.replace(
            URI(it.accessUrl).host,
            if (imgOrMovie == 0) {
                "img.media-host.example"
            } else {
                "movie.media-host.example"
            }
        )
    } ?: ""
}

fun getVideoDuration(uri: Uri, context: Context): Long {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, uri)
        // The duration is the metadata value in milliseconds. A missing value throws through !!,
        // setDataSource failures also reach the caller, and finally still releases the retriever.
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
    } finally {
        retriever.release()
    }
}

fun getVideoFrame(context: Context?, uri: Uri?): Bitmap? {
    var bitmap: Bitmap? = null
    var retri: MediaMetadataRetriever? = null
    try {
        retri = MediaMetadataRetriever()
        retri.setDataSource(context, uri)
        // getFrameAtTime takes microseconds, so 1000L asks for the sync frame closest to 1 ms into
        // the video. Failures print the stack trace and leave bitmap null.
        bitmap = retri.getFrameAtTime(1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        if (retri != null) {
            retri.release()
        }
    }
    return bitmap
}
