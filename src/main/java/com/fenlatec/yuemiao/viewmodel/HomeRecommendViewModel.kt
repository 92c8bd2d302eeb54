/*
 * Holds the state behind the home recommendation screen and loads it over the network. A refresh
 * first resets the region state and then runs five loads at once: search keywords, hot labels, the
 * home header, local services and the first page of posts, which also fetches the health truth
 * card. The post feed pages forward by an item offset, and local services rotate through pages.
 * Plain Boolean flags, request ids and id sets stop duplicate or overlapping requests. These
 * coroutines run in viewModelScope on the main dispatcher.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.CatalogInfo
import com.fenlatec.yuemiao.network.bean.CheckUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.HomeBrowsePostsRecord
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.network.bean.KeyValue
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import region.HomeRepository
import region.LocalServiceRepository
import region.RegionRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.ArrayList

class HomeRecommendViewModel : ViewModel() {
    /**
     * Set while a local service request is running; only the newest request may clear it, and
     * rotation checks it before starting another page.
     */
    private var localServiceLoading = false
    /**
     * Counter that tags each local service request so that only the newest response is applied.
     */
    private var localServiceRequestId = 0L
    /**
     * Number of posts loaded so far; it is passed as the offset of the next page request.
     */
    private var homePostOffset = 0
    /**
     * Guard flag read by every post load path; postsLoadingState is the flag the UI observes.
     */
    private var homePostsLoading = false
    /**
     * Starts with one placeholder entry (id -1), which stays until a non-empty keyword response
     * replaces it.
     */
    val searchKeywords = mutableStateListOf(KeyValue(-1, "搜索你了解的内容"))
    val searchHotLabels = mutableStateListOf<ChooseVaccineKeywords>()
    val homeHeader = mutableStateOf(HomeHeader2())
    val localServices = mutableStateListOf<LocalServiceData>()
    val localServiceReady = mutableStateOf(false)
    val localServicePageState = mutableStateOf(1)
    val homeLoading = mutableStateOf(false)
    val homeDataLoading = mutableStateOf(true)
    /**
     * Last region code from a refresh; rotation reuses it, and it is compared with each local
     * service response to drop stale ones.
     */
    private var regionCode = ""
    private var localServicePage = 1
    val communityPosts = MutableLiveData<List<CommunityPostCircleListVo.Data.Post>>()
    val healthTruthState = MutableLiveData<HealthTruthVo>()
    val browseRecords: MutableList<HomeBrowsePostsRecord> = ArrayList()
    val postsLoadingState = mutableStateOf(false)
    val hasMorePostsState = mutableStateOf(true)
    /**
     * Internal copy of hasMorePostsState, used in the paging guards without reading Compose state.
     */
    private var hasMorePosts = true
    /**
     * Post ids with a like request in flight; a repeat tap on the same post is ignored until the
     * request ends.
     */
    private val postLikeInFlightIds = mutableSetOf<Long>()
    /**
     * Post ids with a want toggle in flight; the id is removed in finally, whether the request
     * succeeds or fails.
     */
    private val postCatalogWantIds = mutableSetOf<Long>()
    /**
     * Health truth ids with a want toggle in flight, used the same way as the post set.
     */
    private val healthTruthCatalogWantIds = mutableSetOf<Int>()

    fun refreshHomePage(regionCode: String = RegionRepository.instance.cityCode) {
        if (homeLoading.value) return      // 已经在加载，直接返回

        viewModelScope.launch {
            homeLoading.value = true
            try {
                // Runs before the tasks start, so the local service section stays hidden and the
                // page is reset to 1 while new data loads.
                selectRegion(regionCode)                     // 记住当前城市
                val tasks = arrayOf(
                    async { requestSearchKeywords() },
                    async { requestHomeSearchHotLabels() },
                    async { requestHomeData(regionCode) },
                    async { requestLocalServiceData(regionCode, 1) },
                    async { reloadHomePosts() },
                )
                // If a request throws, awaitAll rethrows, this coroutine fails and the other tasks
                // are cancelled; finally still clears homeLoading.
                awaitAll(*tasks)
            } finally {
                homeLoading.value = false
            }
        }
    }
    /**
     * Continues from homePostOffset, so pages follow on from what is already shown; getHomePosts
     * checks the same guards again.
     */
    fun loadMorePosts(pageSize: Int = 10) {
        if (homePostsLoading || !hasMorePosts) return
        getHomePosts(homePostOffset, pageSize)
    }
    /**
     * Resets paging before the request, because requestHomePosts only skips on a false
     * hasMorePosts for offsets other than zero.
     */
    suspend fun reloadHomePosts(pageSize: Int = 10) {
        homePostOffset = 0
        hasMorePosts = true
        hasMorePostsState.value = true
        requestHomePosts(0, pageSize)

    }
    /**
     * Exceptions are swallowed by runCatching, and the header is replaced only on an ok response.
     * The skeleton flag is cleared whatever the outcome and is never set back to true here.
     */
    private suspend fun requestHomeData(code: String) {
        try {
            val resp = runCatching { HomeRepository.instance.getHomeData(code) }.getOrNull()
            if (resp?.ok == true) homeHeader.value = resp.data
        } finally {
            homeDataLoading.value = false         // ✅ 关闭骨架
        }
    }
    private suspend fun requestHomePosts(offset: Int, pageSize: Int) {
        if (homePostsLoading) return
        if (offset != 0 && !hasMorePosts) return
        homePostsLoading = true
        // The footer spinner shows only for later pages, not for a refresh at offset 0.
        postsLoadingState.value = offset != 0
        try {
            val resp = YueMiaoNetwork.getService().getIndexPinterest(offset, pageSize)
            if (resp.ok && resp.data != null) {
                val incoming = resp.data
                val combined = if (offset == 0) {
                    incoming
                } else {
                    (communityPosts.value ?: emptyList()) + incoming
                }
                communityPosts.postValue(combined)
                // Example with pageSize 10: a refresh returning 10 posts gives offset 10 and more
                // pages. A next page of 4 gives offset 14, and hasMorePosts becomes false.
                homePostOffset = if (offset == 0) incoming.size else offset + incoming.size
                hasMorePosts = incoming.size >= pageSize
                hasMorePostsState.value = hasMorePosts
            } else if (offset == 0) {
                communityPosts.postValue(emptyList())
                homePostOffset = 0
                hasMorePosts = false
                hasMorePostsState.value = false
            }
            // 刷新时加载健康真相
            if (offset == 0) {
                // Fetched only on refresh, after the posts; a failure keeps the previous card. If
                // the post request throws, this step is skipped.
                val hasData = runCatching { YueMiaoNetwork.getService().healthyTruthHomePage() }.getOrNull()
                if (hasData?.ok == true && hasData.data != null) {
                    healthTruthState.postValue(hasData.data)
                }
            }
        } finally {
            homePostsLoading = false
            postsLoadingState.value = false
        }
    }
    private suspend fun requestHomeSearchHotLabels() {
        val resp = YueMiaoNetwork.getService().findHotLabels()
        // An empty or failed response keeps the labels already shown.
        if (resp.ok && resp.data?.isNotEmpty() == true) {
            searchHotLabels.clear()
            searchHotLabels.addAll(resp.data!!)
        }
    }
    private suspend fun requestLocalServiceData(code: String, page: Int) {
        regionCode = code
        val requestId = localServiceRequestId + 1
        localServiceRequestId = requestId
        localServiceLoading = true
        try {
            val resp = LocalServiceRepository.instance.getLocalServices(
                regionCode = code,
                pageSize = page
            )
            // Example: rotation starts request 3, then a refresh starts request 4. When request 3
            // returns late, it fails this check and changes nothing; the early return still runs
            // finally.
            if (requestId != localServiceRequestId || code != regionCode) return
            val rows = resp.data?.rows.orEmpty()
            if (resp.ok && rows.isNotEmpty()) {
                localServices.clear()
                localServices.addAll(rows)
                // The page counter advances only when rows came back. An empty page hides the
                // section, and rotation then stays blocked until a refresh succeeds.
                localServicePage = page
                localServicePageState.value = page
                localServiceReady.value = true
            } else {
                localServiceReady.value = false   // ✅ 无数据：不显示空合约
            }
        } finally {
            // A superseded request leaves the flag alone, because the newer request still owns it.
            if (requestId == localServiceRequestId) {
                localServiceLoading = false
            }
        }
    }
    private suspend fun requestSearchKeywords() {
        val resp = YueMiaoNetwork.getService().findKeywords()
        if (resp.ok && resp.data?.isNotEmpty() == true) {
            searchKeywords.clear()
            // At most the first three keywords are kept, replacing the placeholder.
            searchKeywords += resp.data!!.take(3)
        }
    }

    /** 由 VM 记住当前城市代码 */
    private fun selectRegion(code: String) {
        regionCode = code
        localServicePage = 1
        localServicePageState.value = 1
        localServiceReady.value = false           // ← 每次换城市都先隐藏合约
    }
    /** 首页“换一组”——复用 VM 里的 regionCode */
    fun rotateHomeLocalServicePage() {
        // Rotation needs a ready section, no refresh or local request running, and a known region.
        // Otherwise the tap is ignored.
        if (!localServiceReady.value) return  // 合约尚未准备好，先别请求
        if (homeLoading.value || localServiceLoading) return
        val code = regionCode.takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            // Example: on page 2 this requests page 3; if page 3 comes back empty, the section is
            // hidden.
            val next = localServicePage + 1
            requestLocalServiceData(code, next)      // 走统一内部方法
        }
    }
    /** 提交首页健康真相的答案 */
    fun submitHomeHealthyTruth(healthTruth: HealthTruthVo, answerIds: List<Int>) {
        viewModelScope.launch {
            val payLoadMap = linkedMapOf<String, Any?>(
                "healthyTruthId" to healthTruth.id,
                "answerIdList" to answerIds.toMutableList(),
                "platform" to 2
            )
            val header = mapOf("shortlinkcode" to "syjkdsh")
            val resp = YueMiaoNetwork.getService().healthTruthSubmit(payLoadMap, header)
            if (resp.ok) {
                // The answer counts as correct only if the chosen ids equal the correct ids as
                // sets. With correct ids {2, 5}, choosing [5, 2] gives status 1 and choosing [2]
                // gives 0; duplicate choices collapse.
                val correctSet = healthTruth.answerList.filterNotNull().filter { it.correct == 1 }.map { it.id }.toSet()
                val isCorrect = answerIds.toSet() == correctSet
                val updated = healthTruth.copy(
                    answerStatus = if (isCorrect) 1 else 0,
                    userChooseAnswers = ArrayList(answerIds),
                    answerNum = healthTruth.answerNum + 1
                )
                healthTruthState.postValue(updated)
            } else {
                showCustomToast(resp.msg)
            }
        }
    }
    /**
     * Adds the catalog when its state is false. Removing takes two calls: a check that finds the
     * record id, then a cancel by that id. The callback runs only after a successful call, so the
     * UI never flips first.
     */
    private suspend fun toggleCatalogWantState(
        catalogInfo: CatalogInfo,
        onStateChanged: (Boolean) -> Unit
    ) {
        val refId = catalogInfo.refCatalogId
        // Catalogs without a positive reference id are ignored with no request and no toast.
        if (refId <= 0L) return
        if (!catalogInfo.state) {
            val resp = YueMiaoNetwork.getService().saveUserIsWantVaccine(
                SaveUserIsWantVaccineRe(null, catalogId = refId.toLong(), null, 0L)
            )
            if (resp.ok && resp.data != null) {
                onStateChanged(true)
                showCustomToast("添加成功，可在“个人中心-想打”中查看")
            } else {
                showCustomToast(resp.msg)
            }
            return
        }
        val check = YueMiaoNetwork.getService()
            .checkUserIsWantVaccine(CheckUserIsWantVaccineRe(null, catalogId = refId.toLong(), null, null, 0))
        // A failed check, or a record without a positive id, stops before any cancel call.
        if (!check.ok || check.data == null || check.data!!.id <= 0L) {
            showCustomToast(check.msg)
            return
        }
        val cancel = YueMiaoNetwork.getService().cancelUserIsWantVaccineById(
            CancelUserIsWantVaccineByIdRe(id = check.data!!.id)
        )
        if (cancel.ok && cancel.data == true) {
            onStateChanged(false)
            showCustomToast("取消成功")
        } else {
            showCustomToast(cancel.msg)
        }
    }
    fun toggleHealthTruthCatalogWant(healthTruth: HealthTruthVo) {
        val catalogInfo = healthTruth.catalogInfo ?: return
        if (!healthTruthCatalogWantIds.add(healthTruth.id)) return
        viewModelScope.launch {
            try {
                toggleCatalogWantState(catalogInfo) { newState ->
                    val current = healthTruthState.value
                    // The card may have been replaced by a refresh while the request ran, so the
                    // new state is applied only if the same health truth is still shown.
                    if (current?.id == healthTruth.id && current.catalogInfo != null) {
                        healthTruthState.value = current.copy(
                            catalogInfo = current.catalogInfo.copy(state = newState)
                        )
                    }
                }
            } finally {
                healthTruthCatalogWantIds.remove(healthTruth.id)
            }
        }
    }
    fun togglePostCatalogWant(post: CommunityPostCircleListVo.Data.Post) {
        val catalogInfo = post.catalogInfo ?: return
        if (!postCatalogWantIds.add(post.id)) return
        viewModelScope.launch {
            try {
                toggleCatalogWantState(catalogInfo) { newState ->
                    updatePostCatalogState(post.id, newState)
                }
            } finally {
                postCatalogWantIds.remove(post.id)
            }
        }
    }
    fun togglePostLike(post: CommunityPostCircleListVo.Data.Post) {
        // Likes use the same per-post guard, and the id is released only after the request
        // returns or fails.
        if (!postLikeInFlightIds.add(post.id)) return
        viewModelScope.launch {
            try {
                // The request sends the opposite of the tapped snapshot's like flag. A thrown
                // request ends silently, and finally still releases the id.
                val resp = runCatching { YueMiaoNetwork.getService().getLikeData(post.id, if (post.like) 0 else 1) }.getOrNull() ?: return@launch
                if (resp.ok) {
                    val current = communityPosts.value ?: emptyList()
                    communityPosts.value = current.map { item ->
                        if (item.id == post.id) {
                            val nextLike = !item.like
                            // The count moves with the new flag and never drops below zero:
                            // unliking at 0 stays 0.
                            val nextCount = if (nextLike) item.likeNum + 1 else (item.likeNum - 1).coerceAtLeast(0)
                            item.copy(like = nextLike, likeNum = nextCount)
                        } else {
                            item
                        }
                    }
                } else {
                    showCustomToast(resp.msg)
                }
            } finally {
                postLikeInFlightIds.remove(post.id)
            }
        }
    }
    /**
     * Builds a new list so observers of communityPosts see the change; posts with other ids or no
     * catalog info are kept as they are.
     */
    private fun updatePostCatalogState(postId: Long, newState: Boolean) {
        val current = communityPosts.value ?: emptyList()
        communityPosts.value = current.map { item ->
            if (item.id == postId && item.catalogInfo != null) {
                item.copy(catalogInfo = item.catalogInfo.copy(state = newState))
            } else {
                item
            }
        }
    }
    fun getHomePosts(offset: Int, pageSize: Int) {
        // Checked before launching so that no coroutine starts for a request that requestHomePosts
        // would skip anyway.
        if (homePostsLoading || (offset != 0 && !hasMorePosts)) return
        viewModelScope.launch {
            requestHomePosts(offset, pageSize)
        }
    }
}
