/*
 * Adapts Luban's compression callbacks to the picture library's key/value callback. Success
 * reports the source with the compressed file's absolute path, and an error reports the source
 * with null. Nothing is sent when the listener is null.
 */
package app.ui.fragment

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CompressListener(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }

    override fun onSuccess(source: String, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }

    override fun onStart() {}
}
