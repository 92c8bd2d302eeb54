/*
 * Loads home search results for Paging, using an item offset as the page key. Each load calls the
 * search service with the offset and page size, shows an optional loading popup around the
 * first-page request, optionally reports analytics for the result and its ads, and returns the
 * whole response as a one-item page. The next and previous keys come from the list that matches
 * the search type, so any type other than 2, 3 or 4 ends paging after the first page.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import region.RegionRepository

/**
 * type picks which result list drives the paging keys, and pageSize is both the request size and
 * the step between keys.
 */
class HomeSearchPger(
    private val name: String = "",
    private val type: Int = 1,
    private val cityCode: String = "5101",
    private val loadingPopup: BasePopupView? = null,
    private val reportExposure: Boolean = false,
    private val category: Int = 0,
    private val extra: Int = 0,
    private val pageSize: Int = 10,
) : PagingSource<Int, HomeSearchResult>() {

    /**
     * Recovers the offset of the page nearest the anchor as prevKey plus pageSize, or else nextKey
     * minus pageSize; for example prevKey 10 with pageSize 10 gives 20. With no anchor it returns
     * null, and load then starts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, HomeSearchResult>): Int? {
        // Find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeSearchResult> {
        val nextPage = params.key ?: 0
        return try {
            // The popup is shown only for offset 0 and only when it is not already showing. A null
            // popup skips this step.
            if (loadingPopup?.isShow == false && nextPage == 0) {
                loadingPopup.show()
            }
            val response = YueMiaoNetwork.getService().searchHomeResult(
                name,
                type,
                cityCode,
                nextPage,
                pageSize
            )
            // The popup is closed as soon as the call returns, before the response is checked, so
            // it also closes for a failed response.
            if (loadingPopup?.isShow == true) {
                loadingPopup.dismiss()
            }
            response.data?.let {
                if (response.ok) {
                    if (reportExposure) {
                        // The fifth argument is true when any section has content: services,
                        // department rows, article rows, UGC items, or an encyclopaedia entry
                        // whose id is not -1. A null entry counts as -1.
                        AnalyticsReporter.getInstance().reportAdTap(
                            name,
                            if (category == 1) {
                                "是"
                            } else {
                                "否"
                            },
                            "首页",
                            "全部",
                            it.services.isNotEmpty() || !it.departments.rows.isNullOrEmpty() || !it.articles.rows.isNullOrEmpty() || it.ugcSearch.dataList.isNotEmpty() || (it.encyclopaedia?.id ?: -1L) != -1L,
                            category == 2,
                            category == 3
                        )
                        // Each large ad is reported with its 1-based position. Its link falls back
                        // to appLinkUrl when jumpUrl is empty.
                        it.homeSearchLargeAds.forEachIndexed { index, it ->
                            AnalyticsReporter.getInstance().reportEvent264(
                                "首页搜索",
                                "首页搜索结果大",
                                it.name,
                                it.id,
                                it.jumpUrl.ifEmpty { it.appLinkUrl },
                                RegionRepository.instance.city,
                                index + 1,
                                ""
                            )
                        }
                        // Small ads are reported the same way, with their own position count.
                        it.homeSearchSmallAds.forEachIndexed { index, it ->
                            AnalyticsReporter.getInstance().reportEvent264(
                                "首页搜索",
                                "首页搜索结果小",
                                it.name,
                                it.id,
                                it.jumpUrl.ifEmpty { it.appLinkUrl },
                                RegionRepository.instance.city,
                                index + 1,
                                ""
                            )
                        }
                    }

                    // Keys stay null for types without a case below, which makes this page the
                    // last one in both directions.
                    var prevKey: Int? = null
                    var nextKey: Int? = null
                    when (type) {
                        2 -> {
                            it.departments.rows?.let { list ->
                                prevKey = if (nextPage == 0) null else nextPage - pageSize
                                // Example: at offset 20 with pageSize 10, 10 rows give nextKey 30
                                // and prevKey 10, while 7 rows give nextKey null.
                                nextKey =
                                    if (list.size < pageSize) null else nextPage + list.size
                            }
                        }
                        3 -> {
                            // If the rows are null, both keys stay null and paging stops here.
                            it.articles.rows?.let { list ->
                                prevKey = if (nextPage == 0) null else nextPage - pageSize
                                nextKey =
                                    if (list.size < pageSize) null else nextPage + list.size
                            }
                        }
                        4 -> {
                            // This list is used directly, with no null check, so type 4 always
                            // sets both keys.
                            val list = it.ugcSearch.dataList
                            prevKey = if (nextPage == 0) null else nextPage - pageSize
                            nextKey =
                                if (list.size < pageSize) null else nextPage + list.size
                        }
                    }
                    // Each loaded page holds the entire result object as its only item.
                    return LoadResult.Page(
                        data = listOf(it),
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }
            }
            // Reached when the data is null or the response is not ok. The server message becomes
            // the error.
            LoadResult.Error(Exception(response.msg))
        } catch (ex: Exception) {
            // A thrown request also closes the popup, so it never stays open after a failure.
            if (loadingPopup?.isShow == true) {
                loadingPopup.dismiss()
            }
            LoadResult.Error(ex)
        }
    }
}
