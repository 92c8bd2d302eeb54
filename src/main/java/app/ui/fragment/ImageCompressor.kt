package app.ui.fragment

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.utils.DateUtils
import java.util.ArrayList

/**
 * 压缩图片
 */
class ImageCompressor constructor(private val maxSize: Int = 1000) : CompressFileEngine {

    /**
     * 压缩
     */
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
        // Errors thrown while building or launching are only printed, and the listener is not
        // called.
        try {
            Luban.with(context)
                    .load(source)
                    .ignoreBy(maxSize)
                    .setRenameListener { filePath ->
                        val index = filePath.indexOf(".", filePath.lastIndexOf("/") + 1)
                        // The suffix starts at the first dot in the file name: "a.png" keeps
                        // ".png", "a.tar.gz" keeps ".tar.gz", and a path with no dot gets ".jpg".
                        val imagePix = if (index != -1) filePath.substring(index) else ".jpg"
                        DateUtils.getCreateFileName("CMP_") + imagePix
                    }
                    .setCompressListener(CompressListener(listener))
                    .launch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
