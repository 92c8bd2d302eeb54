package share

import android.graphics.Bitmap

/**
 * What one share sends (ShareUnifyBottom reads it): shareType 2 an image, 3 a web page, 10 a WeChat
 * mini program (path and userName name its page and account), with texts, link and picture.
 */
class ShareImage {
    var title: String = ""
    var description: String = ""
    var link: String = ""
    var bitmap: Bitmap? = null
    var shareType: Int = 3
    var path: String? = null
    var userName: String? = null
    var miniProgramType: Int = 0
}
