/*
 * Runs the community post editor: a fragment that hosts Compose content, whose whole state is one
 * parcelable UiState held in Compose state. At creation, one coroutine checks any preselected
 * topic with the server. It then either sends users with no account or no mobile number to login,
 * runs the ban check, or shows the community agreement popup. Every pause saves a draft: savePost
 * fills each media item's attachment from its finished cloud upload tasks and parcels UiState into
 * the disk cache under cacheKey. transcodeVideo re-encodes a picked video into the app cache with
 * a bitmap overlay and reports back through callbacks.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityHotTopicBeen
import com.fenlatec.yuemiao.network.bean.Topic
import com.fenlatec.yuemiao.ui.fragment.CosUploads as CosUploader
import com.fenlatec.yuemiao.ui.fragment.dpToPx
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferState
import app.util.IdPairState
import app.util.applyNavigationPadding
import androidx.core.text.buildSpannedString
import util.concat
import com.linkedin.android.litr.filter.video.gl.BitmapOverlayFilter
import com.linkedin.android.litr.filter.Transform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.luck.picture.lib.entity.LocalMedia
import app.navigation2.GlobalDirections
import network.ApiClient
import app.settings.PageTitle
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.PathUtils
import tracking.PageTracker
import java.util.UUID
import kotlin.math.ceil
import community.feed.getImageUrl
import community.feed.getVideoDuration as videoDuration

@PageTitle(title = "帖子发布")
class PostEditFragment : Fragment() {

    /**
     * Whole editor state, replaced through copy() rather than changed in place, except files:
     * copy() shares the same SnapshotStateList, so adding or removing media through one copy is
     * seen by every copy.
     */
    data class UiState(
        val title: String = "",
        val content: String = "",
        val files: SnapshotStateList<UploadLocalMedia> = mutableStateListOf(),
        val topic: Topic? = null,
        val topicList: List<Topic> = emptyList(),
        val type: Int = 1,
        val isAnonymous: Boolean = false
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them: title, content, files,
         * topic, topicList, type, isAnonymous. A new field must go at the same position in both.
         * Null strings and lists fall back to empty, and the file list is rebuilt as a new
         * snapshot list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            (parcel.createTypedArrayList(UploadLocalMedia.CREATOR) ?: emptyList()).toMutableStateList(),
            parcel.readParcelable(Topic::class.java.classLoader),
            parcel.createTypedArrayList(Topic.CREATOR) ?: emptyList(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(title)
                writeString(content)
                // Written as a plain List copy of the snapshot list, with each item in
                // UploadLocalMedia's own parcel format.
                writeTypedList(files.toList())
                writeParcelable(topic, flags)
                writeTypedList(topicList)
                writeInt(type)
                // The boolean is stored as one byte, 1 or 0; the reader treats any non-zero byte
                // as true.
                writeByte(if (isAnonymous) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creator required by the Parcelable contract; it is the path by which a parceled UiState
         * is read back.
         */
        companion object CREATOR : Parcelable.Creator<UiState> {
            override fun createFromParcel(parcel: Parcel): UiState {
                return UiState(parcel)
            }

            override fun newArray(size: Int): Array<UiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One picked media item plus its cloud upload task and, for video, its thumbnail upload task.
     * attachment holds the url text once savePost fills it, and an empty string means it is not
     * yet resolved.
     */
    data class UploadLocalMedia(
        val localMedia: LocalMedia = LocalMedia(),
        var uploadTask: COSXMLUploadTask? = null,
        var thumbnailUploadTask: COSXMLUploadTask? = null,
        var attachment: String = ""
    ) : Parcelable {
        /**
         * Upload tasks are not parceled, so a restored item has both tasks null and keeps only the
         * media and attachment. The media read is forced non-null, so a parcel holding null media
         * throws here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<LocalMedia>(LocalMedia::class.java.classLoader)!!,
            null,
            null,
            parcel.readString() ?: ""
        )

        /**
         * Must write in the order the parcel constructor reads: media first, then attachment.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeParcelable(localMedia, flags)
                writeString(attachment)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UploadLocalMedia> {
            override fun createFromParcel(parcel: Parcel): UploadLocalMedia {
                return UploadLocalMedia(parcel)
            }

            override fun newArray(size: Int): Array<UploadLocalMedia?> {
                return arrayOfNulls(size)
            }
        }
    }

    var uploadJob: Job? = null

    var popupView: BasePopupView? = null

    var privacyPopup: BasePopupView? = null

    internal val homeViewModel by activityViewModels<HomeViewModel>()   // shared with TopicListFragment, which leaves the chosen topic in it

    /**
     * Compose state: each assignment of a new copy recomposes the readers of uiState.
     */
    internal var uiState by mutableStateOf(UiState())

    /**
     * Starts true. It is cleared on the two login redirects and before the agreement popup is
     * shown, and set again when the user agrees.
     */
    private var loading by mutableStateOf(true)

    internal var privacyAgreed by mutableStateOf(false)

    internal val navArgs by navArgs<PostEditFragmentArgs>()

    internal val cacheKey = "postCache"
    /**
     * Accessors that let code holding a fragment reference read or replace uiState, read navArgs
     * and cacheKey, and set loading, which is otherwise private to this class.
     */
    companion object { internal fun uiStateOf(f: PostEditFragment) = f.uiState; internal fun setUiStateOf(f: PostEditFragment, s: UiState) { f.uiState = s }; internal fun navArgsOf(f: PostEditFragment) = f.navArgs; internal fun cacheKeyOf(f: PostEditFragment) = f.cacheKey; internal fun setLoadingOf(f: PostEditFragment, v: Boolean) { f.loading = v } }

    fun setUiState(state: UiState) { uiState = state }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All startup work runs in order in one coroutine: topic lookup, then lifecycle
        // collection, then the agreement and account gate. The gate therefore waits for the topic
        // request to return.
        lifecycleScope.launch {
            // A non-zero postId is used as the id of a preselected topic, paired with topicName;
            // zero means no preselection.
            if (navArgs.postId != 0L) {
                uiState = uiState.copy(
                    topic = Topic(
                        id = navArgs.postId,
                        name = navArgs.topicName
                    )
                )
            }
            val topic = uiState.topic
            if (topic != null) {
                // When the response data is null, the topic taken from the arguments is kept
                // unchanged.
                val topicDetail =
                    ApiClient.service.topicDetail(topic.id)

                val topicDetailData = topicDetail.data as CommunityHotTopicBeen.Data?
                if (topicDetailData != null) {
                    // The topic takes the name and id the server holds.
                    uiState = uiState.copy(topic = topic.copy(id = topicDetailData.id, name = topicDetailData.name))
                }

                // drop the topic unless its status is 20
                if (topicDetail.ok && topicDetailData != null && topicDetailData.status != 20) {
                    uiState = uiState.copy(
                        topic = null,
                    )
                }
            }

            // Started only after the topic lookup has returned; launchWhenCreated suspends it
            // while the lifecycle is below CREATED.
            lifecycleScope.launchWhenCreated {
                collectLifecycle()
            }

            val mmkv = App.mmkv

            // This flag records that the community agreement was accepted; while it is unset, the
            // popup branch below runs instead.
            if (mmkv.getBoolean(
                    "communityPrivacy",
                    false
                )
            ) {
                // No logged-in user: close this page, clear IdPairState and open login.
                if (App.user == null) {
                    loading = false
                    findNavController().popBackStack()
                    IdPairState.clearAll()
                    val action =
                        GlobalDirections.loginActivityAction()
                    findNavController().navigate(action)
                }
                else if (App.user?.mobile?.length == 0) {
                    loading = false
                    findNavController().popBackStack()
                    App.needBindMobile = true
                    IdPairState.clearAll()
                    val action =
                        GlobalDirections.loginActivityAction()
                    findNavController().navigate(action)
                }
                else {
                    // The ban check is deferred until the fragment is resumed.
                    lifecycleScope.launchWhenResumed {
                        BanStatusChecker.check(this@PostEditFragment)
                    }
                }
            } else{
                loading = false

                val textColor = resources.getColor(R.color.common_accent_color)

                val agreementLink = buildSpannedString {
                }
                val content: CharSequence = "若进行社区内容创作,代表您已阅读并同意".concat(
                    agreementLink
                )
                // Confirm popup with cancel and agree buttons and a custom layout. It is kept in
                // privacyPopup so onResume can use it again.
                privacyPopup = XPopup.Builder(context)
                    .k(false)
                    .asConfirm(
                        " ", content, "取消", "同意协议",
                        {
                            // Agreeing sets loading, saves the flag so later visits take the gate
                            // branch above, logs the agreement and runs the ban check at once
                            // rather than waiting for resume.
                            loading = true
                            App.mmkv.putBoolean("communityPrivacy", true)
                                .apply()
                            lifecycleScope.launchWhenCreated {
                                logAgreement()
                            }
                            lifecycleScope.launch {
                                BanStatusChecker.check(this@PostEditFragment)
                            }
                        },
                        {
                            // Cancelling leaves the page without saving the flag.
                            findNavController().popBackStack()
                        }, false, R.layout.my_confirm_popup_view
                    )
                    .F()
            }
        }
    }


    @Composable
    private fun ComposeContent(composeView: ComposeView) {
        val coroutineScope = rememberCoroutineScope()

        // Keyed on uiState, so a new derived state is created whenever uiState is replaced. Title
        // and content are handed to PostEditContent along with the composition's coroutine scope.
        val title = remember(uiState) {
            derivedStateOf { uiState.title }
        }
        val content = remember(uiState) {
            derivedStateOf { uiState.content }
        }

        MdcTheme {
            (a2.c_2.c(704853979, true, PostEditContent(this, composeView, coroutineScope, title, content)).real as @Composable () -> Unit)()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        PageTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()

        // Saves the draft on every pause, before the tracker call. savePost holds the calling
        // thread in runBlocking until its awaits finish.
        savePost()
        PageTracker.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Until the agreement flag is set, the stored popup is used again on each resume.
        // privacyPopup stays null until onCreate's coroutine reaches the no-agreement branch, so
        // before then the ?. call does nothing.
        if (!App.mmkv
                .getBoolean(
                    "communityPrivacy",
                    false
                )
        ) {
            privacyPopup?.F()
        }
        PageTracker.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        PageTracker.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageTracker.onViewCreated(this, view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is passed into the content so the composable can reach its host view.
        val composeView = ComposeView(requireContext(), null, 0)
        composeView.setContent {
            ComposeContent(composeView)
        }
        // Navigation-bar padding is applied only while the fragment is attached to an activity
        // that has a window.
        if (activity != null && activity?.window != null) {
            composeView.applyNavigationPadding()
        }
        return composeView
    }

    private fun savePost() {
        runBlocking {
            // An empty draft writes nothing, so any draft cached before stays as it was.
            if (uiState.content.isEmpty() && uiState.files.isEmpty() && uiState.title.isEmpty()) {
                return@runBlocking
            }

            // wait for each pending upload in order and keep its url as the attachment.
            suspend fun uploadPostFile(uploadLocalMedia: UploadLocalMedia) {
                // Items that already have an attachment are skipped, so repeated pauses do not
                // upload them again. A task that exists but is not COMPLETED leaves the attachment
                // empty. Only a completed task or a null task reaches getImageUrl.
                if (uploadLocalMedia.attachment.isEmpty()) {
                    val uploadTask: COSXMLUploadTask? = uploadLocalMedia.uploadTask
                    uploadLocalMedia.attachment =
                        if (uploadTask != null && uploadTask.taskState != TransferState.COMPLETED) {
                            ""
                        } else {
                            uploadTask?.let { CosUploader.uploadAndAwait(it) }.getImageUrl()
                        }
                }
            }

            // Type 3 is handled as a video post: only files[0] is resolved, and any further items
            // are cached as they are.
            if (uiState.type == 3 && uiState.files.isNotEmpty()) {
                val video = uiState.files[0]
                // A video whose attachment is already set is cached again without further work.
                if (video.attachment.isNotEmpty()) {
                    CacheDiskStaticUtils.put(cacheKey, uiState)
                    return@runBlocking
                }
                // The thumbnail follows the same rule as photo items: a task that is still running
                // gives an empty url.
                val thumbnailTask = video.thumbnailUploadTask
                val thumbnailUrl =
                    if (thumbnailTask != null && thumbnailTask.taskState != TransferState.COMPLETED) {
                        ""
                    } else {
                        thumbnailTask?.let { CosUploader.uploadAndAwait(it) }.getImageUrl()
                    }
                val videoTask = video.uploadTask
                val videoUrl =
                    if (videoTask != null && videoTask.taskState != TransferState.COMPLETED) {
                        ""
                    } else {
                        // The video url is read with getImageUrl(1), unlike the thumbnail's
                        // no-argument call.
                        videoTask?.let { CosUploader.uploadAndAwait(it) }.getImageUrl(1)
                    }
                val videoUri = Uri.parse(video.localMedia.path)
                // The duration divided by 1000 and rounded up: 61200 gives 61.2, then ceil gives
                // 62.
                val durationSeconds =
                    ceil(videoDuration(videoUri, requireContext()).toDouble() / 1000).toInt()
                // attachment of a video post: thumbnail url, video url and duration in seconds
                video.attachment = listOf(thumbnailUrl, videoUrl, durationSeconds).joinToString(",")
                // The joined text always holds two commas, so it is never empty. Later saves take
                // the early return above, even when a url part was empty.
                CacheDiskStaticUtils.put(cacheKey, uiState)
                return@runBlocking
            }

            // Non-video posts resolve every item in list order, one at a time.
            uiState.files.forEach {
                uploadPostFile(it)
            }

            // Parcels uiState into the disk cache. UploadLocalMedia's parcel format drops the
            // upload tasks and keeps the attachments.
            CacheDiskStaticUtils.put(cacheKey, uiState)
        }
    }

    /**
     * Starts an asynchronous transcode of localMedia into the app cache and returns the same
     * object at once, with its sandbox path already set to the output file. The file is complete
     * only when onCompleted runs; onError follows a failed transform.
     */
    fun transcodeVideo(
        localMedia: LocalMedia,
        onError: () -> Unit,
        onCompleted: () -> Unit
        ) : LocalMedia {
        val videoUri = Uri.parse(localMedia.path)
        val extractor = MediaExtractor()
        extractor.setDataSource(requireContext(), videoUri, null)

        // Takes the first track whose MIME type contains "video"; a file with no such track makes
        // first() throw NoSuchElementException. The extractor is released right after, since only
        // the format is needed.
        val trackFormat = (0 until extractor.trackCount)
            .map { extractor.getTrackFormat(it) }
            .first {
            it.getString(MediaFormat.KEY_MIME)?.contains("video") == true
        }
        extractor.release()

        var rsFormat: MediaFormat? = null
        // Width and height are swapped for 90 or 270 degrees so they describe the displayed frame.
        // A 1920x1080 track rotated 90 gives width 1080 and height 1920.
        val degree =
            if (trackFormat.containsKey("rotation-degrees")) {
                trackFormat.getInteger("rotation-degrees")
            } else {
                // Assume default zero rotation.
                0
            }
        val width =
            if (degree != 90 && degree != 270) {
                trackFormat.getInteger("width")
            }else{
                trackFormat.getInteger("height")
            }
        val height =
            if (degree != 90 && degree != 270) {
                trackFormat.getInteger("height")
            }else{
                trackFormat.getInteger("width")
            }

        // rsFormat stays null when the source is already AVC. Only other codecs get an explicit
        // 1280x720 AVC target. A bitrate missing from the source is written as the camera's recording
        // rate, 1024 * 1024 * 3 (the encoder needs one), other missing keys as -1, and rotation as 0.
        if (trackFormat.getString(MediaFormat.KEY_MIME) != MediaFormat.MIMETYPE_VIDEO_AVC) {
            rsFormat = MediaFormat.createVideoFormat(
                MediaFormat.MIMETYPE_VIDEO_AVC,
                1280,
                720
            ).apply {
                setInteger(
                    "bitrate",
                    if (trackFormat.containsKey("bitrate")) trackFormat.getInteger("bitrate") else 1024 * 1024 * 3
                )
                setInteger(
                    "i-frame-interval",
                    if (trackFormat.containsKey("i-frame-interval")) trackFormat.getInteger("i-frame-interval") else -1
                )
                setInteger(
                    "frame-rate",
                    if (trackFormat.containsKey("frame-rate")) trackFormat.getInteger("frame-rate") else -1
                )
                setLong(
                    "durationUs",
                    if (trackFormat.containsKey("durationUs")) trackFormat.getLong("durationUs") else -1L
                )
                setInteger(
                    "rotation-degrees",
                    if (trackFormat.containsKey("rotation-degrees")) trackFormat.getInteger("rotation-degrees") else 0
                )
            }
        }
        val mediaTransformer =
            MediaTransformer(requireActivity().applicationContext)
        // Only completion and error do work: each releases the transformer, then calls back.
        val listener: TransformationListener = object : TransformationListener {
            override fun onStarted(id: String) {
            }

            override fun onProgress(id: String, progress: Float) {
            }

            override fun onCompleted(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
                mediaTransformer.release()
                onCompleted.invoke()
            }

            override fun onCancelled(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
            }

            override fun onError(
                id: String,
                cause: Throwable?,
                trackTransformationInfos: List<TrackTransformationInfo>?
            ) {
                mediaTransformer.release()
                onError.invoke()
            }
        }
        // Decoded from an app drawable on each call.
        val watermark: Bitmap =
            BitmapFactory.decodeResource(resources, R.drawable.github_icon)
        // overlayHeight is the overlay's height as a fraction of the video height, keeping the
        // bitmap's aspect ratio. Width 1080, height 1920 and a 200x100 bitmap give 172.8 px wide
        // and 86.4 px high, and 86.4/1920 = 0.045.
        val widthF = width.toFloat()
        val heightF = height.toFloat()
        // watermark is 16% of the video width, placed near the bottom right corner
        val overlayHeight = widthF * 0.16f / watermark.width * watermark.height / heightF
        // The inset point from the right and bottom edges, as fractions. If dpToPx(12) is 36,
        // width 1080 gives 1044/1080 ≈ 0.967.
        val overlayX = (width - dpToPx(12)) / widthF
        val overlayY = (height - dpToPx(16)) / heightF
        // Size is 0.16 by overlayHeight. The position is pulled back from the inset point by half
        // of each (0.08 and overlayHeight/2), with no rotation.
        val watermarkFilter = BitmapOverlayFilter(
            watermark,
            Transform(
                PointF(0.16f, overlayHeight),
                PointF(overlayX - 0.08f, overlayY - overlayHeight / 2),
                0.0f
            )
        )
        // The output is named after the source file in the internal cache, so transcoding two
        // files with the same name writes to the same path.
        val outputPath = "${PathUtils.getInternalAppCachePath()}/${localMedia.fileName}"

        // Random id per request. rsFormat is the video target (null for AVC sources) and the audio
        // target is null; the watermark is the only video filter.
        mediaTransformer.transform(
            UUID.randomUUID().toString(),
            videoUri,
            outputPath,
            rsFormat,
            null,
            listener,
            TransformationOptions.Builder()
                .setVideoFilters(listOf(watermarkFilter))
                .build()
        )
        // Set before the transform finishes, so readers of the sandbox path must wait for
        // onCompleted.
        localMedia.setSandboxPath(outputPath)
        return localMedia
    }
}
