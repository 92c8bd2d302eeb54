package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.YueMiaoNetwork
import kotlinx.coroutines.launch

/**
 * Unread message count shown as badges (app icon, message entries). It is loaded once on creation
 * and again on refresh(); a failed request keeps the last count.
 */
class MessageBadgeViewModel : ViewModel() {
    private val count = MutableLiveData(0)
    val unreadCount: LiveData<Int> get() = count

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                val resp = YueMiaoNetwork.getService().getUnreadNoticeNum()
                if (resp.ok) count.value = resp.data ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
