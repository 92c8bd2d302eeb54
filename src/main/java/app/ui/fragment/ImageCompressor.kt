package app.ui.fragment

import android.content.Context
import android.net.Uri
import callback.OnCompressListener
import compress.ImageCompress
import engine.Compressor
import files.FileUtils
import java.util.ArrayList

/**
 * 压缩图片
 */
class ImageCompressor constructor(private val maxSize: Int = 1000) : Compressor {

    /**
     * 压缩
     */
    override fun compress(context: Context, source: ArrayList<Uri>, listener: OnCompressListener?) {
        // Errors thrown while building or launching are only printed, and the listener is not
        // called.
        try {
            ImageCompress.with(context)
                    .load(source)
                    .ignoreBy(maxSize)
                    .setRenameListener { filePath ->
                        val index = filePath.indexOf(".")
                        // The suffix starts at the first dot in the whole path: "a.png" keeps
                        // ".png", "a.tar.gz" keeps ".tar.gz", and a path with no dot gets ".jpg".
                        val imagePix = if (index != -1) filePath.substring(index) else ".jpg"
                        FileUtils.createName("CMP_") + imagePix
                    }
                    .setCompressListener(CompressListener(listener))
                    .launch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
