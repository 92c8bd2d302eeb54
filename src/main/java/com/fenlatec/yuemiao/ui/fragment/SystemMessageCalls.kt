package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.AnnouncementVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CommunityServiceNoticeVo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.ReadedRequest
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.fenlatec.yuemiao.viewmodel.SystemMessageViewModel
import kotlin.coroutines.cancellation.CancellationException

/* The calls the service/system message list (SystemMessageFragment) makes on its view models and list. */

/** Runs [block]; a refusal from the server (its message) or a fault becomes a failed result. */
internal suspend fun <T> SystemMessageViewModel.runCatch(block: suspend SystemMessageViewModel.() -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

private fun <T> BaseResp<T>.orFail(): T = if (ok) data else throw IllegalStateException(msg)

/** Deletes one app notification of a list type (1 service, 2 platform, 3 clinic with its code). */
internal suspend fun SystemMessageViewModel.deleteAppNotice(type: Int, id: String, depaCode: String?): Boolean =
    deleteNotification(type, id, depaCode).orFail()

/** Deletes community service messages one by one. */
internal suspend fun SystemMessageViewModel.deleteCommunityNotice(ids: List<Long>) {
    ids.forEach { deleteServiceMessage(it).orFail() }
}

/** A clinic's notices (list type -2). */
internal suspend fun SystemMessageViewModel.queryNoticeList(depaCode: String): BaseResp<List<Notice>> =
    YueMiaoNetwork.getService().getNoticeList(depaCode)

/** A page of the announcements of the current city (list type -1). */
internal suspend fun SystemMessageViewModel.queryAnnouncementList(requestMap: RequestMap): BaseResp<List<AnnouncementVo>> =
    YueMiaoNetwork.getService()
        .getAnnouncementPage(requestMap.offset, requestMap.limit, RegionViewModel.getInstance().regionCode)
        .let { BaseResp(it.code, it.data?.rows ?: emptyList(), it.msg, it.ok, it.notOk) }

/** Marks an app notification read (its object type's thousand is the notification kind), then the badge. */
internal suspend fun MessageBadgeViewModel.readAppNotice(objectType: Int, id: String) {
    if (YueMiaoNetwork.getService().readed(ReadedRequest(objectType / 1000, id)).ok) refresh()
}

/** A page of app notifications of the list type in [requestMap]. */
internal suspend fun MessageBadgeViewModel.queryAppNoticeListByPage(requestMap: RequestMap) =
    YueMiaoNetwork.getService().notificationPage(requestMap.map)
        .let { BaseResp(it.code, it.data?.rows ?: emptyList(), it.msg, it.ok, it.notOk) }

/** Community service messages of one kind after the message [RequestMap.lastMessageId] (0: the newest). */
internal suspend fun MessageBadgeViewModel.queryCommunityNoticeByPage(requestMap: RequestMap, kind: Int): BaseResp<List<CommunityServiceNoticeVo.Message>> =
    YueMiaoNetwork.getService().listServiceMessage(requestMap.lastMessageId, kind)
        .let { BaseResp(it.code, it.data?.messageList ?: emptyList(), it.msg, it.ok, it.notOk) }

/** Shows a loaded page: the first page replaces the list, later ones are added; an empty page ends load-more. */
internal fun SelectedAdapter.appendPage(rows: List<Any>?, replace: Boolean) {
    if (replace) setList(rows) else addData(rows ?: emptyList())
    if (rows.isNullOrEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
}

/** Loads the list from its first page; load-more at the end runs [loader] for the next page. */
internal fun SelectedAdapter.reload(loader: () -> Unit) {
    loadMoreModule.setOnLoadMoreListener { loader() }
    loader()
}
