/*
 * Uploads byte arrays, file paths and Uris to Tencent COS through the COS XML SDK, and lets a
 * coroutine wait on an upload. Each upload entry builds its own HTTPS service from the given
 * COSCredential and region and wraps it in a TransferManager. It then stores the object in the
 * credential's bucketName, under the credential's cosPath joined to a file name. The two
 * LocalMedia entries only choose between the path route and the Uri route, and pick a default
 * name, before delegating. Callers get back the COSXMLUploadTask and can hand it to uploadAndAwait
 * to suspend until it reports a result.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.net.Uri
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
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
import app.ui.fragment.CosCredentialProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object CosUploads {
  /**
   * Turns the listener callback into a suspend call. The coroutine resumes with the CosXmlResult
   * on success. On failure it resumes by throwing whichever client or service exception onFail
   * received, after printing that exception's stack trace.
   */
  suspend fun uploadAndAwait(task: COSXMLUploadTask): CosXmlResult {
    return suspendCoroutine { continuation ->
      task.setCosXmlResultListener(
          object : CosXmlResultListener {
            override fun onSuccess(
                request: CosXmlRequest?,
                result: CosXmlResult,
            ) {
              continuation.resume(result)
            }

            override fun onFail(
                request: CosXmlRequest?,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?,
            ) {
              exception?.run {
                this.printStackTrace()
                continuation.resumeWithException(this)
              }
              serviceException?.run {
                this.printStackTrace()
                continuation.resumeWithException(serviceException)
              }
            }
          },
      )
    }
  }

  /**
   * The service config turns debugging off and HTTPS on for the given region. The COSCredential is
   * wrapped in a CosCredentialProvider, which the service uses for its credentials.
   */
  fun createCosService(context: Context, data: COSCredential, region: String): CosXmlSimpleService {
    val regionStr = region
    val serviceConfig = CosXmlServiceConfig.Builder().setDebuggable(false).setRegion(regionStr).isHttps(true).builder()
    val cosCredentialProvider = CosCredentialProvider(data)
    return CosXmlSimpleService(context, serviceConfig, cosCredentialProvider)
  }

  /**
   * 上传ByteArray
   *
   * @param data 凭证
   * @param cosFileName 上传文件名
   */
  fun uploadBytes(
    context: Context,
    data: COSCredential,
    byteArray: ByteArray,
    cosFileName: String,
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
  ): COSXMLUploadTask {
    val cosService: CosXmlSimpleService = createCosService(context, data, region)
    val manager = TransferManager(cosService, transferConfig)
    // The object key is the credential's prefix, a slash, then the name. For example, cosPath
    // "avatar" with cosFileName "a.jpg" gives "avatar/a.jpg".
    val cosPath = data.cosPath + "/" + cosFileName
    // 上传 Byte 数组
    return manager.upload(data.bucketName, cosPath, byteArray)
  }

  /**
   * 上传本地文件
   *
   * @param data 凭证
   * @param cosFileName 上传文件名
   */
  fun uploadLocalMedia(
    context: Context,
    data: COSCredential,
    localMedia: LocalMedia,
    cosFileName: String = if (localMedia.isCompressed()) localMedia.availablePath.substringAfterLast("/") else DateUtils.getCreateFileName("CMP_"),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    uploadId: String? = null,
  ): COSXMLUploadTask {
    // When localMedia.isCompressed() is true, e() is uploaded as a file path. Otherwise it is parsed as a
    // Uri. The default cosFileName follows the same check.
    return if (localMedia.isCompressed()) {
      // On this branch the default object name is the last segment of availablePath. For example,
      // ".../cache/img_1.jpg" gives "img_1.jpg".
      uploadFile(context, data, localMedia.availablePath, cosFileName, region, transferConfig, uploadId)
    } else {
      // On this branch the default name comes from DateUtils.getCreateFileName with the CMP_
      // prefix, because a Uri string's last segment may not be a usable file name.
      uploadUri(context, data, Uri.parse(localMedia.availablePath), cosFileName, region, transferConfig, uploadId)
    }
  }

  fun uploadUri(
    context: Context,
    data: COSCredential,
    filePath: Uri,
    cosFileName: String = DateUtils.getCreateFileName("CMP_"),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    uploadId: String? = null,
  ): COSXMLUploadTask {
    val cosService: CosXmlSimpleService = createCosService(context, data, region)
    val manager = TransferManager(cosService, transferConfig)
    val cosPath = data.cosPath + "/" + cosFileName
    // Unlike uploadBytes, the Uri and file routes pass uploadId on to TransferManager.upload. It
    // is null unless the caller supplies one.
    return manager.upload(data.bucketName, cosPath, filePath, uploadId)
  }

  /**
   * 上传本地文件
   *
   * @param filePath 文件路径
   * @param data 凭证
   * @param cosFileName 上传文件名
   */
  fun uploadFile(
    context: Context,
    data: COSCredential,
    filePath: String,
    cosFileName: String = filePath.substringAfterLast("/"),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    uploadId: String? = null,
  ): COSXMLUploadTask {
    val cosService: CosXmlSimpleService = createCosService(context, data, region)
    val manager = TransferManager(cosService, transferConfig)
    val cosPath = data.cosPath + "/" + cosFileName
    // The default name is the text after the last '/', or the whole path when it has no '/'. For
    // example, "/sdcard/a/b.png" gives "b.png".
    return manager.upload(data.bucketName, cosPath, filePath, uploadId)
  }

  /**
   * 上传本地文件
   *
   * @param data 凭证
   * @param cosFileName 上传文件名
   */
  fun uploadSelectedMedia(
    context: Context,
    data: COSCredential,
    localMedia: LocalMedia,
    cosFileName: String = if (localMedia.isToSandboxPath()) localMedia.availablePath.substringAfterLast("/") else DateUtils.getCreateFileName("CMP_"),
    region: String = "ap-guangzhou",
    transferConfig: TransferConfig = TransferConfig.Builder().build(),
    uploadId: String? = null,
  ): COSXMLUploadTask {
    // Same branching as uploadLocalMedia, but keyed on localMedia.isToSandboxPath() instead of I().
    return if (localMedia.isToSandboxPath()) {
      // This branch is chosen by isToSandboxPath alone. So a compressed item with no sandbox copy
      // takes the Uri route here, unlike in uploadLocalMedia.
      uploadFile(context, data, localMedia.availablePath, cosFileName, region, transferConfig, uploadId)
    } else {
      uploadUri(context, data, Uri.parse(localMedia.availablePath), cosFileName, region, transferConfig, uploadId)
    }
  }


  /**
   * A fixed Chinese text of three numbered refund rules separated by blank lines. None of the
   * upload methods read it.
   */
  val noticeText: String = "1、一旦门诊完成审核后，退款申请将不可撤回\n" +
      "\n" +
      "2、如因疫情等不可抗力需取消服务，可在申请退款时补充描述及凭证，平台审核属实后即可通过退款申请\n" +
      "\n" +
      "3、退款金额将在提交申请后3-7个工作日内完成退款审核并原路返回"
}
