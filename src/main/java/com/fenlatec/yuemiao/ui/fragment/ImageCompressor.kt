package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.net.Uri
import callback.ProductListItem
import compress.CompressionListener
import compress.Compressor
import engine.FileCompressionEngine
import util.NavDirectionsFactory
import java.io.File
import java.util.ArrayList

class ImageCompressor(private val ignoreBySize: Int = 1000) : FileCompressionEngine {
    override fun compress(context: Context, source: ArrayList<Uri>, callback: ProductListItem?) {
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
            callback?.onResult(source, compressFile.absolutePath)
        }

        override fun onError(source: String, e: Throwable) {
            callback?.onResult(source, null)
        }
    }

    companion object {
        // Builds a new file name that keeps the source's extension, falling back to ".jpg"
        private fun getFileExtension(path: String): String {
            val index = path.lastIndexOf(".")
            val src = if (index != -1) path.substring(index) else ".jpg"
            return NavDirectionsFactory.createFileName("").plus(src)
        }
    }
}
