/*
 * Lets the user edit their nickname and avatar, then uploads both as one multipart request.
 * Tapping the avatar opens a bottom sheet with camera, album and cancel options, and each option
 * checks or requests its runtime permission before an activity is started for result.
 * onActivityResult turns the returned image into the shared headPart field, shrinking large
 * images, and shows a preview. The save button checks the nickname and sends it with headPart, or
 * with an empty avatar part when none was chosen. The camera path relies on openCamera storing
 * photoPath and photoUri before the capture starts, because the result handler reads them back.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.blankj.utilcode.util.ImageUtils
import util.DensityUtils
import com.blankj.utilcode.util.FileUtils
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding
import permission.PermissionRequests
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.BottomPersonInformationBinding
import com.fenlatec.yuemiao.databinding.FragmentPersonalInformationBinding
import permission.PermissionCallback
import permission.PermissionRequester
import app.network.YueMiaoNetwork
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import tracking.FragmentLifecycleHook
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@PageTitle(title = "个人资料")
class PersonalInformationFragment : Fragment(R.layout.fragment_personal_information) {

    private val binding by viewBinding(FragmentPersonalInformationBinding::bind)
    var imageFile: File? = null
    /**
     * Avatar upload part written by onActivityResult and read by the save button; it stays null
     * until a photo is taken or picked.
     */
    var headPart: MultipartBody.Part? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    var photoUri: Uri? = null
    var photoPath: String? = null
    /**
     * Chooses between a MediaStore entry and a FileProvider file as the camera output, and
     * openCamera and the capture branch of onActivityResult must agree on it.
     */
    private var useMediaStoreUri: Boolean = false
    private val tag: String = PersonalInformationFragment::class.java.simpleName
    private val pickRequestCode = 10001
    private val captureRequestCode = 189
    private val fileProviderAuthority = "example.officialcamerademo.fileprovider"
    private val writeStoragePermission = "android.permission.WRITE_EXTERNAL_STORAGE"
    private val reservedCode385 = 385
    private val reservedCode267 = 267

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("requestCode = [${requestCode}], resultCode = [${resultCode}], data = [${data}]")
        // Capture result: the camera wrote straight into the target prepared by openCamera, so the
        // file is rebuilt from the fields rather than read from data.
        if (requestCode == captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                imageFile = if (useMediaStoreUri) {
                    File(photoUri!!.path!!)
                } else {
                    File(photoPath!!)
                }
                imageFile?.let { file ->
                    if (FileUtils.getLength(file) > 1000000L) {
                        val bitmap = BitmapFactory.decodeFile(imageFile?.absolutePath)
                        val decode = ImageUtils.compressByQuality(bitmap, 1000000L, true)
                        headPart = MultipartBody.Part.createFormData("headImg", file.name, decode!!.toRequestBody())
                    } else {
                        headPart = MultipartBody.Part.createFormData("headImg", file.name, file.asRequestBody())
                    }
                    Glide.with(this).load(imageFile).apply(RequestOptions())
                        .into(binding.editImage)
                }
                // Only a successful capture closes the sheet; after a cancelled capture the toast
                // shows and the sheet stays open for another choice.
                dismissBottomSheet()
            } else {
                Toast.makeText(requireContext(), "取消", Toast.LENGTH_LONG).show()
            }
        }

        // Album result: the chosen image is read through the content resolver, because the
        // returned URI need not map to a file path.
        if (requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val uri = data?.data
                    val r = requireActivity().contentResolver
                    r.openFileDescriptor(uri!!, "r").use {
                        if (it != null) {
                            val bitmap = BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
                            // byteCount is the decoded in-memory size, not the file size. A 1000
                            // by 1000 ARGB_8888 bitmap counts 4,000,000 bytes and is recompressed
                            // even when its file is small.
                            if (bitmap.byteCount > 1000000) {
                                val decode = ImageUtils.compressByQuality(bitmap, 1000000L, true)
                                headPart =
                                    MultipartBody.Part.createFormData("headImg", "headImg.jpg", decode!!.toRequestBody())
                            } else {
                                val bytes = DensityUtils.bitmap2Bytes(bitmap)
                                headPart =
                                    MultipartBody.Part.createFormData("headImg", "headImg.jpg", bytes.toRequestBody())
                            }
                        }
                    }
                    Glide.with(this).load(uri).apply(RequestOptions()).into(binding.editImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast("图片读取失败")
                }
                dismissBottomSheet()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // cachedUser may be null, and then the avatar and nickname keep what the layout defines.
        App.cachedUser()?.let {
            Glide.with(this).load(it.headerImg)
                .placeholder(R.drawable.moren_tx)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.editImage)
            this.binding.nameEdit.setText(it.nickName)
        }

        val bottomSheetView = BottomPersonInformationBinding.inflate(this.layoutInflater)
        bottomSheetDialog = BottomSheetDialog(this.requireContext()).apply {
            setContentView(bottomSheetView.root)
            // With dragging off, the sheet cannot be swiped away and closes through
            // dismissBottomSheet.
            behavior.isDraggable = false
        }

        binding.editImage.setOnClickListener {
            bottomSheetDialog.show()
            ClickTracker.trackClick(it)
        }
        bottomSheetView.secondTextView.setOnClickListener {
            dismissBottomSheet()
            ClickTracker.trackClick(it)
        }

        bottomSheetView.firstTextView.setOnClickListener {
            checkCameraPermission()
            ClickTracker.trackClick(it)
        }

        bottomSheetView.materialTextView.setOnClickListener {
            checkAlbumPermission()
            ClickTracker.trackClick(it)
        }

        binding.saveButton.setOnClickListener {
            val s = binding.nameEdit.text.toString().trim()
            // Trimmed nicknames of 10 or more characters are rejected, so 9 is the longest
            // accepted. This length check runs before the empty check.
            if (s.length >= 10) {
                showCustomToast("输入的昵称超出最长限制")
                ClickTracker.trackClick(it)
                return@setOnClickListener
            }
            if (s.isEmpty()) {
                showCustomToast("昵称不能为空")
                ClickTracker.trackClick(it)
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(s)) {
                lifecycleScope.launch {
                    lifecycleScope.launch {
                        try {
                        val service = YueMiaoNetwork.getService()
                        val nickName = MultipartBody.Part.createFormData("nickName", s)
                        // When no new avatar was picked, an empty headImg part is sent, so the
                        // request always carries both parts.
                        val baseResp = service.updateNickIcon(nickName, headPart ?: MultipartBody.Part.createFormData("headImg", ""))
                        if (baseResp.ok) {
                            showCustomToast(message = "保存成功")
                            // The page is left only when the server reports success. Otherwise its
                            // message is shown and the user stays here.
                            findNavController().popBackStack()
                        } else {
                            showCustomToast(message = baseResp.msg)
                        }
                        } catch (e: Exception) {
                            // Cancellation is rethrown so that leaving the fragment, which cancels
                            // lifecycleScope, does not show the failure toast.
                            if (e is CancellationException) throw e
                            e.printStackTrace()
                            showCustomToast(message = "保存失败")
                        }
                    }
                }
            }
            ClickTracker.trackClick(it)
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Opens the camera at once if CAMERA is already granted. Otherwise it asks through
     * PermissionRequests and opens the camera from the grant callback.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
            return
        }
        // No request is started when the host activity is gone or finishing.
        val activity = currentActivity() ?: return
        requestPermission(
            PermissionRequests.get().requestCamera(activity),
            deniedMessage = "拍照权限被拒绝",
            onGrantedAction = ::openCamera,
        )
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        val imageFileName = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date()) + ".jpg"
        val storeDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        var tmpFile: File? = null

        if (!storeDir?.exists()!!) {
            storeDir?.mkdir()
        }
        tmpFile = File(storeDir, imageFileName)
        return if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(tmpFile)) {
            tmpFile
        } else {
            null
        }
    }

    /**
     * Inserts an empty image row into MediaStore and returns its URI for the camera to write into.
     * Internal storage is used when external storage is not mounted, and insert may return null.
     */
    private fun createMediaUri(): Uri? {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            requireActivity().contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }

    /**
     * Wraps a requester in a callback that shows one message for both temporary and permanent
     * denial and runs onGrantedAction only on grant.
     */
    private fun requestPermission(requester: PermissionRequester, deniedMessage: String, onGrantedAction: () -> Unit) {
        requester.request(
            object : PermissionCallback {
                override fun onDenied(context: Context, permissions: List<String>) {
                    toast(deniedMessage)
                }

                override fun onDeniedPermanently(context: Context, permissions: List<String>) {
                    toast(deniedMessage)
                }

                override fun onGranted() {
                    onGrantedAction()
                }
            },
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)
    }

    private fun toast(message: String) {
        // Permission callbacks can arrive after the fragment is detached, when requireContext
        // would throw, so the toast is skipped then.
        if (!isAdded) return
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun currentActivity(): FragmentActivity? {
        val activity = activity as? FragmentActivity ?: return null
        return if (activity.isFinishing || activity.isDestroyed) null else activity
    }

    private fun dismissBottomSheet() {
        bottomSheetDialog.dismiss()
    }

    private fun launchAlbumPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
        startActivityForResult(intent, pickRequestCode)
    }

    private fun checkAlbumPermission() {
        // Android 13 and later use READ_MEDIA_IMAGES, and older versions use
        // READ_EXTERNAL_STORAGE. The requester below is chosen by the same test, so the check and
        // the request match.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            launchAlbumPicker()
            return
        }
        val activity = currentActivity() ?: return
        requestPermission(
            requester = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionRequests.get().requestImages(activity)
            } else {
                PermissionRequests.get().requestStorage(activity)
            },
            deniedMessage = "相册权限被拒绝",
            onGrantedAction = ::launchAlbumPicker,
        )
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing happens when no installed app can handle the capture intent.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoUri: Uri? = null
            if (useMediaStoreUri) {
                photoUri = createMediaUri()
            } else {
                var photoFile: File? = null
                photoFile = try {
                    createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                if (photoFile != null) {
                    photoPath = photoFile.absolutePath
                    // The authority is built from the package name and must equal a FileProvider
                    // authority declared for the app, or getUriForFile throws.
                    photoUri = FileProvider.getUriForFile(
                        requireContext(),
                        requireActivity().packageName + ".fileprovider",
                        photoFile,
                    )
                }
            }
            // The field is assigned even when the local is null, and the camera starts only when a
            // target URI exists.
            this.photoUri = photoUri
            if (photoUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // The write grant lets the camera app store the photo behind the content URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, captureRequestCode)
            }
        }
    }
}
