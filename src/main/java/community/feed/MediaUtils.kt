/*
 * Helpers for the media-picking and upload flow. addExplainView builds a permission explanation
 * banner, and removeExplainView later finds and removes it through the shared explainTag.
 * decodeBitmap turns a content Uri into a mutable ARGB_8888 bitmap. getVideoFrame and
 * getVideoDuration read a video through MediaMetadataRetriever. generateFileName builds upload
 * names, and getImageUrl swaps the host of a COS upload result for an image or video host.
 */
package community.feed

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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.EncryptUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.tencent.cos.xml.model.CosXmlResult
import util.DensityUtils
import java.net.URI

/**
 * removeExplainView locates the banner by this tag, so adding and removing depend on the same
 * value.
 */
@JvmField
val explainTag = "TAG_EXPLAIN_VIEW"

/**
 * inRelativeLayout selects both the layout params and the wording for the audio permission; only
 * the first permission in the array affects the text.
 */
fun addExplainView(inRelativeLayout: Boolean, viewGroup: ViewGroup, permission: Array<out String?>?) {
    val sidePadding = DensityUtils.dpToPx(viewGroup.context, 10f)
    val topOrBottomPadding = DensityUtils.dpToPx(viewGroup.context, 15f)
    val textView = MediumBoldTextView(viewGroup.context).apply {
        tag = explainTag
        textSize = 14f
        setTextColor(Color.parseColor("#333333"))
        setPadding(sidePadding, topOrBottomPadding, sidePadding, topOrBottomPadding)
        // A null array or a null first entry gives "", which lands in the storage branch; an empty
        // array throws ArrayIndexOutOfBoundsException here.
        val permission = permission?.get(0) ?: ""
        val title: String
        val message: String
        when {
            TextUtils.equals(permission, Manifest.permission.CAMERA) -> { // 相机权限
                title = "相机权限使用说明"
                message = "${title}\n星禾申请获取您的相机权限，以便为您提供服务评价、退款、发帖、头像设置、客服咨询服务"

            }
            TextUtils.equals(
                permission,
                Manifest.permission.RECORD_AUDIO
            ) -> { // 麦克风和录音（视频的时候和音频的时候）
                if (inRelativeLayout) {
                    title = "麦克风权限使用说明"
                    message = "${title}\n星禾申请获取您的麦克风权限，以便录制视频时获取声音"
                } else {
                    title = "录音权限使用说明"
                    message = "${title}\n星禾申请获取您的录音权限，以便完成音频的录制"
                }
            }
            else -> { // 读写权限
                title = "存储空间/照片权限使用说明"
                message =
                    "${title}\n星禾申请获取您的存储空间/照片权限，以便为您提供服务评价、退款、发帖、头像设置、客服咨询服务"

            }
        }
        // Each message starts with its title, so the spans over 0 until title.length style exactly
        // the first line.
        val spannableString = SpannableStringBuilder(message)
        val titleLength = title.length + 0
        // The span size is in pixels, so the 16dp value is converted first; INCLUSIVE_EXCLUSIVE
        // extends the style to text inserted at the start but not at the end.
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtils.dpToPx(viewGroup.context, 16f)),
            0,
            titleLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(0xFF333333.toInt()),
            0,
            titleLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = spannableString
        background = ContextCompat.getDrawable(viewGroup.context, R.drawable.bg_permission_instruction)
    }
    // The relative branch places the banner below the status bar; the constraint branch anchors it
    // below R.id.view_separate in the same parent.
    if (inRelativeLayout) {
        viewGroup.addView(
            textView,
            RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = DensityUtils.statusBarHeight(viewGroup.context)
                leftMargin = sidePadding
                rightMargin = sidePadding
            })
    } else {
        viewGroup.addView(textView, ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topToBottom = R.id.view_separate
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            leftMargin = sidePadding
            rightMargin = sidePadding
        })
    }
}

/**
 * Removes only the first view found with explainTag, so each call takes away one banner.
 */
fun removeExplainView(viewGroup: ViewGroup) {
    viewGroup.removeView(viewGroup.findViewWithTag(explainTag))
}

/**
 * Both branches return a mutable ARGB_8888 copy. Any exception, including the NullPointerException
 * from a null Uri on API 28+, is swallowed and yields null.
 */
fun decodeBitmap(contentResolver: ContentResolver, imagePath: Uri?): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        bitmap = if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(contentResolver, imagePath!!)
            val bitmap1 = ImageDecoder.decodeBitmap(source)
            bitmap1.copy(Bitmap.Config.ARGB_8888, true)
        } else {
            val bitmap1 = MediaStore.Images.Media.getBitmap(contentResolver, imagePath)
            bitmap1.copy(Bitmap.Config.ARGB_8888, true)
        }
    } catch (e: Exception) {
    }
    return bitmap
}


/**
 * getFrameAtTime takes microseconds, so 1000L asks for the sync frame nearest 1 ms. Failures are
 * logged and return null, and the retriever is released in every case.
 */
fun getVideoFrame(context: Context?, uri: Uri?): Bitmap? {
    var retriever: MediaMetadataRetriever? = null
    var bitmap: Bitmap? = null
    try {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, uri)
        bitmap = retriever.getFrameAtTime(
            1000L,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
        )
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever?.release()
    }
    return bitmap
}

/**
 * There is no catch, so setDataSource errors reach the caller. Missing duration metadata throws at
 * !!, and non-numeric metadata throws NumberFormatException.
 */
fun getVideoDuration(uri: Uri, context: Context): Long {
    val retriever = MediaMetadataRetriever()
    val time: String? = try {
        retriever.setDataSource(context, uri)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } finally {
        retriever.release()
    }
    return time!!.toLong() //返回长度单位为毫秒
}

/**
 * The name joins the current user's id (the text "null" when getUi() returns null), the first 5
 * hex characters of the timestamp's MD5, the millisecond timestamp, a dot and the extension after
 * the last dot in name. A name without a dot, including the default, yields a trailing ".".
 */
fun generateFileName(name: String = ""): String {
    val currentTime = System.currentTimeMillis().toString()
    return "${App.getUi()?.id}" + "${
        EncryptUtils.encryptMD5ToString(
            currentTime
        ).take(5)
    }" + currentTime + "." + name.substringAfterLast('.', "")
}

// Replaces the host of the access URL: type 0 for images, any other type for videos.
fun CosXmlResult?.getImageUrl(type: Int = 0): String {

    // A null result gives "". String.replace swaps every occurrence of the host text in the URL,
    // and an unparsable accessUrl throws URISyntaxException.
    return this?.let {
        URI(it.accessUrl).let { uri ->
            it.accessUrl.replace(uri.host, if (type == 0) "img.media-store.example" else "movie.media-store.example")
        }
    } ?: ""
}
