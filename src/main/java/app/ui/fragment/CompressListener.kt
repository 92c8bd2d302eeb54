package app.ui.fragment

import callback.OnCompressListener
import compress.CompressCallback
import java.io.File

class CompressListener(private val listener: OnCompressListener?) : CompressCallback {
    override fun onError(source: String, e: Throwable) {
        // Failure reports a null path through the same callback as success, so receivers must
        // check for null.
        listener?.onResult(source, null)
    }

    override fun onSuccess(source: String, compressFile: File) {
        listener?.onResult(source, compressFile.absolutePath)
    }

    override fun onStart() {}
}
