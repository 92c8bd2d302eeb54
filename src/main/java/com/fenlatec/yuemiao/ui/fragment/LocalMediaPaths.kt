package com.fenlatec.yuemiao.ui.fragment

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/** True when the picked media is addressed by a file path, not by a content:// uri. */
internal fun LocalMedia.isFilePath(): Boolean = !PictureMimeType.isContent(availablePath)

/** The same test under the other name CosUploader uses. */
internal fun LocalMedia.isLocalFile(): Boolean = isFilePath()
