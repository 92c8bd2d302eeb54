/*
 * Context extensions that read the app label, open an installer for an APK file, and check whether
 * the active network is Wi-Fi.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import androidx.core.content.FileProvider

import java.io.File

fun Context.getAppName(): String {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    val application = packageInfo?.applicationInfo
    return application?.loadLabel(packageManager).toString()
}

fun Context.installApk(path: String?) {
    if (path.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW)
    val apk = File(path)
    // The read grant lets the installer open the content URI built by the FileProvider.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(
        FileProvider.getUriForFile(
            this,
            "$packageName.fileprovider",
            apk
        ),
        "application/vnd.android.package-archive"
    )
    // NEW_TASK is required when the receiver is not an Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun Context.isWifiConnected(): Boolean {
    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val networkInfo = connectivity?.activeNetworkInfo
    // Returns false when there is no service, no active network, or a non-Wi-Fi type.
    return networkInfo?.type == ConnectivityManager.TYPE_WIFI
}
