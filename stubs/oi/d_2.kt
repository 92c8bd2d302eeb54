// Stands in for the shortened name (from a shrunk build) of PictureSelector's DateUtils: c = getCreateFileName(prefix).
package oi

import com.luck.picture.lib.utils.DateUtils

object d_2 {
    @JvmStatic fun c(prefix: String): String = DateUtils.getCreateFileName(prefix)
}
