/*
 * Loads a QR code image for an id off the main thread and exposes it as a nullable Bitmap
 * StateFlow; null means not yet loaded or failed.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.YueMiaoNetwork

class CheckUpSubDetailQrcodeViewModel : ViewModel() {
    private val mutableQrCode = MutableStateFlow<Bitmap?>(null)
    val qrCode: StateFlow<Bitmap?> = mutableQrCode.asStateFlow()

    fun getQrCode(id: Long) {
        viewModelScope.launch {
            val bytes = try {
                withContext(Dispatchers.IO) {
                    YueMiaoNetwork.getService().confirmQrCode(id).bytes()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the load instead of being
                // treated as a failure.
                throw e
            } catch (e: Exception) {
                mutableQrCode.value = null
                return@launch
            }
            // Returns null for bytes that are not a decodable image, so qrCode can also become
            // null here.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            mutableQrCode.value = bitmap
        }
    }
}
