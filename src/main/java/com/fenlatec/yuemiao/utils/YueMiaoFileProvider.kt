/*
 * Subclasses the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package com.fenlatec.yuemiao.utils

import androidx.core.content.FileProvider

class YueMiaoFileProvider: FileProvider() {
}
