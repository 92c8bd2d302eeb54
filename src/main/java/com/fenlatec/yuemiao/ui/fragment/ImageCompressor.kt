package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener as ProductListItem
import top.zibin.luban.OnNewCompressListener as CompressionListener
import top.zibin.luban.Luban as Compressor
import com.luck.picture.lib.engine.CompressFileEngine as FileCompressionEngine
import com.luck.picture.lib.utils.DateUtils as NavDirectionsFactory
import java.io.File
import java.util.ArrayList

class ImageCompressor(private val ignoreBySize: Int = 1000) : FileCompressionEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, callback: ProductListItem?) {
        try {
            Compressor.with(context)
                .load(source)
                .ignoreBy(ignoreBySize)
                .setRenameListener { getFileExtension(it!!) }
                .setCompressListener(CompressCallback(callback)).launch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class CompressCallback(private val callback: ProductListItem?) : CompressionListener {
        override fun onStart() {
        }

        override fun onSuccess(source: String, compressFile: File) {
            callback?.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String, e: Throwable) {
            callback?.onCallback(source, null)
        }
    }

    companion object {
        // Builds a new file name that keeps the source's extension, falling back to ".jpg"
        private fun getFileExtension(path: String): String {
            val index = path.lastIndexOf(".")
            val src = if (index != -1) path.substring(index) else ".jpg"
            return NavDirectionsFactory.getCreateFileName("").plus(src)
        }
    }
}
