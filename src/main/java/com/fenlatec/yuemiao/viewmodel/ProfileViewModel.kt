/*
 * Exposes one DelegatingObserver<Int>, progressLiveData, for any observer to share.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.ViewModel
import app.util.DelegatingObserver

class ProfileViewModel : ViewModel() {
    val progressLiveData = DelegatingObserver<Int>()
}
