/*
 * Deletes a regular file, logging after the delete call, or logging any thrown message through
 * logIfDebug.
 */
package util

import java.io.File

fun deleteFile(filePath: String?) {
    runCatching {
        val file = File(filePath ?: "")
        if (file.isFile) {
            file.delete()
            logIfDebug("删除成功")
        }
    }.onFailure { logIfDebug(it.message) }
}
