// Stands in for the shortened name (from a shrunk build) of PictureSelector's PictureMimeType: c = isContent(path).
package zh

import com.luck.picture.lib.config.PictureMimeType

object d_2 {
    @JvmStatic fun c(path: String?): Boolean = PictureMimeType.isContent(path)
}
