/*
 * Wraps the network service for the message screen in suspend calls: reading the unread count,
 * paging notification summaries, deleting, clearing unread and marking everything read. The class
 * holds no state. Each method makes one request through ApiClient.getService() and returns the
 * BaseResp for the caller to check. Callers must run these methods in a coroutine.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.ViewModel
import com.fenlatec.yuemiao.network.bean.AppNotificationSurface
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CommunityClearUnReadRequ
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PostUreadNumData
import com.fenlatec.yuemiao.network.bean.RequestMap
import network.ApiClient

class MessageFragmentViewModel : ViewModel() {

    suspend fun getUnreadCount(): BaseResp<PostUreadNumData> {
        return ApiClient.getService().unReadNumer()
    }

    suspend fun loadNotifications(requestMap: RequestMap): BaseResp<Pagination<AppNotificationSurface>> {
        return ApiClient.getService().notificationSurfacePage(requestMap.map)
    }

    /**
     * The type decides the request. Type 22 deletes all service messages. Any other type calls
     * deleteByType with a "type" entry. Type 3 also adds "depaCode", which may be null.
     */
    suspend fun queryNotificationSurface(surface: AppNotificationSurface): BaseResp<Boolean> {
        return if (surface.type == 22) {
            ApiClient.getService().deleteAllServiceMessage()
        } else {
            ApiClient.getService().deleteByType(
                mutableMapOf<String, Any?>("type" to surface.type).apply {
                    if (surface.type == 3) {
                        put("depaCode", surface.depaCode)
                    }
                },
            )
        }
    }

    /**
     * The type goes in a CommunityClearUnReadRequ body, not a query map.
     */
    suspend fun clearUnread(type: Int): BaseResp<Any> {
        return ApiClient.getService().clearUnRead(
            CommunityClearUnReadRequ(type = type),
        )
    }

    suspend fun markAllRead(): BaseResp<Any> {
        return ApiClient.getService().readAll()
    }
}
