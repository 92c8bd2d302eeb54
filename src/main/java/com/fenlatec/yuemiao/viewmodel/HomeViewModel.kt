package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.network.ApiService
import app.vaccine.ui.SortOrder
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.ReadedRequest
import app.util.MitaVioHelper
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.BenefitPopResp
import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineIndexVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.CollectionRequest
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.Data
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentRequest
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.Home
import com.fenlatec.yuemiao.network.bean.HomeBrowsePostsRecord
import com.fenlatec.yuemiao.network.bean.HomeChooseVaccine
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.network.bean.IsCanSubscribeResp
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PersonalCenterData
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.PrivateOutPatientData
import com.fenlatec.yuemiao.network.bean.ProductHomePageResp
import com.fenlatec.yuemiao.network.bean.PropertyResp
import com.fenlatec.yuemiao.network.bean.RegisterActivityVo
import com.fenlatec.yuemiao.network.bean.ReminderVaccineSelectionData
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import com.fenlatec.yuemiao.network.bean.SsySubmitDetailResp
import com.fenlatec.yuemiao.network.bean.SsysubVo
import com.fenlatec.yuemiao.network.bean.StatisticsGroups
import com.fenlatec.yuemiao.network.bean.SubmitDetailResp
import com.fenlatec.yuemiao.network.bean.Subscribe
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import com.fenlatec.yuemiao.network.bean.Topic
import com.fenlatec.yuemiao.network.bean.UgcPostInit
import com.fenlatec.yuemiao.network.bean.UserVo
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.network.bean.WorkTime
import app.ui.fragment.SortType
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import region.RegionRepository
import kotlin.reflect.KMutableProperty0
import kotlin.time.Duration.Companion.minutes

class HomeViewModel(
    private val state: SavedStateHandle
) : ViewModel() {

    var keyword: String = ""

    var titleLiveData = MutableLiveData<String>("")
    private var homeLiveData = MutableLiveData<Home>()

    var catalogLiveData = MutableLiveData<List<CatalogVo>>()

    /**
     * Loading starts when this is first observed. On failure nothing is emitted, and observers
     * keep no value.
     */
    val allRegionData: LiveData<List<AllRegionDataVo>> = liveData {
        val resp = apiService.getAllRegionData()
        if (resp.ok && resp.data != null) {
            emit(resp.data!!)
        }
    }

    val sortLiveData = MutableLiveData<SortType>(SortType.SmartSort)

    var vaccineItem = VaccineItem()

    var selectedPosition = 0

    val indexFlow = MutableStateFlow(0)

    var selectedId = 0L
    var benefitPop: BenefitPopResp? = null
    var lastBenefitPop: BenefitPopResp? = null
    var linkmanIndex = 0
    var linkmanId = 0L

    var selectedLinkman: Linkman = Linkman()

    var linkmanList: List<Linkman> = emptyList()
    var vaccineIndex = 0
    var vaccineDetail = VaccineVo()
    var dataBlock = Data()
    var dataId = 0L
    var pendingId: Long = -1L
    var subscribeDetail = SubscribeVo()

    var requestParams: MutableMap<String, Any> = mutableMapOf()

    var canSubscribeResp = IsCanSubscribeResp()
    var selectedDepartment = ""
    val submitDetailFlow = MutableStateFlow<SubmitDetailResp?>(null)
    val submitDetailState = submitDetailFlow.asStateFlow()

    /**
     * This is backed by SavedStateHandle under "submitDetailResp", so it survives process
     * recreation. Any value set must be a type a Bundle can hold.
     */
    val submitDetailLiveData: MutableLiveData<SubmitDetailResp> =
        state.getLiveData("submitDetailResp")

    val ssySubmitFlow = MutableStateFlow<SsySubmitDetailResp?>(null)
    val ssySubmitState = ssySubmitFlow.asStateFlow()

    private val departmentRequestLiveData = MutableLiveData<DepartmentRequest>()
    var outPatientData = PrivateOutPatientData()

    // 每次提交新的查询条件都会重新请求接种地点列表
    val departmentPageLiveData: LiveData<BaseResp<Pagination<DepartmentVo>>> =
        departmentRequestLiveData.switchMap { request ->
            liveData { emitDepartmentPage(this@HomeViewModel, request) }
        }

    val statisticsFlow = MutableStateFlow(StatisticsGroups(emptyMap()))

    var departmentId = -1L
    var departmentCode = ""

    var userVo = UserVo()
    /**
     * With replay = 1, a collector that starts late still receives the last request map. The extra
     * buffer lets tryEmit succeed without a collector ready.
     */
    val requestMapFlow = MutableSharedFlow<RequestMap>(replay = 1, extraBufferCapacity = 1)

    val chooseVaccinePagingFlow: Flow<BaseResp<Pagination<ChooseVaccineContentVo>>> =
        requestMapFlow.map { @Suppress("UNCHECKED_CAST") (apiService.findArticleList(it.map) as BaseResp<Pagination<ChooseVaccineContentVo>>) }

    val searchLiveData = MutableLiveData<String>()
    val childRegionLiveData: LiveData<List<ChildRegionData>> =
        searchLiveData.switchMap { code ->
            liveData {
                val resp = apiService.childRegions(code)
                if (resp.ok && resp.data != null) {
                    emit(resp.data!!.filterNotNull())
                }
            }
        }
    var regionFlag = false
    val countFlow = MutableStateFlow(1)

    var departmentIndex = 0
    var departmentVo = DepartmentVo()
    var hpHomeV2Vo: HPHomeV2Vo? = null
    val activityFlow = MutableSharedFlow<List<RegisterActivityVo>>()
    var seckillDetail = SeckillDetailVo()
    var seckillId = 0L
    var currentLinkman = Linkman()
    var currentLinkmanId = 0L

    var currentSubscribeVo = SubscribeVo()
    var flag = true
    var adList: List<AdVo> = emptyList()
    var badgeLiveData = MutableLiveData(0)
    /** The member-centre data under the name MemberCenterHome2Fragment writes it (PrivilegeCenterFragment reads vipHomeLiveData). */
    val vipLiveData: MutableLiveData<VipHomeDataBeen> get() = vipHomeLiveData
    private var headerLiveData = MutableLiveData<HomeHeader2>()
    private var chooseVaccineLiveData = MutableLiveData<HomeChooseVaccine>()
    private var healthTruthLiveData = MutableLiveData<HealthTruthVo>()
    private var postLiveData = MutableLiveData<List<CommunityPostCircleListVo.Data.Post>>()
    var physicalDetails = PhysicaldetailsVo()
    var checkUpId = 0L
    var checkUpSubscribe = CheckUpSubscribeVo()
    var checkUpPending = CheckUpSubscribeVo()

    val subscribedFlow = MutableStateFlow(false)
    var currentStep = -1

    // 刷新标记或地区变化时重新加载首页头部，并带上健康真相数据
    val chooseVaccineIndexVoFlow: StateFlow<BaseResp<HomeHeader2>?> =
        combine(
            subscribedFlow,
            RegionViewModel.getInstance().regionCodeLiveData.distinctUntilChanged().asFlow()
        ) { _, regionCode ->
            currentStep = -1
            // Health truth is fetched before the header, one after the other. If it fails, the
            // header is still returned, only without healthTruthVo.
            val healthTruthResp = runCatching { apiService.healthyTruthHomePage() }.getOrNull()
            // A null region code, which the distinctUntilChanged above lets through on its first
            // appearance, or a failed request gives null for this round.
            @Suppress("UNCHECKED_CAST")
            val resp = runCatching { apiService.allTerminalsHome(regionCode!!) as BaseResp<HomeHeader2> }.getOrNull()
            if (healthTruthResp?.ok == true) {
                // resp and its data are nullable here. When either is missing, the health truth
                // result is dropped, and the flow emits resp as it is.
                resp?.data?.healthTruthVo = healthTruthResp.data
            }
            resp
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(10.minutes),
            BaseResp.success(HomeHeader2())
        )
    private var chooseVaccineIndexVo = MutableLiveData<ChooseVaccineIndexVo>()

    /**
     * 模块列表
     */
    var listLiveData = MutableLiveData<List<ChooseVaccineModule>>()

    var vipHomeLiveData = MutableLiveData<VipHomeDataBeen>()

    var lastCheckTime = -1L
    var lastSyncTime = -1L
    var showReminder = false
    var reminderVaccineSelectionData = ReminderVaccineSelectionData()

    var showSurvey = false
    var surveyAnswer = SurveyAnswer()

    val allProductLiveData = MutableLiveData<BaseResp<Pagination<ProductHomePageResp>>>()
    val productRecommendLiveData = MutableLiveData<BaseResp<Pagination<ProductHomePageResp>>>()
    private val departmentProductListLiveData = MutableLiveData<BaseResp<Pagination<DepartmentProductListRow>>>()
    val sortTypeLiveData = MutableLiveData(SortOrder.SmartSort)

    var productRow = DepartmentProductListRow()
    var productId = 0L
    var productSelected = false
    /**
     * Read once when the view model is created, so this does not follow later login or logout.
     */
    var loggedIn = App.user != null

    var lotteryDetail = LotteryDetail()

    var pollInterval = MutableLiveData<Pair<Int, Int>>(0 to 0)

    var topicSelected = false
    var topic: Topic? = null
    var ugcPostInit: BaseResp<UgcPostInit>? = null

    var lotteryId = -1L
    var lotteryRecordId = -1L

    var postId = 0L
    var circleId = 0L
    var commentId = 0L
    var replyId = 0L
    var userId = 0L
    var postType = 0
    var circleType = 0

    var isFirstLoad = true
    var browseExpanded = false

    /** Set when a web page sent the user to log in, so the page hears the new login state when it shows again. */
    private var loginFromWeb = false
    fun isExpanded() = loginFromWeb
    fun setExpanded(expanded: Boolean) { loginFromWeb = expanded }
    var browseLoaded = false

    var personalCenterFlow = MutableStateFlow(PersonalCenterData())

    /** The server's "ask for a review" answer for the personal centre (0: ask now); -1 until loaded. */
    val needCommentAlertFlow = MutableStateFlow(-1)

    // Community tab state kept across its view being rebuilt.
    /** Whether the community is open (false while it is under maintenance). */
    var communityOpen = false
    /** true while a tab is selected by code, so that selection is not reported as a tap. */
    var silentSelect = false
    /** Pages of the community lists cached under their tab id; cleared when the tab changes. */
    val pageCache = mutableMapOf<Long, Any>()
    /** Network state of the community lists: first < 0 means a network error. */
    val networkState = MutableLiveData<Pair<Int, String>>()
    /** Type of the health-bean task a deep link started (1: browse the community). */
    var beanTaskType = 0L
    /** true until the wiki tab's health-truth card has been bound once: only that first bind animates. */
    var loaded = true
    /** true after the community's "new posts" dialog was shown: the circle page then opens on its 最新 tab once. */
    var dialogShown = false

    var pageN = MutableStateFlow<Int>(1)

    var browseTime = -1L
    private var browsePostsRecords: MutableList<HomeBrowsePostsRecord> = ArrayList()
    var homeBrowsePostsRecords: MutableList<HomeBrowsePostsRecord> = ArrayList()
    var browseKeyword = ""

    val candidateFlow = MutableStateFlow(false)

    var extraData: Any? = null

    fun addDepartmentCollect(collectionRequest: CollectionRequest) = liveData {
        apiService.addDepartmentCollect(collectionRequest.item).let {
            if (it.ok && it.data != null) {
                emit(it.data!!)
            }else {
                // Failure toasts are shown only while a user is logged in. Otherwise the failure
                // is silent and nothing is emitted.
                if (App.user != null) {
                    it.msg.showToast()
                }
            }
        }
    }

    fun cancelDepartmentCollect(collectionRequest: CollectionRequest) = liveData {
        apiService.cancelDepartmentCollect(collectionRequest.item).let {
            if (it.ok && it.data != null) {
                emit(it.data!!)
            }else {
                // Same rule as adding: no toast and no emission when no user is logged in.
                if (App.user != null) {
                    it.msg.showToast()
                }
            }
        }
    }

    fun isDepartmentCollected(item: String) = liveData {
        apiService.isDepartmentCollected(item).let {
            if (it.ok && it.data != null) {
                emit(it.data!!)
            }
        }
    }

    fun findByUserId(value: Int = 1) = liveData {
        apiService.findByUserId(value).let {
            if (it.ok && it.data != null) {
                emit(it.data!!)
            }else {
                // Unlike the collect calls, this always shows the failure message, whether or not
                // a user is logged in.
                it.msg.showToast()
            }
        }
    }

    /**
     * A getter with no backing field is looked up on each access. That makes it usable from
     * initializers declared above it, such as allRegionData.
     */
    val apiService: ApiService
        get() = ApiClient.getService()

    fun getDepartmentDetail(code: String) = liveData {
        apiService.departmentDetail(code).let {
            emit(it)
        }
    }

    fun getWorkTimes(map: Map<String, Any>) = liveData {
        apiService.departmentWorkTimes2(map).let {
            emit(it)
        }
    }

    fun getSubDetail(userId: Long = 0L, subId: Int = 1) = liveData {
        apiService.getSubDetail(userId, subId).let {
            emit(it)
        }
    }

    fun saveOrUpdateLinkman(
        map: Map<String, Any>,
        type: Int,
    ) = liveData {
        apiService.saveOrUpdateLinkman(map, type).let {
            emit(it)
        }
    }

    fun getLinkmanDetail(value: Long) = liveData {
        apiService.linkmanClientDetail(value).let {
            // When ok, the data is emitted even if it is null, so observers must handle a null
            // linkman detail.
            if (it.ok) {
                emit(it.data)
            }
        }
    }

    fun confirmSubscribe(
        id: Long,
        type: Int,
        map: Map<String, Any>,
    ) = liveData {
        apiService.confirmSubscribe(id, type, map).let {
            emit(it)
        }
    }

    fun handyClientDetail(value: Long) = liveData {
        apiService.handyClientDetail(value).let {
            emit(it)
        }
    }

    fun cancelSub(map: Map<String, Any>) = liveData {
        apiService.cancelOrder(map).let {
            emit(it)
        }
    }

    fun findModuleWikiList(id: Int = 1) {
        viewModelScope.launch {
            apiService.appFindModuleList(id).let {
                if (it.ok && it.data != null) {
                    // postValue is used because the coroutine may finish off the main thread. Only
                    // the latest posted list is delivered if several arrive quickly.
                    listLiveData.postValue(it.data!!)
                }
            }
        }
    }

    /**
     * The returned Job lets the caller wait for or cancel the load. A failed response leaves
     * personalCenterFlow unchanged.
     */
    fun loadPersonalCenterData(type: Int = 0): Job = viewModelScope.launch {
        apiService.getPersonalCenterData(RegionViewModel.getInstance().regionCode).let {
            if (it.ok && it.data != null) {
                personalCenterFlow.value = it.data!!
            }
        }
    }

    fun getAllChildVaccineList(): LiveData<List<ChildCatalog>> = liveData {
        apiService.childrenCatalogList().let {
            if (it.ok && it.data != null) {
                emit(it.data!!.filterNotNull())
            } else {
                // On failure the message is shown as a toast and observers receive nothing.
                it.msg.showToast()
            }
        }
    }

    fun deleteLinkman(id: Long): LiveData<BaseResp<Boolean>> = liveData {
            apiService.deleteLinkman(id).let {
                @Suppress("UNCHECKED_CAST")
                emit(it as BaseResp<Boolean>)
            }
    }

    fun isCanSubscribe(
        userId: Long = 0L,
        productId: Long = 0L,
        depaCode: String = "",
        vaccineCode: String = "",
        num: Int = 0
    ) = liveData {
        apiService.isCanSubscribe(userId, productId, depaCode, vaccineCode, num).let {
            // A failed or empty response emits nothing, so observers get no answer rather than a
            // false.
            if (it.ok && it.data != null) {
                emit(it.data!!)
            }
        }
    }

    fun getDepartmentVaccineItem(id: Long, type: Boolean) = liveData {
        apiService.getDepartmentVaccineItem(id, type).let {
            it.code.let { code ->
                if (code == "0000" && it.data != null) {
                    emit(it.data!!)
                }else {
                    it.msg.showToast()
                }
            }
        }
    }

    fun updateSub(map: Map<String, Any>) = liveData {
        apiService.orderUpdateMap(map).let {
            emit(it)
        }
    }

    /**
     * On failure, observers still receive a row. They must check its code to tell an error from a
     * real product row.
     */
    fun getDepartmentProductDetail(id: Long) = liveData {
        apiService.getDepartmentProductDetail(id).let {
            it.code.let { code ->
                if (code == "0000" && it.data != null) {
                    emit(it.data!!)
                }else {
                    it.msg.showToast()
                    // 失败时带回错误码和信息
                    emit(
                        DepartmentProductListRow(
                            code = it.code,
                            msg = it.msg
                        )
                    )
                }
            }
        }
    }

    /**
     * As with getDepartmentProductDetail, failure emits a PhysicaldetailsVo carrying only code and
     * msg, so observers must check code.
     */
    fun getProductById(id: Long) = liveData {
        apiService.findById(id).let {
            it.code.let { code ->
                if (code == "0000" && it.data != null) {
                    emit(it.data!!)
                }else {
                    it.msg.showToast()
                    // 失败时带回错误码和信息
                    emit(
                        PhysicaldetailsVo(
                            code = it.code,
                            msg = it.msg
                        )
                    )
                }
            }
        }
    }

    fun requestDepartments(departmentRequest: DepartmentRequest) {
        // 如果有当前定位，填入经纬度
        RegionRepository.currentLocation?.let { location ->
            departmentRequest.latitude = location.latitude
            departmentRequest.longitude = location.longitude
        }
        // This uses setValue, so requestDepartments must be called on the main thread.
        departmentRequestLiveData.value = departmentRequest
    }

    // State HomeActivity keeps here for the screens it opens from deep links and notifications.

    /** h5Tag of the last deep link; a screen-specific tag below takes it over and clears it. */
    var h5Tag = 0L
    var reserveH5Tag = 0L
    var babyH5Tag = 0L
    var circleH5Tag = 0L
    var topicH5Tag = 0L
    var beanTaskId = 0L
    var uFrom = ""
    var chooseIndex = 0
    var orderClassification = 0
    var showTip = false
    var showMemberTip = false
    var circleFlag = false
    var communityBubble = ""
    var pageTracker: MitaVioHelper? = null
    var homeInfo: BaseResp<HomeHeader2?>? = null

    /** 1 while the home feed is scrolled away from its top; the home tab then reads "返回顶部". */
    val homeScrollState = MutableLiveData(0)
    val scrollToTop = MutableLiveData<Boolean>()

    /** Set to the place a guest tapped; observers ask for a login. */
    val loginRequest = MutableLiveData<String>()
    val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val mallGuideFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun mallGuideEvent() = mallGuideFlow

    /** An opened push notification is marked read under its category (objectType / 1000). */
    suspend fun reportNotificationOpened(objectType: Int, dto: AppNotificationDTO) {
        try {
            apiService.readed(ReadedRequest(objectType / 1000, dto.noticeId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Looks the message up, then marks it read, before its detail page opens. */
    suspend fun readMessage(type: Int, objectId: String, objectType: Int) {
        try {
            val detail = apiService.notificationDetail(type, objectId).data
            apiService.readed(ReadedRequest(type, detail?.noticeId?.ifEmpty { null } ?: objectId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The same state under the names other screens use (the synonyms point at the members above).

    /** Payment channel of the department of the order last opened or submitted (Department.paymentChanel). */
    private var payChannel = 0
    val paymentChannel: Int get() = payChannel
    fun setPaymentChannel(channel: Int) { payChannel = channel }
    /** The submit polls (AddSubFragment, AddSubmitSecKillFragment) store the new order's payment channel. */
    fun setPageIndex(channel: Int) = setPaymentChannel(channel)

    /** Sort of the two-cancer product list (RaldeFenProductListFragment observes it). */
    val raldeFenSortType: MutableLiveData<SortOrder> get() = sortTypeLiveData

    /** The order whose payment the member centre checks (-1: none); the same slot as lastSyncTime, the last order id. */
    var lastStatusTime: Long
        get() = lastSyncTime
        set(value) { lastSyncTime = value }
    /** Set when a member purchase was paid, before the member centre pops back to the personal centre. */
    var drawerOpen = false
    /** When set, the member centre scrolls to its bottom once its data is loaded, then clears it. */
    var isRefreshing = false
    var reminderSelection: ReminderVaccineSelectionData
        get() = reminderVaccineSelectionData
        set(value) { reminderVaccineSelectionData = value }

    /** The order being paid (the prepay's subscribeId) under the names the pay screens use; the slot is lastSyncTime. */
    var subscribeId: Long
        get() = lastSyncTime
        set(value) { lastSyncTime = value }
    fun setPaySubscribeId(id: Long) { lastSyncTime = id }
    fun saveSubscribeId(id: Long) { lastSyncTime = id }
    fun getPayOrderId() = lastSyncTime
    fun getPendingOrderId() = lastSyncTime
    /** The vaccine service-package order being paid (-1: none). */
    var serviceSubscribeId = -1L
    fun saveServiceSubscribeId(id: Long) { serviceSubscribeId = id }

    /** The API under the names some screens use. */
    val api: ApiService get() = apiService
    val apiRepository: ApiService get() = apiService

    /** Outer tab of "我的预约" to open on (a deep link's orderClassification); read once, then reset. */
    var tabIndex: Int
        get() = orderClassification
        set(value) { orderClassification = value }
    /** The booking success page picks that tab (1: check-up orders) before it opens "我的预约". */
    var retryCount: Int
        get() = orderClassification
        set(value) { orderClassification = value }
    /** Status tab within it (the deep link's chooseIndex). */
    var subTabIndex: Int
        get() = chooseIndex
        set(value) { chooseIndex = value }

    /** The month switch of the subscription lists (countFlow). */
    val tabIndexState: StateFlow<Int> get() = countFlow
    /** The status counts of the subscription lists: `statisticsGroups.set(groups)` writes statisticsFlow. */
    val statisticsGroups: KMutableProperty0<StatisticsGroups> get() = statisticsFlow::value
    /** isFirstLoad: the first subscription list to show refreshes once. */
    fun isFavorite() = isFirstLoad
    fun setFavorite(value: Boolean) { isFirstLoad = value }

    /** The clinic vaccine tapped last; DepartmentVaccinesFragment re-reads its sort label when it shows again. */
    fun setPollInterval(departmentVaccineId: Long) { pendingId = departmentVaccineId }

    /** The booking parameters the vaccination-information screens fill and the order page reads (requestParams). */
    val subscribeParams: MutableMap<String, Any> @JvmName("subscribeParamsMap") get() = requestParams
    fun getSubscribeParams() = requestParams
    val sessionSubscription: MutableMap<String, Any> get() = requestParams

    // The two-cancer product list: its two tabs, and the region whose districts fill its area filter.
    val governmentSubsidiesList: MutableLiveData<BaseResp<Pagination<ProductHomePageResp>>> get() = allProductLiveData
    val outpatientSpecialList: MutableLiveData<BaseResp<Pagination<ProductHomePageResp>>> get() = productRecommendLiveData
    val selectedRegionCode: MutableLiveData<String> get() = searchLiveData
    val childRegions: LiveData<List<ChildRegionData>> get() = childRegionLiveData
    val childRegionList: LiveData<List<ChildRegionData>> get() = childRegionLiveData

    /** The dose of the booking being edited (vaccineIndex). */
    fun setInoculateIndex(index: Int) { vaccineIndex = index }
    fun getInoculateIndex() = vaccineIndex
    /** The ads of the seckill list (adList). */
    fun getSecKillAds() = adList
    val registerActivityFlow: MutableSharedFlow<List<RegisterActivityVo>> get() = activityFlow

    // The booking being submitted or shown (AddSubFragment, SubDetailFragment, RefundDetailFragment, the success pages).
    var selectedVaccine: VaccineItem
        get() = vaccineItem
        set(value) { vaccineItem = value }
    val selectedProductRow: DepartmentProductListRow get() = productRow
    /** The submit poll records the new order id before its follow-up lookups. */
    fun setLastUpdateTime(subscribeId: Long) { lastSyncTime = subscribeId }
    /** The vaccine order the submit poll just created (its department carries the payment channel). */
    fun selectedProductRow(subscribeId: Long) = getSubDetail(subscribeId)
    fun getSubscribeDetail(id: Long, multipleStatus: Int) = getSubDetail(id, multipleStatus).also { detailSubscribeId = id }
    fun getSubscribeVo() = subscribeDetail
    fun setSubscribeVo(vo: SubscribeVo) { subscribeDetail = vo }
    /** Cancels the shown vaccine order with its reason and refund proof (cancelSub: /order/subscribe/cancel.do). */
    fun applyRefund(params: Map<String, Any>) = cancelSub(params)

    // Accessor-call forms some screens use for the state above.
    fun subscribeDetail() = subscribeDetail
    fun selectedId() = selectedId
    fun selectedLinkman() = selectedLinkman
    fun subscribeParams() = requestParams
    fun vaccineDetail() = vaccineDetail
    fun ugcPostInit() = ugcPostInit

    // The vaccination-information screen (VaccinationInformationFragment.3) under its own names.
    var linkman: Linkman
        get() = selectedLinkman
        set(value) { selectedLinkman = value }
    /** The people of a multi-person booking (empty for a single-person one). */
    var selectedLinkmans: List<Linkman> = emptyList()
    /** A family member just added from the picker (-1: none); the picker selects it once. */
    var addedLinkmanId = -1L
    var vaccineVo: VaccineVo
        get() = vaccineDetail
        set(value) { vaccineDetail = value }
    var subscribeVo: SubscribeVo
        @JvmName("subscribeVoValue") get() = subscribeDetail
        @JvmName("subscribeVoAssign") set(value) { subscribeDetail = value }
    /** The chosen time slot (dataBlock). */
    var selectedTimeSlot: Data
        get() = dataBlock
        set(value) { dataBlock = value }
    /** The lottery a booking comes from (set by the lottery page before it opens the booking). */
    val lotteryInfo: LotteryDetail get() = lotteryDetail
    var benefitPopResp: BenefitPopResp?
        get() = benefitPop
        set(value) { benefitPop = value }
    fun updateBenefitPop(pop: BenefitPopResp?) { benefitPop = pop }
    fun loadLinkmans() = findByUserId()
    fun loadVaccineItem(id: Long, type: Boolean) = getDepartmentVaccineItem(id, type)
    fun loadWorkTime(map: Map<String, Any>) = getWorkTimes(map)
    /** Changes the booked date/time (updateSub); null values are left out of the query. */
    fun updateSubscribeTime(map: Map<String, Any?>) = updateSub(map.filterValues { it != null }.mapValues { it.value!! })
    /** Whether [linkmanId] may book this vaccine (isCanSubscribe; lottery bookings send isLottery 1). */
    fun checkLinkman(id: Long, linkmanId: Long, depaCode: String, vaccineCode: String) = liveData {
        emit(apiService.isCanSubscribe(id, linkmanId, depaCode, vaccineCode, (requestParams["isLottery"] as? Int) ?: 0))
    }

    // The health-bean award of a vaccination: beans for it, and the deep-linked bean task it may belong to.
    var beanCount = 0
    var confirmVaccinationBeans: Int
        get() = beanCount
        set(value) { beanCount = value }
    fun updateBeansCount(count: Int) { beanCount = count }
    fun setBeansCount(count: Int) { beanCount = count }
    fun taskStatus() = beanTaskType
    fun currentTaskId() = beanTaskId
    fun updateTaskId(taskId: Long) { beanTaskId = taskId }

    /** The benefit offered for subscribing to a vaccine's stock notice (the subscribe page shows its beans). */
    val benefitPopAlt: BenefitPopResp? get() = lastBenefitPop
    fun setBenefitPopAlt(pop: BenefitPopResp?) { lastBenefitPop = pop }
    /** The clinic vaccine of the detail page, as the whole answer (the page checks ok itself). */
    fun preview(id: Long) = liveData { emit(apiService.getDepartmentVaccineItem(id, true)) }

    /** The community post-init answer (ugcPostInit) under the topic page's name. */
    var ugcPostResp: BaseResp<UgcPostInit>?
        get() = ugcPostInit
        set(value) { ugcPostInit = value }

    /** Loads the vaccine catalogue into catalogLiveData (VaccineListFragment, VaccineProductListFragment). */
    fun loadHomeModule() { viewModelScope.launch { loadAllVaccines(0) } }

    // City choice, clinic home page and seckill submit.
    val reminderVaccineSelection: ReminderVaccineSelectionData get() = reminderVaccineSelectionData
    /** Adds a city to the user's followed cities. */
    suspend fun addMyRegion(regionCode: String) = apiService.addMyRegion(regionCode)
    fun departmentDetail(code: String) = getDepartmentDetail(code)
    fun updateDepartment(vo: DepartmentVo) { departmentVo = vo }
    fun prolongColl(depaCode: String) = addDepartmentCollect(CollectionRequest(item = depaCode))
    fun cancelColl(depaCode: String) = cancelDepartmentCollect(CollectionRequest(item = depaCode))
    /** The seckill booking just made (its id goes to the time-choice screen); the last-order slot. */
    var cursorId: Long
        get() = lastSyncTime
        set(value) { lastSyncTime = value }
    val currentUserId: Long get() = App.user?.id ?: 0L
    fun loadLinkmen() = findByUserId()

    // The family page: its list, and the bean award for adding a member (the same bean slots as above).
    fun sortLiveData() = findByUserId()
    val sortType: Int get() = beanCount
    fun setSortType(beans: Int) { beanCount = beans }
    val endTime: Long get() = beanTaskType
    val pendingTime: Long get() = beanTaskId
    fun setTimestamp(taskId: Long) { beanTaskId = taskId }

    /** The user's assets (beans, coupons, ...) for the property page; an empty one when the call fails. */
    suspend fun getUserProperty(): PropertyResp = apiService.getUserProperty().data ?: PropertyResp()
    /** The region tree the COVID-information form picks from (allRegionData). */
    val regionList: LiveData<List<AllRegionDataVo>> get() = allRegionData
    /** The deep-linked bean task (type, id) under the topic page's names. */
    val update: Long get() = beanTaskType
    val isTaskId: Long get() = beanTaskId

    /** Set before going home after a re-subscribe, so the home screen reloads once. */
    private var needRefresh = false
    fun setNeedRefresh(value: Boolean) { needRefresh = value }
    fun isNeedRefresh() = needRefresh
    /** Confirms the shot of a booked vaccine was given (confirmSubscribe with the date and position). */
    fun confirmInoculate(id: Long, type: Int, params: Map<String, Any>) = confirmSubscribe(id, type, params)
    /** Sends the COVID-19 booking information form; true when the server took it. */
    suspend fun submitCovid19Info(fields: IntArray, map: Map<String, Any?>): Boolean =
        runCatching { apiService.saveNcovFields(map.filterValues { it != null }.mapValues { it.value!! } + ("fields" to fields.joinToString(","))).ok }.getOrDefault(false)
    /**
     * The booking detail with its three recommendation rows filled (vaccines at clinics, check-ups, two-cancer
     * screenings near the booked clinic), or null when none has any.
     */
    suspend fun getRecommendData(vo: SubscribeVo): SubscribeVo? {
        val req = SubRecommendReq(depaCode = vo.department.code, vcodeCcata = vo.vaccine.code,
            regionCode = RegionViewModel.getInstance().regionCode, businessType = "1", linkmanId = vo.subscribe.linkmanId)
        RegionRepository.currentLocation?.let { req.latitude = it.latitude; req.longitude = it.longitude }
        return runCatching {
            apiService.getRecommendDV(req.copy(recommendBusinessType = "1")).data?.let { vo.departVoList1 = it.toMutableList() }
            apiService.getRecommendCU(req.copy(recommendBusinessType = "2")).data?.let { vo.departVoList2 = it.toMutableList() }
            apiService.getRecommendISP(req.copy(recommendBusinessType = "3")).data?.let { vo.departVoList3 = it.toMutableList() }
            vo.takeIf { it.departVoList1.isNotEmpty() || it.departVoList2.isNotEmpty() || it.departVoList3.isNotEmpty() }
        }.getOrNull()
    }

    /** A position for the next screen: the user's last known one (LocationPermission), or a clinic's before its map opens. */
    var latitude = 0.0
    var longitude = 0.0
    /** Id of the booking whose detail was last requested (getSubscribeDetail). */
    var detailSubscribeId = -1L
    /** Notice articles of the vaccine of the booking on show (findVaccinations); empty when none or on failure. */
    suspend fun getVaccineArticles(vaccineCode: String): List<com.fenlatec.yuemiao.network.bean.VaccineArticleVo> =
        runCatching { apiService.findVaccinations(detailSubscribeId).data?.vaccineArticleVos }.getOrNull().orEmpty()
    /** Price of the vaccination service package (in fen), loaded for a booking that offers it. */
    val servicePackagePrice = MutableLiveData<Long>()
    suspend fun loadServicePackage(vo: SubscribeVo) {
        if (!vo.servicePackageEnter) return
        runCatching { apiService.servicePackagePrice() }.getOrNull()?.takeIf { it.ok }?.let { servicePackagePrice.value = it.data }
    }

    /** The user's linkmen for the vaccine detail's picker: the list last loaded; each read reloads it (findByUserId). */
    val linkmanListAct: androidx.lifecycle.LiveData<List<Linkman>> = androidx.lifecycle.MutableLiveData()
        get() {
            viewModelScope.launch {
                val resp = apiService.findByUserId(1)
                if (resp.ok && resp.data != null) (field as androidx.lifecycle.MutableLiveData).value = resp.data
            }
            return field
        }
    /** The community post-init answer for the assets page; an empty one when the call fails. */
    suspend fun getUgcPostInit(): UgcPostInit = apiService.getUserInit().data ?: UgcPostInit()

    /** Set when the VIP purchase popup of the product list was followed (VaccineProductListFragment). */
    var vipBuyPopupFollowed = false
    fun setVipBuyOpened(opened: Boolean) { vipBuyPopupFollowed = opened }
    /** One family member (linkmanClientDetail), emitted only when the server returns it. */
    fun getLinkman(id: Long): LiveData<Linkman> = liveData { apiService.linkmanClientDetail(id).data?.let { emit(it) } }
    /** Messages the order page (OrderFragment) shows as toasts, e.g. a refused booking. */
    val toastMessage = MutableLiveData<String>()
    /** Order page: books the vaccine of requestParams (/subscribe/subscribe/addV2.do). */
    suspend fun submitVaccineOrder() = postOrderSubmit(apiService.addSubscribe(requestParams))
    /** Order page, type 1: books the check-up of requestParams (/checkup/wx/checkupSubscribe/add.do). */
    suspend fun submitCheckupOrder() = postOrderSubmit(apiService.addCheckupSubscribe(requestParams))
    /** Order page, type 2: books the two-cancer screening of requestParams (/inspection/wx/subscribe/add.do). */
    suspend fun submitCancerOrder() = postOrderSubmit(apiService.addCheckupSubscribeV2(requestParams))
    /** A booked order goes to submitDetailFlow (status -1: to be paid where the page finds an amount due), a refusal to toastMessage. */
    private fun postOrderSubmit(resp: BaseResp<com.fenlatec.yuemiao.network.bean.AddOrderResp>) {
        val order = resp.data
        if (!resp.ok || order == null) {
            toastMessage.postValue(resp.msg)
            return
        }
        subscribeId = order.subscribeId
        submitDetailFlow.value = SubmitDetailResp(order.subscribeId, -1, resp.msg)
    }
    /** Whether the seckill list's ads (adList) were stored by the last request (SecKillListFragment.getAds). */
    private var seckillAdsLoaded = false
    fun isLoaded() = seckillAdsLoaded
    @JvmName("setSeckillAdsLoaded") fun setLoaded(loaded: Boolean) { seckillAdsLoaded = loaded }
}
