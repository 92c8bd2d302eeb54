/*
 * Plugs Luban image compression into PictureSelector's CompressFileEngine. onStartCompress hands
 * all source URIs to Luban, and CompressCallback reports each result back to PictureSelector as a
 * source-to-output-path pair, or source-to-null when that image fails. Output files get a
 * generated name that keeps the source's extension.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import java.util.ArrayList

/**
 * ignoreBySize goes to Luban's ignoreBy, a size in KB below which images are left uncompressed;
 * the default is 1000.
 */
class ImageCompressor(private val ignoreBySize: Int = 1000) : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, callback: OnKeyValueResultCallbackListener?) {
        try {
            Luban.with(context)
                .load(source)
                .ignoreBy(ignoreBySize)
                .setRenameListener { getFileExtension(it!!) }
                .setCompressListener(CompressCallback(callback)).launch()
        } catch (e: Exception) {
            // A failure while setting up or launching Luban is only printed, not rethrown.
            e.printStackTrace()
        }
    }

    class CompressCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(source: String, compressFile: File) {
            callback?.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String, e: Throwable) {
            // A null path tells the caller this source failed; with no callback given, both
            // results are dropped.
            callback?.onCallback(source, null)
        }
    }

    companion object {
        // Builds a new file name that keeps the source's extension, falling back to ".jpg"
        private fun getFileExtension(path: String): String {
            val index = path.lastIndexOf(".")
            // For example "/x/photo.png" gives ".png", while "/x/photo" has no dot and gives
            // ".jpg".
            val src = if (index != -1) path.substring(index) else ".jpg"
            return DateUtils.getCreateFileName("").plus(src)
        }
    }
}
