/*
 * Wraps the system-message requests in suspend calls: paging notifications, clearing unread,
 * deleting one notification, listing and deleting service messages, and marking a notice read. The
 * class holds no state. Each method makes one request through ApiClient.getService() and returns
 * the BaseResp for the caller to check.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.ViewModel
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CommunityClearUnReadRequ
import com.fenlatec.yuemiao.network.bean.CommunityServiceNoticeVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.ReadNoticeRequest
import com.fenlatec.yuemiao.network.bean.RequestMap
import network.ApiClient

class SystemMessageViewModel : ViewModel() {

    suspend fun loadNotifications(requestMap: RequestMap): BaseResp<Pagination<AppNotificationDTO>> {
        return ApiClient.getService().notificationPage(requestMap.map)
    }

    suspend fun clearUnread(type: Int): BaseResp<Any> {
        return ApiClient.getService().clearUnRead(CommunityClearUnReadRequ(type = type))
    }

    /**
     * The request map always holds "type" and "id". "depaCode" is added only when the type is 3,
     * and it is sent even if null. Other types ignore the depaCode argument.
     */
    suspend fun deleteNotification(type: Int, id: String, depaCode: String?): BaseResp<Boolean> {
        return ApiClient.getService().deleteNotification(
            mutableMapOf<String, Any?>().apply {
                put("type", type)
                put("id", id)
                if (type == 3) {
                    put("depaCode", depaCode)
                }
            },
        )
    }

    /**
     * Both id and type are passed straight to the service as separate arguments.
     */
    suspend fun listServiceMessage(id: Long, type: Int): BaseResp<CommunityServiceNoticeVo> {
        return ApiClient.getService().listServiceMessage(id, type)
    }

    /**
     * Sends only the id, in a single-entry map.
     */
    suspend fun deleteServiceMessage(id: Long): BaseResp<Boolean> {
        return ApiClient.getService().deleteServiceMessage(
            mutableMapOf(
                "id" to id,
            ),
        )
    }

    suspend fun readNotice(request: ReadNoticeRequest): BaseResp<Boolean> {
        return ApiClient.getService().readNotice(request)
    }
}
