/*
 * Runs as a no-argument callback that installs a given post state on the fragment and starts
 * uploads for media not yet uploaded. With media type 3, only the first item counts: its
 * comma-separated url is split, an empty first part starts a frame grab uploaded as the cover, and
 * an empty second part starts video validation and upload. Otherwise each item with an empty url
 * is decoded, handed with the watermark drawable to a bitmap helper and written as JPEG, then all
 * such items are uploaded under one credential. Each call ends by passing the fragment's tracker
 * to d_2.j.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import a9.d_2
import a9.o_2
import a9.r_2
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.UploadHelper
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import app.messages.DpUtils
import kotlinx.coroutines.runBlocking
import mediautils.generateFileName
import mediautils.generateRandomFileName
import mediautils.getVideoFrame
import mediautils.loadBitmap

/**
 * 媒体选择处理器，处理选择媒体时的逻辑
 */
class MediaSelectionProcessor(
    private val fragment: PostEditFragment,
    private val state: PostEditFragment.PostState
) : () -> Unit {
    
    /**
     * Each call reruns the whole selection handling.
     */
    override fun invoke() {
        processSelection();
    }
    
    /**
     * 处理选择的媒体
     */
    private fun processSelection() {
        // The constructor's state replaces the fragment's current one first, so every later read
        // uses fragment.postState.
        fragment.postState = state
        if (fragment.postState.mediaType == 3 && fragment.postState.mediaItems.isNotEmpty()) {
            val item = fragment.postState.mediaItems[0]
            
            // 分割字符串并转换为字符串列表
            val urlParts = if (item.url.length > 0) {
                // "a,b" yields ["a", "b"]. An empty url falls back to three empty parts, so both
                // uploads below start.
                item.url.split(",").toList()
            } else {
                listOf("", "", "")
            }
            
            if (urlParts[0].isEmpty()) {
                // The coroutine runs once the fragment's lifecycle is at least CREATED.
                fragment.lifecycleScope.launchWhenCreated {
                    val bitmap =
                        getVideoFrame(fragment.requireContext(), Uri.parse(item.localMedia.path))
                    val apiResp = App.getApi().getCosCredential()
                    // If the frame can't be read or the credential request fails, nothing is
                    // uploaded and no message is shown.
                    if (bitmap != null && apiResp.ok && apiResp.data != null) {
                        // The cover task is set on the item in place. The video task below
                        // replaces the item with a copy instead.
                        fragment.postState.mediaItems[0].coverUploadTask = UploadHelper.uploadBytes(
                            fragment.requireContext(),
                            apiResp.data!!,
                            o_2.a(bitmap),
                            generateRandomFileName() + "png"
                        )
                    }
                }
            }
            
            if (urlParts[1].isEmpty()) {
                // The first lambda shows an error toast and empties the media list. The second
                // requests a video credential and uploads the local video.
                fragment.validateVideo(item.localMedia, {
                    showToastMessage("视频处理失败,请选择其他视频")
                    fragment.postState.mediaItems.clear()
                }, {
                    fragment.lifecycleScope.launchWhenCreated {
                        val apiResp = App.getApi().getCosCredential("video")
                        if (apiResp.ok && apiResp.data != null) {
                            val uploadTask = UploadHelper.uploadLocalMedia(
                                fragment.requireContext(),
                                apiResp.data!!,
                                item.localMedia,
                                generateFileName(item.localMedia.fileName)
                            )
                            // Item 0 becomes a copy carrying the task, so the earlier `item`
                            // reference does not hold it.
                            fragment.postState.mediaItems.set(
                                0,
                                fragment.postState.mediaItems.get(0)
                                    .copy(uploadTask = uploadTask)
                            )
                        }
                    }
                })
            }
        } else {
            // Only items whose url is empty are pending. Their local media objects are what get
            // processed and matched back later.
            val selectedMedia =
                fragment.postState.mediaItems.filter { it.url.isEmpty() }.map { it.localMedia }
            if (selectedMedia.isNotEmpty()) {
                // Nameless media and gifs skip this step. Gifs are still uploaded below from their
                // original path.
                selectedMedia.filter { it.fileName != null && it.mimeType != "image/gif" }.forEach {
                    // Local files are decoded mutable from localPath. Other media go through the
                    // content resolver with localPath parsed as a URI.
                    val imageBitmap: Bitmap? = if (it.isLocalFile) {
                        val alphaOption = BitmapFactory.Options()
                        alphaOption.inMutable = true
                        BitmapFactory.decodeFile(it.localPath, alphaOption)
                    } else {
                        val contentResolver = fragment.requireActivity().contentResolver
                        contentResolver.loadBitmap(Uri.parse(it.localPath))
                    }
                    val resources: Resources = fragment.resources
                    val watermarkOptions = BitmapFactory.Options()
                    watermarkOptions.inMutable = true
                    val watermarkBitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_watermark,
                        watermarkOptions
                    )
                    // A failed decode leaves compressedPath unchanged.
                    if (imageBitmap != null) {
                        // 计算出的偏移比例未被使用，水印位置固定为 (0.75, 0.92)
                        val watermarkX =
                            imageBitmap.width - watermarkBitmap.width - DpUtils.dp(12)
                        val ratioX = 1.0 * watermarkX / imageBitmap.width
                        val watermarkY =
                            imageBitmap.height - watermarkBitmap.height - DpUtils.dp(16)
                        val ratioY = 1.0 * watermarkY / imageBitmap.height
                        val dstBitmap: Bitmap =
                            dk.b_2.a(fragment.requireContext(), imageBitmap)
                                .c(
                                    watermarkBitmap,
                                    ek.b_2(0.75, 0.92)
                                ).b().f()
                        // The path is r_2.b() plus a slash and the file name, so items sharing a
                        // file name share a path.
                        val path: String = r_2.b() + "/${it.fileName}"
                        // compressedPath is set only when this call returns true.
                        if (o_2.m(dstBitmap, path, Bitmap.CompressFormat.JPEG)) {
                            it.compressedPath = path
                        }
                    }
                }
                // runBlocking holds the calling thread until the credential request and every
                // upload call inside have returned.
                runBlocking {
                    val apiResp = App.getApi().getCosCredential()
                    if (apiResp.ok && apiResp.data != null) {
                        try {
                            // Media without a file name are never uploaded.
                            selectedMedia.filter { it.fileName != null }.forEach {
                                val task =
                                    if (it.mimeType == "image/gif") UploadHelper.uploadUri(
                                        fragment.requireContext(),
                                        apiResp.data!!,
                                        Uri.parse(it.path),
                                        generateFileName(it.fileName)
                                    ) else UploadHelper.uploadLocalMedia(
                                        fragment.requireContext(),
                                        apiResp.data!!,
                                        it,
                                        generateFileName(it.fileName)
                                    )
                                // first matches by localMedia equality and throws if nothing
                                // matches. The catch then stops the remaining uploads in this
                                // batch.
                                fragment.postState.mediaItems.first { new -> new.localMedia == it }.uploadTask =
                                    task
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // This runs on every call in both branches, right after any coroutines are launched, not
        // after they finish.
        d_2.j(fragment.getTracker())
    }
}
