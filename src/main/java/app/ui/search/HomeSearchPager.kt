/*
 * Pages home search results from the API by item offset, wrapping each whole response as a
 * one-item page. load shows an optional loading popup on the first page, calls searchResult, then
 * dismisses the popup. When tracking is on, it reports the search and each large and small ad to
 * EventTracker. The moduleType picks which result list decides the previous and next offsets, and
 * getRefreshKey maps the anchor's page back to an offset so a refresh resumes near where the user
 * was.
 */
package app.ui.search

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.mitavio.EventTracker
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.HomeSearchResult

class HomeSearchPager(
    val name: String = "",
    val moduleType: Int = 1,
    val cityCode: String = "5101",
    val loadingPopup: BasePopupView? = null,
    val trackSearch: Boolean = false,
    val filterType: Int = 0,
    val startOffset: Int = 0,
    val pageSize: Int = 10,
) : PagingSource<Int, HomeSearchResult>() {
    /**
     * Returns Error in three cases: a response that is not ok, a response with null data, and any
     * thrown exception, which also hides the popup.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeSearchResult> {
        // A null key marks the initial load, which is taken as offset 0.
        val offset = params.key ?: 0
        return try {
            loadingPopup?.let {
                // The popup appears only when offset is 0 and it is not already showing, so
                // appending later pages shows no popup.
                if (!it.isShow && offset == 0) {
                    it.show()
                }
            }

            val resp = App.apiService().searchResult(name, moduleType, cityCode, offset, pageSize)
            loadingPopup?.let {
                if (it.isShow) {
                    it.dismiss()
                }
            }
            if (resp.ok && resp.data != null) {
                if (trackSearch) {
                    val filterString = if (filterType == 1) {
                        "是"
                    } else {
                        "否"
                    }
                    // The found flag is true if any of services, department rows, article rows or
                    // UGC items is non-empty, or if an encyclopaedia entry exists whose id is not
                    // -1; && binds tighter than ||, so that last pair forms one term.
                    EventTracker.getInstance().trackEvent10008(
                        name,
                        filterString,
                        "首页",
                        "全部",
                        resp.data.services.isNotEmpty()
                            || !resp.data.departments.rows.isNullOrEmpty()
                            || !resp.data.articles.rows.isNullOrEmpty()
                            || resp.data.ugcSearch.dataList.isNotEmpty()
                            || resp.data.encyclopaedia != null && resp.data.encyclopaedia.id != -1L,
                        filterType == 2,
                        filterType == 3
                    )
                    if (resp.data.homeSearchLargeAds.isNotEmpty()) {
                        // Ad positions are reported starting from 1, and the link sent is jumpUrl
                        // unless it is empty, in which case appLinkUrl is used.
                        resp.data.homeSearchLargeAds.forEachIndexed { index, ad ->
                            EventTracker.getInstance().trackEvent264(
                                "首页搜索",
                                "首页搜索结果大",
                                ad.name,
                                ad.id,
                                if (ad.jumpUrl.isNotEmpty()) ad.jumpUrl else ad.appLinkUrl,
                                App.deviceId,
                                index + 1,
                                ""
                            )
                        }
                    }
                    if (resp.data.homeSearchSmallAds.isNotEmpty()) {
                        resp.data.homeSearchSmallAds.forEachIndexed { index, ad ->
                            EventTracker.getInstance().trackEvent264(
                                "首页搜索",
                                "首页搜索结果小",
                                ad.name,
                                ad.id,
                                if (ad.jumpUrl.isNotEmpty()) ad.jumpUrl else ad.appLinkUrl,
                                App.deviceId,
                                index + 1,
                                ""
                            )
                        }
                    }
                }
                // Keys are item offsets; a page shorter than pageSize is the last one.
                var nextOffset: Int? = null
                var previousOffset: Int? = null
                // Only moduleType 2, 3 and 4 set offsets; for any other value, including the
                // default 1, both keys stay null and paging stops after the first page. For
                // example, with pageSize 10 and offset 20, ten rows give a next offset of 30 and a
                // previous offset of 10, while seven rows give no next page.
                when (moduleType) {
                    2 -> {
                        val datas = resp.data.departments.rows.orEmpty()
                        previousOffset = when (offset) {
                            0 -> null
                            else -> offset - pageSize
                        }
                        nextOffset = when {
                            datas.size < pageSize -> null
                            else -> offset + datas.size
                        }
                    }

                    3 -> {
                        val datas = resp.data.articles.rows.orEmpty()
                        previousOffset = when (offset) {
                            0 -> null
                            else -> offset - pageSize
                        }
                        nextOffset = when {
                            datas.size < pageSize -> null
                            else -> offset + datas.size
                        }
                    }

                    4 -> {
                        val datas = resp.data.ugcSearch.dataList
                        previousOffset = when (offset) {
                            0 -> null
                            else -> offset - pageSize
                        }
                        nextOffset = when {
                            datas.size < pageSize -> null
                            else -> offset + datas.size
                        }
                    }
                }
                // The whole response is the single item of the page, so each loaded page adds one
                // HomeSearchResult to the list.
                LoadResult.Page(listOf(resp.data), previousOffset, nextOffset)
            } else {
                LoadResult.Error(Exception(resp.msg))
            }
        } catch (e: Exception) {
            // The popup is dismissed here too, so a failed request does not leave it on screen.
            loadingPopup?.let {
                if (it.isShow) {
                    it.dismiss()
                }
            }
            LoadResult.Error(e)
        }

    }

    /**
     * The refresh key comes from the page closest to the anchor. With a pageSize of 10, a nextKey
     * of 30 yields 20; otherwise a prevKey of 10 yields 20. With no anchor the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, HomeSearchResult>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.let {
                it - pageSize
            } ?: state.closestPageToPosition(anchorPosition)?.prevKey?.let {
                it + pageSize
            }
        }
    }
}
