/*
 * Builds Tencent COS upload tasks from a credential and a local source (a file path, a content
 * Uri, a byte array or a picked media item), and lets a coroutine wait for a task's result. Each
 * upload call creates a fresh service through init and wraps it in a TransferManager. It then
 * starts an upload into the credential's bucket under its cosPath plus "/" plus the file name. The
 * media variants choose between the path and Uri overloads, and the returned task can then be
 * awaited with uploadAndAwait.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.net.Uri
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

val emptyText: String = ""

// Suspends until the upload task reports success or failure.
suspend fun COSXMLUploadTask.uploadAndAwait(): CosXmlResult? = suspendCoroutine<CosXmlResult?> { continuation ->
    this.setCosXmlResultListener(object : CosXmlResultListener {
        // Each exception that is present resumes the continuation with that exception, so the
        // awaiting caller sees it thrown from uploadAndAwait.
        override fun onFail(
            request: CosXmlRequest?,
            exception: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            exception?.let {
                it.printStackTrace()
                continuation.resumeWithException(it)
            }
            serviceException?.let {
                it.printStackTrace()
                continuation.resumeWithException(it)
            }
        }

        // Success resumes with the result, which may be null as the listener signature allows.
        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
            continuation.resume(result)
        }
    })
}

/**
 * Builds an HTTPS service for the given region with debug mode off, using a credential provider
 * made from data; nothing is cached, so every call returns a new service.
 */
fun init(
    context: Context,
    data: COSCredential,
    region: String,
): CosXmlSimpleService {
    val configuration = CosXmlServiceConfig.Builder()
        .setDebuggable(false)
        .setRegion(region)
        .isHttps(true)
        .builder()

    val credentialProvider = CosCredentialProvider(data)
    return CosXmlSimpleService(context, configuration, credentialProvider)
}

/**
 * By default the object name is the last path segment, so "/sdcard/DCIM/a.jpg" is stored at
 * cosPath + "/a.jpg" in data.bucketName.
 */
fun upload(
    context: Context,
    data: COSCredential,
    filePath: String,
    cosFileName: String = filePath.substringAfterLast("/"),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    key: String? = null,
): COSXMLUploadTask {
    val service = init(context, data, region)
    val manager = TransferManager(service, transferConfig)
    // The key argument is passed through unchanged and is null unless the caller supplies one.
    return manager.upload(data.bucketName, data.cosPath + "/" + cosFileName, filePath, key)
}

/**
 * A Uri has no reliable file name, so by default the name is generated by
 * DateUtils.getCreateFileName.
 */
fun upload(
    context: Context,
    data: COSCredential,
    filePath: Uri,
    cosFileName: String = DateUtils.getCreateFileName(""),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    key: String? = null,
): COSXMLUploadTask {
    val service = init(context, data, region)
    val manager = TransferManager(service, transferConfig)
    return manager.upload(data.bucketName, data.cosPath + "/" + cosFileName, filePath, key)
}

/**
 * The byte array overload has no default name and no key parameter, so the caller must always name
 * the object.
 */
fun upload(
    context: Context,
    data: COSCredential,
    byteArray: ByteArray,
    cosFileName: String,
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
): COSXMLUploadTask {
    val service = init(context, data, region)
    val manager = TransferManager(service, transferConfig)
    return manager.upload(data.bucketName, data.cosPath + "/" + cosFileName, byteArray)
}

// Media with a file path is uploaded from disk, otherwise through its content Uri.
fun uploadMedia(
    context: Context,
    data: COSCredential,
    localMedia: LocalMedia,
    cosFileName: String = if (localMedia.isFilePath()) localMedia.availablePath.substringAfterLast("/") else DateUtils.getCreateFileName(""),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    key: String? = null,
): COSXMLUploadTask {
    // isFilePath chooses the source: a file path is uploaded with its last segment as the default
    // name, and anything else is parsed as a Uri and given a generated name.
    return if (localMedia.isFilePath()) {
        upload(context, data, localMedia.availablePath, cosFileName, region, transferConfig, key)
    } else {
        upload(context, data, Uri.parse(localMedia.availablePath), cosFileName, region, transferConfig, key)
    }
}

// Media with a local file is uploaded from disk, otherwise through its content Uri.
fun upload(
    context: Context,
    data: COSCredential,
    localMedia: LocalMedia,
    cosFileName: String = if (localMedia.isLocalFile()) localMedia.availablePath.substringAfterLast("/") else DateUtils.getCreateFileName(""),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    key: String? = null,
): COSXMLUploadTask {
    // This variant works the same way as uploadMedia, except that it chooses between the path and
    // Uri overloads with isLocalFile instead of isFilePath.
    return if (localMedia.isLocalFile()) {
        upload(context, data, localMedia.availablePath, cosFileName, region, transferConfig, key)
    } else {
        upload(context, data, Uri.parse(localMedia.availablePath), cosFileName, region, transferConfig, key)
    }
}
