package app.ui.fragment

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener as OnCompressListener
import top.zibin.luban.Luban as ImageCompress
import com.luck.picture.lib.engine.CompressFileEngine as Compressor
import com.luck.picture.lib.utils.DateUtils as FileUtils
import java.util.ArrayList

/**
 * 压缩图片
 */
class ImageCompressor constructor(private val maxSize: Int = 1000) : Compressor {

    /**
     * 压缩
     */
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, listener: OnCompressListener?) {
        // Errors thrown while building or launching are only printed, and the listener is not
        // called.
        try {
            ImageCompress.with(context)
                    .load(source)
                    .ignoreBy(maxSize)
                    .setRenameListener { filePath ->
                        val index = filePath.indexOf(".", filePath.lastIndexOf("/") + 1)
                        // The suffix starts at the first dot in the file name: "a.png" keeps
                        // ".png", "a.tar.gz" keeps ".tar.gz", and a path with no dot gets ".jpg".
                        val imagePix = if (index != -1) filePath.substring(index) else ".jpg"
                        FileUtils.getCreateFileName("CMP_") + imagePix
                    }
                    .setCompressListener(CompressListener(listener))
                    .launch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
