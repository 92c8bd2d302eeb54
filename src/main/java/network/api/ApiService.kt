/*
 * Declares the Retrofit endpoint interface for the app's backend. Each suspend method stands for
 * one HTTP call: the verb annotation gives the method and path, and each parameter annotation says
 * where its argument goes (query string, path segment, header, converted body or multipart part).
 * Retrofit builds the implementation at runtime, and the interface itself holds no state. Every
 * method except the three barcode and QR matrix calls returns BaseResp wrapping a typed payload,
 * decoded by whatever converter the Retrofit instance is built with. Callers must invoke these
 * methods from a coroutine.
 */
package network.api

import com.fenlatec.yuemiao.network.bean.ADActivateBeen
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.Advice
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.network.bean.AnnouncementVo
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.AppNotificationSurface
import com.fenlatec.yuemiao.network.bean.AppStartADs
import com.fenlatec.yuemiao.network.bean.AppUpdateResp
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.BenefitPopResp
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.fenlatec.yuemiao.network.bean.CalCouponsSubscribePriceVo
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import com.fenlatec.yuemiao.network.bean.CancelReasonResp
import com.fenlatec.yuemiao.network.bean.CancelRequest
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.fenlatec.yuemiao.network.bean.CategoryFullResp
import com.fenlatec.yuemiao.network.bean.CheckStockVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeCancelVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime
import com.fenlatec.yuemiao.network.bean.CheckUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.fenlatec.yuemiao.network.bean.ChildCatalogCustomData
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag
import com.fenlatec.yuemiao.network.bean.CommunityClearUnReadRequ
import com.fenlatec.yuemiao.network.bean.CommunityHotTopicBeen
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.CommunityServiceNoticeVo
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import com.fenlatec.yuemiao.network.bean.Config
import com.fenlatec.yuemiao.network.bean.ConfirmCancellationParams
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVoPa
import com.fenlatec.yuemiao.network.bean.DepartlistGoodCardVo
import com.fenlatec.yuemiao.network.bean.DepartmentFilterVo
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.DisplaySettingVo
import com.fenlatec.yuemiao.network.bean.EncryptionResp
import com.fenlatec.yuemiao.network.bean.EncyclopaediaIndexVo
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import com.fenlatec.yuemiao.network.bean.GeoResp
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.GetAwardRes
import com.fenlatec.yuemiao.network.bean.GuidePopUpResp
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HealthBeanVo
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.HomeAdVo
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.network.bean.InspectionSubscribeDetail
import com.fenlatec.yuemiao.network.bean.IsCanSubscribeResp
import com.fenlatec.yuemiao.network.bean.KeyValue
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LinkmanShardData
import com.fenlatec.yuemiao.network.bean.LogInfo
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.network.bean.LoginResp
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.network.bean.LotteryItem
import com.fenlatec.yuemiao.network.bean.LotteryWinItem
import com.fenlatec.yuemiao.network.bean.ManufacturerVaccine
import com.fenlatec.yuemiao.network.bean.MyLotteryItem
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PersonalCenterData
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.Post
import com.fenlatec.yuemiao.network.bean.PostResponData
import com.fenlatec.yuemiao.network.bean.PostUreadNumData
import com.fenlatec.yuemiao.network.bean.PrePayResponse
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.network.bean.PrivateOutPatientData
import com.fenlatec.yuemiao.network.bean.ProductCommentReq
import com.fenlatec.yuemiao.network.bean.ProductHomePageResp
import com.fenlatec.yuemiao.network.bean.PropertyResp
import com.fenlatec.yuemiao.network.bean.ReachedMaxRegistrationNum
import com.fenlatec.yuemiao.network.bean.ReadNoticeRequest
import com.fenlatec.yuemiao.network.bean.ReadedRequest
import com.fenlatec.yuemiao.network.bean.RecommendArea
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.network.bean.RegisterActivityVo
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import com.fenlatec.yuemiao.network.bean.RegisterRequest
import com.fenlatec.yuemiao.network.bean.RegisterSuccessShowDialogVo
import com.fenlatec.yuemiao.network.bean.ReminderVaccineSelectionData
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.network.bean.ReviewReq
import com.fenlatec.yuemiao.network.bean.Row
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo
import com.fenlatec.yuemiao.network.bean.SecKillSubBody
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import com.fenlatec.yuemiao.network.bean.SeckillHomeVo
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import com.fenlatec.yuemiao.network.bean.Special
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.network.bean.SubmitDetailResp
import com.fenlatec.yuemiao.network.bean.Subscribe
import com.fenlatec.yuemiao.network.bean.SubscribeDayTimesVo
import com.fenlatec.yuemiao.network.bean.SubscribeDayVo
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import com.fenlatec.yuemiao.network.bean.SurveyDetail
import com.fenlatec.yuemiao.network.bean.Tag
import com.fenlatec.yuemiao.network.bean.Topic
import com.fenlatec.yuemiao.network.bean.TopicInfo
import com.fenlatec.yuemiao.network.bean.UcgBubbleBeen
import com.fenlatec.yuemiao.network.bean.UgcPostInit
import com.fenlatec.yuemiao.network.bean.UpdateAppInfoRe
import com.fenlatec.yuemiao.network.bean.UpdateCheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.UserFollowRequ
import com.fenlatec.yuemiao.network.bean.UserVo
import com.fenlatec.yuemiao.network.bean.VaccinCancerSuccessPopVo
import com.fenlatec.yuemiao.network.bean.VaccineGuide
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.network.bean.VaccineServicePackagePayReq
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.network.bean.VipPayPreRequest
import com.fenlatec.yuemiao.network.bean.VipRecordWithFreeDayVo
import com.fenlatec.yuemiao.network.bean.VipTalksBeen
import com.fenlatec.yuemiao.network.bean.VipVaccination
import com.fenlatec.yuemiao.network.bean.VipVaccineListChooseVo
import com.fenlatec.yuemiao.network.bean.WantoPlayBean
import com.fenlatec.yuemiao.network.bean.WorkTime
import com.fenlatec.yuemiao.network.bean.WxTabBarCornerMarkVo
import com.fenlatec.yuemiao.network.bean.req.CalCouponsCheckupSubPriceVo
import com.fenlatec.yuemiao.network.bean.req.ReviewDeleteReq
import com.fenlatec.yuemiao.network.bean.req.ReviewListReq
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.network.bean.req.UpdateMsgConfigReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface ApiService {

    // 微信登录回调
    @GET("/passport/v1/app/wx/callback.do")
    suspend fun handleWxCallback(
        @HeaderMap header: Map<String, String>,
        @Query("code") code: String,
        @Query("state") state: String,
        @Query("uFrom") uFrom: String
    ): BaseResp<LoginResp>

    // 微博登录回调：与 wx 同模式，accessToken + state + uFrom 查询参数
    @GET("/passport/v1/app/weibo/callback.do")
    suspend fun handleWeiboCallback(
        @HeaderMap headers: Map<String, String>,
        @Query("accessToken") accessToken: String,
        @Query("state") state: String,
        @Query("uFrom") uFrom: String
    ): BaseResp<LoginResp>

    /**
     * Sends only the code as a query parameter, unlike handleWxCallback, which also takes state,
     * uFrom and a header map. The payload is typed Any, so callers can only rely on the BaseResp
     * wrapper.
     */
    @GET("/passport/user/app/bindWx.do")
    suspend fun bindWx(
        @Query("code") code: String
    ): BaseResp<Any>

    /**
     * Follows the same pattern as bindWx but passes an accessToken instead of a code. The untyped
     * Any payload means callers should check only the wrapper.
     */
    @GET("/passport/user/app/bindWeibo.do")
    suspend fun bindWeibo(
        @Query("accessToken") accessToken: String
    ): BaseResp<Any>

    /**
     * Takes no parameters, so the request consists of the path alone.
     */
    @GET("/passport/user/app/unbindWx.do")
    suspend fun unbindWx(): BaseResp<Any>

    /**
     * Counterpart of unbindWx, also parameterless, with an untyped Any payload.
     */
    @GET("/passport/user/app/unbindWeibo.do")
    suspend fun unbindWeibo(): BaseResp<Any>

    /**
     * Returns the raw ResponseBody and skips the BaseResp converter, so the caller gets the
     * undecoded bytes. The caller must read and close the body, or the underlying connection is
     * not released.
     */
    @GET("/order/subscribe/barCodeMatrix.do")
    suspend fun getBarCodeMatrix(@Query("id") id: Long): ResponseBody


    /**
     * Builds the URL entirely from path segments. For example, getBarCode(42, 300, 100) requests
     * /zhmz/barCode/42/300/100.do. Like the matrix calls, it returns an unconverted ResponseBody
     * that the caller must close.
     */
    @GET("/zhmz/barCode/{id}/{width}/{height}.do")
    suspend fun getBarCode(@Path("id") id: Long, @Path("width") width: Int, @Path("height") height: Int): ResponseBody
    /**
     * Same raw-body contract as getBarCodeMatrix, differing only in the path. For example, id 7
     * gives /order/subscribe/qrCodeMatrix.do?id=7.
     */
    @GET("/order/subscribe/qrCodeMatrix.do")
    suspend fun getQrCodeMatrix(@Query("id") id: Long): ResponseBody

    // 登录相关
    @POST("passport/user/downloadInfo/vcode.do")
    suspend fun sendDownloadInfoCode(@Body request: LoginRequest): BaseResp<Boolean>

    /**
     * Headers in the map are added to this request only, next to the serialized LoginRequest body.
     * The same LoginRequest type also feeds setPassword, sendVerificationCode, loginByMobile,
     * resetPassword and sendDownloadInfoCode.
     */
    @POST("/passport/v1/app/login/loginByPassword.do")
    suspend fun loginByPassword(@HeaderMap headers: Map<String, String>, @Body request: LoginRequest): BaseResp<LoginResp>

    /**
     * The static header sets the request Content-Type to JSON for the converted LoginRequest body.
     * Unlike the login calls, this one takes no per-call header map.
     */
    @Headers("Content-Type: application/json")
    @POST("/passport/v1/app/login/setPassword.do")
    suspend fun setPassword(@Body request: LoginRequest): BaseResp<Boolean>

    @POST("/passport/v1/app/flash/loginByToken.do")
    suspend fun loginByToken(
        @HeaderMap headers: Map<String, String>,
        @Query("token") token: String,
        @Query("uFrom") uFrom: String,
        @Query("androidId") androidId: String,
        @Query("ua") ua: String
    ): BaseResp<LoginResp>

    /**
     * Lives under /message rather than /passport, yet reuses LoginRequest as its body.
     */
    @POST("/message/validate/app/sendVcode.do")
    suspend fun sendVerificationCode(@Body request: LoginRequest): BaseResp<Boolean>

    /**
     * Mirrors loginByPassword, taking a per-call header map and a LoginRequest body and returning
     * LoginResp.
     */
    @POST("/passport/v1/app/login/loginByMobile.do")
    suspend fun loginByMobile(@HeaderMap headers: Map<String, String>,@Body request: LoginRequest): BaseResp<LoginResp>

    /**
     * The default mutableMapOf() is evaluated anew on each call and adds no headers. Because this
     * defaulted parameter comes before the required body, a positional Kotlin call must still pass
     * a map, or else the body must be passed by name.
     */
    @POST("/passport/v1/app/login/resetPassword.do")
    suspend fun resetPassword(@HeaderMap headers:Map<String,String> = mutableMapOf(), @Body request: LoginRequest): BaseResp<Boolean>

    /**
     * Plain GET with no arguments.
     */
    @GET("/passport/v1/app/login/logout.do")
    suspend fun logout(): BaseResp<Boolean>

    /**
     * Everything goes in the query string of a bodiless POST. When the defaults are used, the
     * request carries uFrom=Android, latitude=0.0 and longitude=0.0 as literal strings, along with
     * androidId and ua as empty-valued keys.
     */
    @POST("/passport/user/bindUserMobile.do")
    suspend fun bindUserMobile(
        @Query("mobile") mobile: String,
        @Query("validateCode") validateCode: String,
        @Query("uFrom") uFrom: String = "Android",
        @Query("latitude") latitude: String = "0.0",
        @Query("longitude") longitude: String = "0.0",
        @Query("androidId") androidId: String = "",
        @Query("ua") ua: String = ""
    ): BaseResp<Boolean>

    /**
     * Takes the same mobile and validateCode pair as bindUserMobile, but none of its defaulted
     * extras.
     */
    @POST("/passport/user/changeUserMobile.do")
    suspend fun changeUserMobile(
        @Query("mobile") mobile: String,
        @Query("validateCode") validateCode: String
    ): BaseResp<Boolean>


    /**
     * Returns an Int, whereas commentAlert further down returns a Boolean, so the two results are
     * not interchangeable.
     */
    @GET("/passport/user/needCommentAlert.do")
    suspend fun needCommentAlert():BaseResp<Int>


    /**
     * Returns DepartmentProductListRow, the same row type produced by getRecommendCU and
     * getDepartmentProductDetail.
     */
    @GET("/inspection/wx/getDepartmentProductList.do")
    suspend fun getDepartmentProductList(@Query("depaCode") depaCode: String): BaseResp<List<DepartmentProductListRow>>


    /**
     * Coordinates are strings sent exactly as the caller formats them. For example, "31.23" and
     * "121.47" become ?lat=31.23&lng=121.47, with no rounding done here.
     */
    @GET("/department/region/geocoder.do")
    suspend fun geocodeRegion(
        @Query("lat") latitude: String,      // 纬度字符串
        @Query("lng") longitude: String
    ): BaseResp<GeoResp>

    /**
     * customId is sent as a number and filterType as an Int, for example
     * ?customId=12&filterType=1.
     */
    @GET("/department/department/filters.do")
    suspend fun getDepartmentFilters(
        @Query("customId") customId: Long,
        @Query("filterType") filterType: Int  // 筛选类型
    ): BaseResp<List<DepartmentFilterVo>>

    /**
     * Coordinates arrive as strings here as well, named latitude and longitude rather than lat and
     * lng as in geocodeRegion.
     */
    @GET("/department/department/preferred.do")
    suspend fun getPreferredDepartments(
        @Query("regionCode") regionCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): BaseResp<List<DepartlistGoodCardVo>>

    /**
     * Each map entry becomes one key=value query pair using the value's toString. For example,
     * {"offset":0,"limit":10} gives ?offset=0&limit=10. Which keys the server reads is decided
     * entirely by the caller.
     */
    @GET("/department/department/nearbyDepartment.do")
    suspend fun getNearbyDepartments(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<DepartmentVo>>

    /**
     * Same map-driven query and paginated DepartmentVo result as getNearbyDepartments, on a
     * different path.
     */
    @GET("/department/department/getDepartments.do")
    suspend fun getDepartments(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ):BaseResp<Pagination<DepartmentVo>>


    /**
     * Free-form query map returning WorkTime. getMultiSubscribeWorkTimes and
     * departmentWorkTimes24UpDate return the same WorkTime type.
     */
    @GET("/subscribe/subscribe/departmentWorkTimes2.do")
    suspend fun getDepartmentWorkTimes(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<WorkTime>

    /**
     * Same contract as getDepartmentWorkTimes, under the multi-subscribe path.
     */
    @GET("/subscribe/subscribe/multi-subscribe/departmentWorkTimes2.do")
    suspend fun getMultiSubscribeWorkTimes(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<WorkTime>

    /**
     * The path has no leading slash, so it is resolved relative to the base URL's path rather than
     * the host root.
     */
    @GET("register/register/checkLinkman.do")
    suspend fun checkLinkman(
        @Query("depaVaccId") depaVaccId: Long, // 预约疫苗ID
        @Query("linkmanId") linkmanId: Long    // 联系人ID
    ): BaseResp<Boolean>

    /**
     * Returns the count as a Long inside BaseResp.
     */
    @GET("/register/register/countSubscribe.do")
    suspend fun countSubscribe(
        @Query("depaVaccId") depaVaccId: Long  // 预约疫苗ID
    ): BaseResp<Long>

    /**
     * Relative path. It returns LinkmanShardData, the same type as getSubLinkmanShardDetails and
     * getLinkmanShardDetailById, each of which hits a different module.
     */
    @GET("subscribe/subscribe/getLinkmanShardDetailByItemId.do")
    suspend fun getLinkmanShardDetailByItemId(@Query("id") id: Long):BaseResp<LinkmanShardData>








    /**
     * Parameterless GET returning VipInfo.
     */
    @GET("/member/app/memberCenter/getMemberInfo.do")
    suspend fun getMemberInfo(): BaseResp<VipInfo>

    @GET("/advertisement/v2/ad/getAds.do")
    suspend fun getAds(
        @Query("adPosition") adPosition: Int,
        @Query("cityCode") cityCode: String,
        @Query("vaccineCode") vaccineCode: String = "",
        @Query("productId") productId: Long? = null
    ): BaseResp<List<AdVo>>

    /**
     * Here adPosition is a nullable Long that is dropped when null, whereas getAds takes it as a
     * required Int. factoryId is a String even though catalogCustomId is numeric.
     */
    @GET("/advertisement/v2/ad/getVaccineProductListAd.do")
    suspend fun getVaccineProductListAd(
        @Query("cityCode") cityCode: String,
        @Query("catalogCustomId") catalogCustomId: Long,
        @Query("factoryId") factoryId: String,
        @Query("adPosition") adPosition: Long? = null
    ): BaseResp<PrivateOutPatientData>

    /**
     * Only cityCode is sent.
     */
    @GET("/advertisement/v2/ad/getPersonalCenterData.do")
    suspend fun getPersonalCenterData(
        @Query("cityCode") cityCode: String
    ): BaseResp<PersonalCenterData>

    /**
     * Only cityCode is sent, and the result comes back as AppStartADs.
     */
    @GET("/advertisement/v2/ad/appStartAds.do")
    suspend fun getAppStartAds(
        @Query("cityCode") cityCode: String
    ): BaseResp<AppStartADs>

    // 查看Ad广告是否要打开
    @GET("/advertisement/v2/adConfig/getPersonAdIsOpen.do")
    suspend fun getPersonAdIsOpen(): BaseResp<Boolean>

    // 修改用户是否有个性化推荐广告权限
    @POST("/advertisement/v2/adConfig/updatePersonAdIsOpen.do")
    suspend fun updatePersonAdIsOpen(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Int>

    /**
     * The map is serialized as the request body by the configured converter. The result type
     * CalCouponsCheckupSubPriceVo is shared with getCheckupSubscribePrice.
     */
    @POST("/member/wx/memberSubscribe/getPrice.do")
    suspend fun getMemberSubscribePrice(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CalCouponsCheckupSubPriceVo>

    // 主页弹窗
    @GET("/hospital-page/hp/wx/noticePop.do")
    suspend fun getNoticePop(
        @Query("depaCode") depaCode: String
    ): BaseResp<Notice>

    /**
     * Parameterless GET returning DisplaySettingVo.
     */
    @GET("/base/config/settings.do")
    suspend fun getDisplaySettings(): BaseResp<DisplaySettingVo>

    /**
     * Keyed only by cityCode.
     */
    @GET("/advertisement/v2/ad/getWxTabBarCornerMark.do")
    suspend fun getWxTabBarCornerMark(
        @Query("cityCode") cityCode: String
    ): BaseResp<WxTabBarCornerMarkVo>

    /**
     * Parameterless GET returning PropertyResp.
     */
    @GET("/passport/user/property.do")
    suspend fun getUserProperty(): BaseResp<PropertyResp>

    /**
     * Returns a bare list of Int codes for the given depaCode and linkmanId pair.
     */
    @GET("/ncov/h5/subscribe/needFillFields.do")
    suspend fun getNeedFillFields(
        @Query("depaCode") depaCode: String,
        @Query("linkmanId") linkmanId: Long
    ): BaseResp<List<Int>>

    // 科普内容
    @GET("content/healthy-truth/homePage.do")
    suspend fun getHealthTruthHomePage(): BaseResp<HealthTruthVo>
    /**
     * Returns the same HealthTruthVo type as the homePage call above it, from an index path with a
     * leading slash.
     */
    @GET("/content/healthy-truth/index.do")
    suspend fun getHealthTruthIndex(): BaseResp<HealthTruthVo>

    /**
     * The answers map becomes the body, and the optional header map defaults to empty. Because the
     * body comes first, callers can omit the headers positionally.
     */
    @POST("/content/healthy-truth/answer/submit.do")
    suspend fun healthTruthSubmit(
        @Body answers: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): BaseResp<Boolean>


    /**
     * Unfiltered list. getChildCatalogsByRegion returns the same ChildCatalog type filtered by
     * regionCode.
     */
    @GET("/base/childrenCatalog/list.do")
    suspend fun getChildCatalogs():BaseResp<List<ChildCatalog>>
    @GET("/base/childrenCatalog/listByRegion.do")
    suspend fun getChildCatalogsByRegion(@Query("regionCode") regionCode: String):BaseResp<List<ChildCatalog>>
    /**
     * Returns a single ChooseVaccineKeywords, unlike findPopulars and getFindAssociativeWords,
     * which return lists of it.
     */
    @GET("/search/homeSearch/keywordsSearch.do")
    suspend fun searchKeywords(
        @Query("name") name: String,
        @Query("type") type: Int
    ): BaseResp<ChooseVaccineKeywords>
    /**
     * catalogId selects which ChildCatalogSub entries come back.
     */
    @GET("/base/childrenCatalog/childrenCatalogSub.do")
    suspend fun getChildCatalogSubs(@Query("catalogId")catalogId: Long):BaseResp<List<ChildCatalogSub>>
    /**
     * Parameterless GET returning a list of CatalogVo.
     */
    @GET("/base/catalog/catalogCustomList.do")
    suspend fun getCatalogCustomList():BaseResp<List<CatalogVo>>
    /**
     * Returns the ChildCatalogCustomData list for one customId.
     */
    @GET("/vaccine/app/catalogCustoms/getFactorys.do")
    suspend fun getCatalogFactories(@Query("customId")customId: Long):BaseResp<List<ChildCatalogCustomData>>
    /**
     * cityCode and customId together select the ManufacturerVaccine list.
     */
    @GET("/vaccine/app/catalogCustoms/getProducts.do")
    suspend fun getCatalogProducts(
        @Query("cityCode")cityCode: String,
        @Query("customId")customId: Long
    ):BaseResp<List<ManufacturerVaccine>>
    /**
     * Paging and filter keys come entirely from the caller's map, and results come back wrapped in
     * Pagination.
     */
    @GET("/base/app/chooseVaccine/findArticleList.do")
    suspend fun getChooseVaccineArticles(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<ChooseVaccineContentVo>>
    /**
     * The id here is a String, while most other detail lookups in this interface take a Long.
     */
    @GET("vaccine/vaccineArticle/detail.do ")
    suspend fun getVaccineArticleDetail(@Query("id")id:String):BaseResp<VaccineGuide>

    /**
     * Under /base/chooseVaccine without the app segment, unlike getChooseVaccineArticles and
     * findSpecialArticles.
     */
    @GET("/base/chooseVaccine/findKeywordsList.do")
    suspend fun getChooseVaccineKeywords():BaseResp<List<ChooseVaccineKeywords>>
    /**
     * Map-driven query returning paginated Special items.
     */
    @GET("/base/app/chooseVaccine/findSpecialArticles.do")
    suspend fun findSpecialArticles(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<Special>>
    /**
     * Same ChooseVaccineContentVo page type as getChooseVaccineArticles, on another path.
     */
    @GET("/base/app/chooseVaccine/findHealthArticlePage.do")
    suspend fun getHealthArticlePage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<ChooseVaccineContentVo>>
    /**
     * Same signature and result as getAppChooseVaccineModules, but on the path without the app
     * segment.
     */
    @GET("/base/chooseVaccine/findModuleList.do")
    suspend  fun getChooseVaccineModules(@Query("type")type: Int):BaseResp<List<ChooseVaccineModule>>

    /**
     * App-segment twin of getChooseVaccineModules, taking the same type argument.
     */
    @GET("/base/app/chooseVaccine/findModuleList.do")
    suspend fun getAppChooseVaccineModules(
        @Query("type") type: Int
    ): BaseResp<List<ChooseVaccineModule>>

    /**
     * Both moduleId and type are required query values.
     */
    @GET("/base/chooseVaccine/findTagByModuleId.do")
    suspend fun getChooseVaccineTags(
        @Query("moduleId") moduleId: Long,
        @Query("type") type: Int
    ): BaseResp<List<ChooseVaccineTag>>

    /**
     * Returns one ChooseVaccineContentVo, the element type of the article pages.
     */
    @GET("/base/chooseVaccine/findArticleById.do")
    suspend fun getChooseVaccineArticle(
        @Query("id") id: Long
    ): BaseResp<ChooseVaccineContentVo>

    /**
     * catalogId and regionCode together select one CatalogVo.
     */
    @GET("/base/catalog/catalogCustoms.do")
    suspend fun getCatalogCustoms(
        @Query("catalogId") catalogId:Long,
        @Query("regionCode") regionCode:String
    ):BaseResp<CatalogVo>

    /**
     * Relative path keyed by depaCode, returning CatalogCustom entries.
     */
    @GET("department/department/getDepartmentVaccineCatalogForOnline.do")
    suspend fun getDepartmentVaccineCatalogForOnline(
        @Query("depaCode") depaCode:String
    ):BaseResp<List<CatalogCustom>>

    /**
     * Parameterless GET returning the full region list.
     */
    @GET("/base/region/allRegionData.do")
    suspend fun getAllRegionData():BaseResp<List<AllRegionDataVo>>

    /**
     * The request object is sent as the body, and the result is a Boolean.
     */
    @POST("/base/authProtocol/authProtocolLogUserRecord.do")
    suspend fun logAuthProtocolUserRecord(
        @Body request: AuthProtocolLogUserRecordRequest
    ):BaseResp<Boolean>

    // 用户自动弹出来进行新手专享数据
    @GET("/passport/prizeBag/getPopPrize.do")
    suspend fun getPopPrize(@Query("source") soucre : Int = 1) : BaseResp<NewUserListItemVo>

    /**
     * Returns the time as a String, whereas getSeckillNow2 and getLotteryNow2 return a Long.
     */
    @GET("/base/time/now.do")
    suspend fun getCurrentTime() : BaseResp<String>
    /**
     * Sends parentCode as a query parameter and receives a list of ChildRegionData.
     */
    @GET("/base/region/childRegions.do")
    suspend fun getChildRegions(@Query("parentCode") parentCode: String): BaseResp<List<ChildRegionData>>

    /**
     * Returns VaccinCancerSuccessPopVo, the same type as getCheckupVaccinePop.
     */
    @GET("/department/department/getIspPop.do")
    suspend fun getIspPop(
        @Query("depaCode") depaCode: String,
        @Query("linkmanId") linkmanId: Long
    ): BaseResp<VaccinCancerSuccessPopVo>

    /**
     * The only input is customId, sent as a number.
     */
    @GET("/member/member-purchase-popup/needPop.do")
    suspend fun needMemberPurchasePop(@Query("customId")customId: Long): BaseResp<Boolean>

    // 获取疫苗信息和疫苗科室信息
    @GET("/base/department/vaccine.do")
    suspend fun getDepartmentVaccine(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<VaccineVo>

    // 根据ID获取体检信息
    @GET("/checkup/wx/checkupProduct/getProductById.do")
    suspend fun getCheckupProductById(@Query("id") id: Long): BaseResp<PhysicaldetailsVo>

    /**
     * Despite being a list fetch, it is a POST with the filter map as a JSON-converted body, and
     * the result comes back as DepartmentProductListPage.
     */
    @POST("/checkup/wx/checkupProduct/getDepartmentProductListV3.do")
    suspend fun getDepartmentProductListV3(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<DepartmentProductListPage>

    /**
     * Bodiless POST with id in the query. removeCheckupSubscribe follows the same shape under the
     * checkup path.
     */
    @POST("/order/subscribe/remove.do")
    suspend fun removeOrderSubscribe(@Query("id") id: Long):BaseResp<Boolean>

    // 根据id获取医院
    @GET("/base/department/detail.do")
    suspend fun getDepartmentDetail(@Query("depaCode") id: String):BaseResp<DepartmentVo>

    /**
     * Looks up a Linkman by numeric id.
     */
    @GET("/linkman/linkman/clientDetail.do")
    suspend fun getLinkmanDetail(@Query("id") id: Long):BaseResp<Linkman>

    //  删除联系人
    @GET("/linkman/linkman/delete.do")
    suspend fun deleteLinkman(@Query("id") id: Long): BaseResp<Boolean>

    @Multipart
    @POST("/passport/user/app/updateNickIcon.do")
    suspend fun updateNickIcon(
        @Part nick: MultipartBody.Part,
        @Part icon: MultipartBody.Part
    ): BaseResp<Boolean>

    /**
     * Relative path keyed by a String subNo rather than a numeric id.
     */
    @GET("subscribe/subscribe/submitDetail.do")
    suspend fun getSubmitDetail(@Query("subNo") subNo: String): BaseResp<SubmitDetailResp>

    /**
     * Returns a Boolean keyed by subId.
     */
    @GET("/member/wx/memberSubscribe/payResult.do")
    suspend fun getMemberPayResult(@Query("subId") subId: Long): BaseResp<Boolean>

    /**
     * All five values are required query parameters. isLottery is an Int flag rather than a
     * Boolean.
     */
    @GET("subscribe/subscribe/isCanSubscribe.do")
    suspend fun isCanSubscribe(
        @Query("id") id: Long,
        @Query("linkmanId") linkmanId: Long,
        @Query("depaCode") depaCode: String,
        @Query("vaccineCode") vaccineCode: String,
        @Query("isLottery") isLottery: Int
    ): BaseResp<IsCanSubscribeResp>

    /**
     * Relative variant under /subscribe, keyed by departmentVaccineId.
     */
    @GET("/subscribe/subscribe/linkman/isShowMultiSubButton.do")
    suspend fun isShowMultiSubButton(
        @Query("departmentVaccineId") departmentVaccineId:Long
    ):BaseResp<Boolean>


    /**
     * One of several hospital-page calls keyed only by depaCode.
     */
    @GET("/hospital-page/hp/wx/getTopics.do")
    suspend fun getDepartmentTopics(@Query("depaCode") depaCode: String): BaseResp<List<TopicInfo>>

    /**
     * Returns every Notice for the department in one list, with no paging.
     */
    @GET("/hospital-page/notice/listAll.do")
    suspend fun getNoticeList(@Query("depaCode") depaCode: String): BaseResp<List<Notice>>

    /**
     * Detail lookup for a single Notice by numeric id.
     */
    @GET("/hospital-page/notice/detail.do")
    suspend fun getNoticeDetail(@Query("id") id: Long): BaseResp<Notice>

    /**
     * Keyed by depaCode, returning RecommendArea items.
     */
    @GET("/hospital-page/hp/wx/getRecommendArea.do")
    suspend fun getRecommendArea(@Query("depaCode") depaCode: String): BaseResp<List<RecommendArea>>

    /**
     * Keyed by depaCode, returning HPHomeCarefullyVo.
     */
    @GET("/hospital-page/hp/wx/getCarefully.do")
    suspend fun getCarefully(@Query("depaCode") depaCode: String): BaseResp<HPHomeCarefullyVo>

    /**
     * Returns a Long after saving the request, while the check and cancel calls below each take
     * their own request type.
     */
    @POST("/vaccine/userWantVaccine/saveUserIsWantVaccine.do")
    suspend fun saveUserIsWantVaccine(@Body reqParams: SaveUserIsWantVaccineRe): BaseResp<Long>

    /**
     * Returns a Long for the given subId. checkRecallApply does the same under the checkup path.
     */
    @GET("/order/subscribe/recallRefundApply.do")
    suspend fun recallRefundApply(@Query("subId") subId:Long):BaseResp<Long>

    /**
     * Sends CheckUserIsWantVaccineRe and receives WantoPlayBean.
     */
    @POST("/vaccine/userWantVaccine/checkUserIsWantVaccine.do")
    suspend fun getCheckUserIsWantVaccine(@Body reqParams: CheckUserIsWantVaccineRe): BaseResp<WantoPlayBean>

    /**
     * The request object travels as the body, and the result is a Boolean.
     */
    @POST("/vaccine/userWantVaccine/cancelUserIsWantVaccineById.do")
    suspend fun cancelUserIsWantVaccineById(@Body reqParams: CancelUserIsWantVaccineByIdRe): BaseResp<Boolean>

    /**
     * The Int header parameter is sent as text. For example, addbeans = 1 produces the header
     * "addbeans: 1", alongside the map body.
     */
    @POST("/linkman/linkman/saveOrUpdateV2.do")
    suspend fun saveLinkman(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Header("addbeans") addbeans : Int
    ): BaseResp<Long>

    /**
     * Pages with offset and limit. For example, offset 20 and limit 10 add &offset=20&limit=10
     * after name, modelType and cityCode. The static form Content-Type header is attached even
     * though a GET has no body.
     */
    @GET("/search/homeSearch/searchResult.do")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun searchHomeResult(
        @Query("name") name: String,
        @Query("modelType") modelType: Int,
        @Query("cityCode") cityCode: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseResp<HomeSearchResult>
    /**
     * Parameterless list of KeyValue pairs.
     */
    @GET("/search/homeSearch/findKeywords.do")
    suspend fun getSearchKeyWords(): BaseResp<List<KeyValue>>

    /**
     * Parameterless list of ChooseVaccineKeywords.
     */
    @GET("/search/homeSearch/findPopulars.do")
    suspend fun findPopulars(): BaseResp<List<ChooseVaccineKeywords>>


    /**
     * GET returning an Int with no inputs.
     */
    @GET("/health-beans/healthBeansAccount/addAfterCompleteGuidance.do")
    suspend fun addAfterCompleteGuidance():BaseResp<Int>

    /**
     * The body type GetAwardParams is shared with getBenefitTips and getBenefitPop, so one
     * parameter object can drive all three calls.
     */
    @POST("/health-beans/activeTask/getAward.do")
    suspend fun getAward(@Body params: GetAwardParams): BaseResp<GetAwardRes>

    /**
     * When the caller omits joinNumber, the literal -1 is sent, giving ?taskId=5&joinNumber=-1 for
     * task 5.
     */
    @GET("/health-beans/activeTask/doTask.do")
    suspend fun doTask(
        @Query("taskId") taskId: Long,
        @Query("joinNumber") joinNumber: Long = -1
    ): BaseResp<Boolean>

    /**
     * Relative path. receiveType defaults to the String "1", not a number.
     */
    @GET("health-beans/receiveHealthBeansRecord/getReceiveResult.do")
    suspend fun getHealthReceiveResult(@Query("receiveType") receiveType: String="1"): BaseResp<HealthBeanVo>

    /**
     * Same body and result types as getAward, on the benefitTips path.
     */
    @POST("/health-beans/activeTask/benefitTips.do")
    suspend fun getBenefitTips(@Body params: GetAwardParams): BaseResp<GetAwardRes>

    /**
     * Shares GetAwardParams with getAward but decodes into BenefitPopResp.
     */
    @POST("/health-beans/activeTask/benefitPop.do")
    suspend fun getBenefitPop(@Body params: GetAwardParams): BaseResp<BenefitPopResp>

    /**
     * Relative path with no inputs, returning the same HealthBeanVo as getHealthReceiveResult.
     */
    @GET("health-beans/healthBeansAccount/getHealthBeansPersonal.do")
    suspend fun getHealthBeansPersonal(): BaseResp<HealthBeanVo>


    /**
     * Parameterless GET returning VipHomeDataBeen.
     */
    @GET("/member/wx/memberCenter/getMemberPrivilege.do")
    suspend fun getMemberPrivilege(): BaseResp<VipHomeDataBeen>


    /**
     * Parameterless list of VipTalksBeen.
     */
    @GET("/member/appraise/list.do")
    suspend fun getVipAppraises(): BaseResp<List<VipTalksBeen>>

    /**
     * Parameterless list of VipRecordWithFreeDayVo.
     */
    @GET("/member/wx/memberSubscribe/getRecordWithFreeDays.do")
    suspend fun getVipRecordsWithFreeDays(): BaseResp<List<VipRecordWithFreeDayVo>>

    /**
     * Paging and filter keys come from the map, and the result is a single VipVaccineListChooseVo
     * rather than a Pagination.
     */
    @GET("/member/wx/seckillRegister/optionalVaccine/pageList.do")
    suspend fun getOptionalVaccinePage(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<VipVaccineListChooseVo>


    // 埋点掉用
    @POST("/event-log/content-event/log-read.do")
    suspend fun logContentRead(
        @Body info: LogInfo
    ): BaseResp<Boolean>











    /**
     * Both parameters have defaults, so a bare call sends ?id=0&multipleStatus=1.
     */
    @GET("/order/subscribe/clientDetail.do")
    suspend fun getSubDetail(
        @Query("id") id: Long = 0L,
        @Query("multipleStatus") multipleStatus: Int = 1
    ): BaseResp<SubscribeVo>

    /**
     * Keyed by registerDetailId and returning RegisterDetailVo, which is also the row type of
     * getMyRegisterList.
     */
    @GET("/register/register/myRegisterItem.do")
    suspend fun getMyRegisterItem(
        @Query("registerDetailId") registerDetailId: Long
    ): BaseResp<RegisterDetailVo>

    // 取消用户预约
    @POST("/order/subscribe/cancel.do")
    suspend fun cancelOrderSubscribe(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Subscribe>

    /**
     * The map still goes into the query string, and the form Content-Type header is added to the
     * bodiless POST.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/inspection/wx/subscribe/cancel.do")
    suspend fun cancelInspectionSubscribe(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CheckUpSubscribeCancelVo>


    /**
     * Bodiless POST with a query map, returning Subscribe like the cancel call above it.
     */
    @POST("/order/subscribe/update.do")
    suspend fun updateOrderSubscribe(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Subscribe>

    /**
     * Returns an Int keyed by subscribeId. The inspection counterpart returns a Long.
     */
    @GET("/order/subscribe/updateResidueTimes.do")
    suspend fun updateResidueTimes(@Query("subscribeId")subscribeId:Long):BaseResp<Int>




    /**
     * Parameterless list of PricingStrategyItem.
     */
    @GET("/member/wx/pricingStrategy/getAll.do")
    suspend fun getPricingStrategyList(): BaseResp<List<PricingStrategyItem>>

    /**
     * Writes a ReminderVaccineSelectionData body. getOptionalVaccineStatus reads the same type
     * back, so the two calls round-trip one shape.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/wx/seckillRegister/save.do")
    suspend fun saveOptionalVaccineStatus(
        @Body selectData: ReminderVaccineSelectionData
    ): BaseResp<Boolean>

    /**
     * Parameterless read of the same ReminderVaccineSelectionData shape that
     * saveOptionalVaccineStatus writes.
     */
    @GET("/member/wx/seckillRegister/getSetupInfo.do")
    suspend fun getOptionalVaccineStatus(): BaseResp<ReminderVaccineSelectionData>


    /**
     * Parameterless GET returning PostUreadNumData.
     */
    @GET("/ugc-api/message/getUnRead.do")
    suspend fun getMessageUnRead(): BaseResp<PostUreadNumData>

    /**
     * Returns the nested CommunityTypeListBeen.Data type rather than the outer class.
     */
    @GET("/ugc-api/circle/index.do")
    suspend fun getCommunityTypes(): BaseResp<List<CommunityTypeListBeen.Data>>

    // 获取话题列表信息
    @GET("/ugc-api/circle/topic-index.do")
    suspend fun getCircleTopic(
        @Query("circleId") circleId : Long
    ):BaseResp<List<CommunityHotTopicBeen.Data>>

    /**
     * Returns bare Long ids for the given topicId.
     */
    @GET("/ugc-api/circle/ids.do")
    suspend fun getCircleIds(@Query("topicId")topicId:Long): BaseResp<List<Long>>

    /**
     * Relative path returning UcgBubbleBeen by numeric id.
     */
    @GET("ugc-api/communitySetting/get.do")
    suspend fun getUcgBubbleBeen(@Query("id")id:Long):BaseResp<UcgBubbleBeen>

    // 获取指定话题的帖子列表
    @GET("/ugc-api/post/listTopicPost.do")
    suspend fun getPostTopicList(
        @Query("lastPostId") lastPostId: Long,
        @Query("topicId") topicId: Long,
        @Query("num") num: Int,
        @Query("tag") tag: Int
    ):BaseResp<CommunityPostCircleListVo.Data>


    /**
     * Pages by a lastPostId cursor plus a num count instead of offset and limit, and shares
     * CommunityPostCircleListVo.Data with the other post-list calls.
     */
    @GET("/ugc-api/post/listLatestPost.do")
    suspend fun listLatestPost(
        @Query("lastPostId") lastPostId:Long,
        @Query("num") num:Int
    ):BaseResp<CommunityPostCircleListVo.Data>

// 获取关注的帖子列表
    @GET("/ugc-api/post/listFollowingPost.do")
    suspend fun listFollowingPost(
        @Query("lastPostId") lastPostId: Long,
        @Query("num") num: Int
    ):BaseResp<CommunityPostCircleListVo.Data>



    // 帖子的分类列表
    @GET("/ugc-api/post/listCirclePost.do")
    suspend fun listCirclePost(
        @Query("lastPostId") lastPostId: Long,
        @Query("num") num: Int,
        @Query("circleId") circleId: Long
    ):BaseResp<CommunityPostCircleListVo.Data>

    /**
     * Sends the whole Post object as the body, and the result is PostResponData rather than a
     * Post.
     */
    @POST("/ugc-api/post/create.do")
    suspend fun createPost(
        @Body params: Post
    ): BaseResp<PostResponData>

    /**
     * Parameterless GET returning UgcPostInit.
     */
    @GET("/ugc-api/user/init.do")
    suspend fun doInitUgcPost(): BaseResp<UgcPostInit>

    // 服务消息列表
    @GET("/app-notification/appNotification/app/listServiceMessage.do")
    suspend fun listServiceMessage(
        @Query("lastId") lastId: Long,
        @Query("num") num: Int
    ):BaseResp<CommunityServiceNoticeVo>

    /**
     * CommunityClearUnReadRequ is sent as the body, and the untyped payload leaves only the
     * wrapper to check.
     */
    @POST("/ugc-api/message/clearUnRead.do")
    suspend fun addMessageClearUnRead(
        @Body requ: CommunityClearUnReadRequ
    ): BaseResp<Any>
    /**
     * Uses the same UserFollowRequ body type as postTopicFollow, but on the user follows path.
     */
    @POST("/ugc-api/follows/follow.do")
    suspend fun postFollows(
        @Body requ: UserFollowRequ
    ): BaseResp<Any>


    /**
     * Topic-follow twin of postFollows with the same body type.
     */
    @POST("/ugc-api/topic-follow/follow.do")
    suspend fun postTopicFollow(
        @Body requ: UserFollowRequ
    ): BaseResp<Any>

    /**
     * Returns a full Post, the same type createPost sends.
     */
    @GET("/ugc-api//post/getPostDetail.do")
    suspend fun getPostDetail(
        @Query("postId") postId: Long
    ): BaseResp<Post>

    /**
     * Declared as a GET although it carries a type flag, with postId and type both sent in the
     * query.
     */
    @GET("/ugc-api/post/like.do")
    suspend fun getPostLike(
        @Query("postId") postId: Long,
        @Query("type")type: Int
    ): BaseResp<Any>

    /**
     * Returns a single CommunityHotTopicBeen.Data, the element type of getCircleTopic's list.
     */
    @GET("/ugc-api/circle/topic-detail.do")
    suspend fun getCircleTopicDetail(
        @Query("topicId")topicId:Long
    ): BaseResp<CommunityHotTopicBeen.Data>

    /**
     * Relative path paged by offset and limit. Each element is the doubly nested
     * CommunityPostCircleListVo.Data.Post type.
     */
    @GET("content/contents/getIndexPinterest.do")
    suspend fun getIndexPinterest(
        @Query("offset") offset : Int,
        @Query("limit") limit : Int
    ): BaseResp<List<CommunityPostCircleListVo.Data.Post>>



    /**
     * When fileType is omitted, the request sends fileType=image.
     */
    @GET("/ugc-api/cos/temp-credential.do")
    suspend fun getCosCredential(
        @Query("fileType") fileType: String = "image"
    ): BaseResp<COSCredential>

    @GET("/app-notification/appNotificationSurface/app/page.do")
    suspend fun getNoticePage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<AppNotificationSurface>>

    // 读取信息
    @POST("/app-notification/appNotificationSurface/app/readNotice.do")
    suspend fun appReadNotice(@Body requ: ReadNoticeRequest):BaseResp<Boolean>

    // 读取信息
    @GET("/app-notification/appNotification/app/detail.do")
    suspend fun getAppNotificationDetail(
        @Query("type") type: Int,
        @Query("id") id: String?
    ):BaseResp<AppNotificationDTO>

    /**
     * Paging keys come from the map. getNoticePage pages AppNotificationSurface instead of
     * AppNotificationDTO.
     */
    @GET("/app-notification/appNotification/app/page.do")
    suspend fun getMyNotice(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<AppNotificationDTO>>

    /**
     * Relative path taking a map body.
     */
    @POST("app-notification/appNotification/app/delete.do")
    suspend fun deleteAppNotification(@Body request: Map<String, @JvmSuppressWildcards Any>): BaseResp<Boolean>

    /**
     * ReadedRequest is sent as the body, and the payload is untyped.
     */
    @POST("/app-notification/appNotification/app/readed.do")
    suspend fun getReaded(@Body readedRequest: ReadedRequest):BaseResp<Any>

    /**
     * Parameterless GET with an untyped payload.
     */
    @GET("/app-notification/appNotificationSurface/app/readAll.do")
    suspend fun GetReadAll() : BaseResp<Any>

    /**
     * Takes no parameters and returns a list of CancelReasonResp.
     */
    @GET("/passport/user/cancel/reason.do")
    suspend fun getCancellationSubmit(

    ):BaseResp<List<CancelReasonResp>>

    /**
     * Returns the count as an Int.
     */
    @GET("/app-notification/appNotificationSurface/app/getUnreadNoticeNum.do")
    suspend fun getUnreadNoticeNum() : BaseResp<Int>
    // 查看是否可以进行销毁账号
    @POST("/passport/user/cancellation/check.do")
    suspend fun checkCancellation() : BaseResp<Int>

    /**
     * ConfirmCancellationParams goes in the body, and the payload is untyped.
     */
    @POST("/passport/user/confirm/cancellation.do")
    suspend fun confirmCancellation(
        @Body requ : ConfirmCancellationParams
    ) : BaseResp<Any>

    /**
     * Returns the same COSCredential type as getCosCredential, from a relative path with no
     * fileType parameter.
     */
    @GET("base/cos/temp-credential.do")
    suspend fun getTempCredential() : BaseResp<COSCredential>


    /**
     * Bodiless POST. minaId defaults to 0, so a call with only id and paymentType still sends
     * minaId=0.
     */
    @POST("/order/subscribe/prePay.do")
    suspend fun prePay(
        @Query("id") id: Long,
        @Query("paymentType") paymentType: Int,
        @Query("minaId") minaId: Long = 0
    ): BaseResp<PrePayResponse>

    // 疫苗服务包价格
    @GET("subscribe/vaccine/servicePackage/getPrice.do")
    suspend fun getServicePackagePrice(): BaseResp<Long>

    // 疫苗服务包付款接口
    @Headers("Content-Type: application/json")
    @POST("subscribe/vaccine/servicePackage/prePay.do")
    suspend fun getServicePricePrePay(@Body requ: VaccineServicePackagePayReq): BaseResp<PrePayResponse>

    // 服务套餐付款结果是否通过check
    @GET("subscribe/vaccine/servicePackage/checkPayResult.do")
    suspend fun servicePackageCheckPayResult(@Query("subId") subId: Long): BaseResp<Boolean>

    /**
     * Returns a Boolean for the given subId. getPayCheckRe and servicePackageCheckPayResult play
     * the same role on their own paths.
     */
    @GET("/order/subscribe/checkWeChatPayResult.do")
    suspend fun checkWeChatPayResult(@Query("subId") subId : Long) : BaseResp<Boolean>


    /**
     * Parameterless list of CouponAbleVo.
     */
    @GET("/coupon/cp/wxApp/myMemberCoupon.do")
    suspend fun getMemberCoupon() : BaseResp<List<CouponAbleVo>>

    /**
     * Returns the ReviewDetailVo for one numeric id.
     */
    @GET("/comment/productComment/wxAppInfo.do")
    suspend fun getWxAppInfo(@Query("id") id : Long) : BaseResp<ReviewDetailVo>

    /**
     * A POST whose map goes into the query string, returning paginated DepartmentVo like
     * getDepartments.
     */
    @POST("/department/department/getChildrenDepartments.do")
    suspend fun getChildrenDepartments(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<DepartmentVo>>

    @POST("/subscribe/subscribe/getPrice.do")
    suspend fun calCouponsSubPrice(@Body params: Map<String, Long>):BaseResp<CalCouponsSubscribePriceVo>


    /**
     * The body is a Map<String, Long>, and the result is a Boolean.
     */
    @POST("/member/wx/memberSubscribe/cancelPay.do")
    suspend fun vipCancelMemberSubscribePay(@Body requ : Map<String, Long>):BaseResp<Boolean>

    @POST("/comment/productComment/waitComment.do ")
    suspend fun getWaitCommentList() : BaseResp<Pagination<Review>>

    /**
     * type defaults to 1.
     */
    @GET("/linkman/linkman/findByUserId.do")
    suspend fun findByUserId(@Query("type")type:Int = 1): BaseResp<List<Linkman>>

    /**
     * Parameterless GET returning LorlaToOptionVo.
     */
    @GET("/checkup/wx/catalog/getLorlaToOption.do")
    suspend fun getLorlaToOption():BaseResp<LorlaToOptionVo>

    /**
     * Offset, limit and regionCode are all required. For example, (0, 10, "310100") gives the
     * first ten announcements for that region code.
     */
    @GET("/base/app/announcement/page.do")
    suspend fun getAnnouncementPage(
        @Query("offset")offset:Int,
        @Query("limit")limit:Int,
        @Query("regionCode")regionCode: String
    ):BaseResp<Pagination<AnnouncementVo>>

    /**
     * Parameterless Boolean check.
     */
    @GET("/seckill/seckill/uncompletedSub.do")
    suspend fun getUncompletedSub():BaseResp<Boolean>

    /**
     * Map-driven GET with an untyped result.
     */
    @GET("/ncov/h5/subscribe/submitCollection.do")
    suspend fun submitCollection(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Any>

    /**
     * Relative path with a map body.
     */
    @POST("app-notification/appNotificationSurface/app/deleteByType.do")
    suspend fun deleteByType(@Body requ : Map<String , @JvmSuppressWildcards Any>):BaseResp<Boolean>

    /**
     * Pages by pageNumber rather than offset, so the second page of 10 is pageNumber=2 with
     * limit=10 only if the server counts pages from 1. This interface does not fix that base.
     */
    @GET("/register-recommend/product/getRecommend.do")
    suspend fun getRecommend(@Query("vaccCode")vaccCode:String, @Query("pageNumber")pageNumber:Int,
                             @Query("limit")limit:Int,@Query("regionCode")regionCode:String):BaseResp<Pagination<RecommendProductVo>>

    @GET("passport/user/findLoginUserByKey.do")
    suspend fun findLoginUserByKey(
        @Query("key") key: String,
        @Query("isNeedVisitor") isNeedVisitor: Boolean = false
    ): BaseResp<UserVo>

    /**
     * The static header sets a JSON Content-Type for the converted VipPayPreRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/wx/memberSubscribe/prePay.do")
    suspend fun memPay(@Body requ : VipPayPreRequest):BaseResp<PrePayResponse>

    /**
     * Map<String, String> body, with no wildcard annotation needed because String is final.
     */
    @POST("/coupon/cp/h/receive.do")
    suspend fun getReceiveCoupon(@Body params: Map<String, String> ):BaseResp<Any>

    /**
     * SubRecommendReq is also the body of getRecommendCU and getRecommendVcc, and each of the
     * three decodes a different result type.
     */
    @POST("/recommend/subscribe-recommend/getRecommendISP.do")
    suspend fun getRecommendISP(@Body requ:SubRecommendReq) : BaseResp<List<SubRaldeFenBeanVo>>

    /**
     * Parameterless list of RegisterActivityVo.
     */
    @GET("/seckill/app/registerActivity/get.do")
    suspend fun getRegisterActivityGet() : BaseResp<List<RegisterActivityVo>>

    /**
     * Returns the value as a Long.
     */
    @GET("/seckill/seckill/now2.do")
    suspend fun getSeckillNow2() : BaseResp<Long>

    // 是否注册过
    @GET("/seckill/app/registerActivity/hasRegister.do")
    suspend fun getHasRegisterActivityRe(@Query("regionCode")regionCode:String):BaseResp<Boolean>

    // seckill detail
    @GET("/seckill/seckill/detail.do")
    suspend fun seckillHome(@Query("id")id:Long):BaseResp<SeckillDetailVo>

    /**
     * Shares id and sid with subscribeDays and adds a day string. The day is sent verbatim, so its
     * format must match what the server expects.
     */
    @GET("/seckill/seckill/dayTimes.do")
    suspend fun getDayTimes(@Query("id")id:Long,@Query("sid") sid:Long,@Query("day")day:String):BaseResp<List<SubscribeDayTimesVo>>

    /**
     * Takes the id and sid pair and returns SubscribeDayVo entries.
     */
    @GET("/seckill/seckill/subscribeDays.do")
    suspend fun subscribeDays(@Query("id")id:Long,@Query("sid") sid:Long):BaseResp<List<SubscribeDayVo>>

    /**
     * Bodiless POST taking the same id, sid and day as getDayTimes plus wid, and returning a Long.
     */
    @POST("/seckill/seckill/submitDateTime.do")
    suspend fun submitDateTime(@Query("id")id:Long,@Query("sid") sid:Long,@Query("day")day:String,@Query("wid")wid:Long):BaseResp<Long>

    /**
     * The value named accessToken is sent in the ecc-hs header, not in the query, alongside the
     * SecKillSubBody body.
     */
    @POST("/seckill/seckill/app/subscribe.do")
    suspend fun confirmSubscribe(@Header("ecc-hs")accessToken:String,@Body seckill:SecKillSubBody):BaseResp<Long>


    /**
     * Bodiless POST with a query map. AddOrderResp is shared with addSubscribeDate,
     * checkupSubscribeAdd and addSubscribeV2.
     */
    @POST("/inspection/wx/subscribe/add.do")
    suspend fun subscribe(@QueryMap map: Map<String, @JvmSuppressWildcards Any>):BaseResp<AddOrderResp>

    /**
     * Same query-map POST shape as subscribe, returning UpdateCheckUpSubscribeVo.
     */
    @POST("/inspection/wx/subscribe/update.do")
    suspend fun inspectionUpDate(@QueryMap map: Map<String, @JvmSuppressWildcards Any>):BaseResp<UpdateCheckUpSubscribeVo>

    /**
     * Relative path. Unlike subscribe, the map here is sent as a body.
     */
    @POST("subscribe/subscribe/addSubscribeDate.do")
    suspend fun addSubscribeDate(@Body reqParams: Map<String,@JvmSuppressWildcards Any>):BaseResp<AddOrderResp>
    /**
     * Offset and limit paging returning DepartmentVo pages.
     */
    @GET("/recommend/userCollect/getDepartmentCollects.do")
    suspend fun getDepartmentCollects(@Query("limit")limit:Int,
    @Query("offset")offset:Int):BaseResp<Pagination<DepartmentVo>>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/recommend/userCollect/addDepartmentCollect.do")

    suspend fun addDepartmentCollect(@Query("item")item:String):BaseResp<Boolean>
    /**
     * Takes the same item string as addDepartmentCollect and isDepartmentCollected, sent as a
     * query value with a form Content-Type on a bodiless POST.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/recommend/userCollect/cancelDepartmentCollect.do")
    suspend fun cancelDepartmentCollect(@Query("item")item: String):BaseResp<Boolean>
    /**
     * Boolean membership check keyed by the same item string.
     */
    @GET("/recommend/userCollect/isDepartmentCollected.do")
    suspend fun isDepartmentCollected(@Query("item")item: String):BaseResp<Boolean>
    /**
     * Returns paginated Review from a ProductCommentReq body.
     */
    @POST("/comment/productComment/commentItem.do")
    suspend fun commentItem(@Body reqParams: ProductCommentReq):BaseResp<Pagination<Review>>
    /**
     * Map<String, Int> body, again needing no wildcard annotation.
     */
    @POST("/comment/productComment/hdComment.do")
    suspend fun commentHpdComment(@Body reqParams: Map<String,Int>):BaseResp<Pagination<Review>>
    /**
     * A GET that takes a wish Int and returns an untyped result.
     */
    @GET("/comment/commentWish/saveCommentWish.do")
    suspend fun getFilterComment(@Query("wish")wish:Int):BaseResp<Any>
    /**
     * ReviewListReq is sent as the body, and the result is paginated Review.
     */
    @POST("/comment/productComment/commentList.do")
    suspend fun commentList(@Body reqParams: ReviewListReq):BaseResp<Pagination<Review>>
    /**
     * ReviewReq is sent as the body, and the payload is untyped.
     */
    @POST("/comment/productComment/saveComment.do")
    suspend fun writeReview(@Body requ: ReviewReq):BaseResp<Any>
    /**
     * subId and businessType are both required.
     */
    @GET("/comment/productComment/commentProof.do")
    suspend fun getCommentProof(@Query("subId")subId:Long,@Query("businessType")businessType:Int):BaseResp<Boolean>
    /**
     * ReviewDeleteReq is sent as the body, and the payload is untyped.
     */
    @POST("/comment/productComment/wxAppRemove.do")
    suspend fun wxAppRemove(@Body requ:ReviewDeleteReq):BaseResp<Any>
    /**
     * Returns a Double rather than a Boolean, unlike checkupSubscribeConfirm.
     */
    @POST("/inspection/wx/subscribe/confirm.do")
    suspend fun confirm(@Query("subscribeId")subscribeId:Long):BaseResp<Double>
    /**
     * goodsId and businessType select a single CouponDialogPopVoPa. getMyCoupon takes the same
     * pair but returns a list.
     */
    @GET("/coupon/cp/wxApp/myUsableCoupon.do")
    suspend fun myUsableCoupon(@Query("goodsId")goodsId:Long,@Query("businessType")businessType:Int):BaseResp<CouponDialogPopVoPa>
    /**
     * Same query pair as myUsableCoupon, decoded as a list of CouponAbleVo.
     */
    @GET("/coupon/cp/wxApp/myCoupon.do")
    suspend fun getMyCoupon(@Query("goodsId")goodsId:Long,@Query("businessType")businessType:Int):BaseResp<List<CouponAbleVo>>

    /**
     * Returns RegisterSuccessShowDialogVo for a registerDetailId.
     */
    @GET("/register/register/regBriefAfterSub.do")
    suspend fun regBriefAfterSub(@Query("registerDetailId")registerDetailId:Long):BaseResp<RegisterSuccessShowDialogVo>

    // 撤销预约
    @POST("/inspection/wx/subscribe/delete.do")
    suspend fun inspectionDelete(@QueryMap params: Map<String,@JvmSuppressWildcards Any>):BaseResp<Long>
    /**
     * Returns CheckUpSubscribeVo, the same type as getCheckUpSubsribeDetail, from the inspection
     * path.
     */
    @GET("/inspection/wx/subscribe/detail.do")
    suspend fun getInspectSubDetail(@Query("subscribeId") subscribeId : Long):BaseResp<CheckUpSubscribeVo>

    /**
     * Relative path returning a Long. The order-side updateResidueTimes returns an Int.
     */
    @GET("inspection/wx/subscribe/updateResidueTimes.do")
    suspend fun inspectionSubUpdateResidueTimes(@Query("subscribeId")subscribeId: Long):BaseResp<Long>

    /**
     * registerId and registerType together select one InspectionRegisterDetail.
     */
    @GET("/inspection/wx/register/detail.do")
    suspend fun getRegisterInfo(@Query("registerId") registerId: Long, @Query("registerType") registerType: Int) : BaseResp<InspectionRegisterDetail>

    @GET("/inspection/wx/subscribe/pageList.do")
    suspend
    /**
     * Paging and filters come from the forms map.
     */
    fun getInspectionSubscribePageList(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<InspectionSubscribeDetail>>

    @GET("/inspection/wx/register/pageList.do")
    suspend
    /**
     * Map-driven paging of InspectionRegisterDetail.
     */
    fun getInspectionRegisterPageList(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<InspectionRegisterDetail>>

    @POST("/inspection/wx/region/register/cancel.do")
    suspend
    /**
     * Bodiless POST with the forms map in the query.
     */
    fun regionRegisterCancel(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<Boolean>

    /**
     * Same query-map POST shape as regionRegisterCancel.
     */
    @POST("/inspection/wx/region/register/add.do")
    suspend fun addRegionRegister(
        @QueryMap forms: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Boolean>
    @POST("/inspection/wx/product/register/add.do")
    suspend
    /**
     * Unlike the region register calls, the map is sent as a body, and the result is a String.
     */
    fun prodcuctRegisterAdd(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResp<String>

    @POST("/inspection/wx/product/register/cancel.do")
    suspend
    /**
     * Body-map counterpart of prodcuctRegisterAdd, returning a Boolean.
     */
    fun prodcuctRegisterCancel(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResp<Boolean>

    @POST("/recommend/subscribe-recommend/getRecommendCU.do")
    suspend
    /**
     * Same SubRecommendReq body as getRecommendISP, decoded into DepartmentProductListRow items.
     */
    fun getRecommendCU(@Body requ: SubRecommendReq): BaseResp<List<DepartmentProductListRow>>

    @POST("/recommend/subscribe-recommend/getRecommendDV.do")
    suspend
        /**
         * Same body type again, decoded into DepartmentVo items.
         */
        fun getRecommendVcc(@Body requ: SubRecommendReq): BaseResp<List<DepartmentVo>>

    @GET("/checkup/wx/checkupSubscribe/departmentProductWorkTimes.do")
    suspend
    /**
     * Returns CheckUpWorkTime, the type shared by the other product work-time calls.
     */
    fun checkupSubDepartmentProductWorkTimes(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>):BaseResp<CheckUpWorkTime>
    /**
     * Inspection-path version of the 4UpDate work-time lookup, with the map parameter named param.
     */
    @GET("/inspection/wx/departmentProductWorkTimes4UpDate.do")
    suspend
    /**
     * Takes the same map and returns the same CheckUpWorkTime.
     */
    fun inspectionDepartmentProductWorkTimes4UpDate(@QueryMap param: Map<String, @JvmSuppressWildcards Any>): BaseResp<CheckUpWorkTime>

    @GET("/checkup/wx/checkupSubscribe/departmentProductWorkTimes4UpDate.do")
    suspend
    /**
     * Checkup-path twin of inspectionDepartmentProductWorkTimes4UpDate.
     */
    fun departmentProductWorkTimes4UpDate(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<CheckUpWorkTime>

    /**
     * Returns a raw Map<String, String> instead of a typed object. Each of the calendar lookups
     * here has a 4UpDate counterpart with the same parameters and result type.
     */
    @GET("/inspection/insp/calendar/v2/findSubscribeAmountByDaysV3.do")
    suspend fun findInspSubscribeAmountByDaysV3(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Map<String, String>>

    /**
     * 4UpDate counterpart of findInspSubscribeAmountByDaysV3.
     */
    @GET("/inspection/insp/calendar/v2/findSubscribeAmountByDays4UpDateV3.do")
    suspend fun findInspSubscribeAmountByDays4UpDateV3(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Map<String, String>>

    /**
     * Checkup-path version of the calendar amount lookup.
     */
    @GET("/checkup/chkup/calendar/v2/findSubscribeAmountByDaysV3.do")
    suspend fun findSubscribeAmountByDaysV3(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Map<String, String>>

    /**
     * 4UpDate counterpart under the checkup path.
     */
    @GET("/checkup/chkup/calendar/v2/findSubscribeAmountByDays4UpDateV3.do")
    suspend fun findSubscribeAmountByDays4UpDateV3(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<Map<String, String>>

    /**
     * Relative path. It returns the same LinkmanShardData as the subscribe-path and
     * inspection-path lookups.
     */
    @GET("checkup/wx/checkupSubscribe/getLinkmanShardDetailById.do")
    suspend fun getSubLinkmanShardDetails(@Query("id") id:Long):BaseResp<LinkmanShardData>
    /**
     * Bodiless POST with id and type in the query.
     */
    @POST("/checkup/wx/checkupSubscribe/confirm.do")
    suspend fun checkupSubscribeConfirm(@Query("id") id:Long,@Query("type") type:Int):BaseResp<Boolean>
    /**
     * Checkup counterpart of prePay, with minaId likewise defaulting to 0.
     */
    @POST("/checkup/wx/checkupSubscribe/prePay.do")
    suspend fun checkUpprePay(@Query("id")id:Long,@Query("paymentType") paymentType:Int,@Query("minaId") minaId:Long = 0L):BaseResp<PrePayResponse>
    @GET("/checkup/wx/checkupSubscribe/checkWeChatPayResult.do")
    suspend
    /**
     * Checkup counterpart of checkWeChatPayResult.
     */
    fun getPayCheckRe(@Query("subId") subId : Long):BaseResp<Boolean>

    @GET("/inspection/wx/departmentProductWorkTimes.do")
    suspend fun inspectionDepartmentProductWorkTimes(@QueryMap map: MutableMap<String, Any>): BaseResp<CheckUpWorkTime>

    @GET("/inspection/wx/productHomePage.do")
    suspend
    /**
     * Map-driven paging of ProductHomePageResp.
     */
    fun productHomePage(@QueryMap forms: Map<String,  @JvmSuppressWildcards Any>): BaseResp<Pagination<ProductHomePageResp>>

    /**
     * The Kotlin parameter is named depeCode, but only the annotation's depaCode key reaches the
     * wire.
     */
    @GET("inspection/wx/getCanSubscribeRegisterProduct.do")
    suspend fun getCanSubscribeRegisterProduct(@Query("depaCode")depeCode:String):BaseResp<List<CanSubscribeRegisterProductVo>>

    @GET("/inspection/wx/getLinkmanShardDetailById.do")
    suspend
    /**
     * Inspection-path LinkmanShardData lookup by id.
     */
    fun getLinkmanShardDetailById(@Query("id") id: Long): BaseResp<LinkmanShardData>

    @GET("/inspection/wx/getDepartmentProductDetail.do")
    suspend
    /**
     * needActiveStatus defaults to 1, so a call with only productId still sends
     * needActiveStatus=1.
     */
    fun getDepartmentProductDetail(@Query("productId")productId:Long,
    @Query("needActiveStatus")needActiveStatus:Int = 1):BaseResp<DepartmentProductListRow>
    @GET("/checkup/wx/checkupProduct/getProductListByDepaCodeV1.do")
    suspend
        /**
         * Map-driven paging of Row.
         */
        fun getProductListByDepaCodeV1(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<Row>>
    @GET("/subscribe/subscribe/linkman/getLinkmanWithError.do")
    suspend
        /**
         * Returns Linkman entries for a departmentVaccineId.
         */
        fun getLinkmanWithError(@Query("departmentVaccineId") departmentVaccineId: Long): BaseResp<List<Linkman>>

    @GET("/content/encyclopaedia/index.do")
    suspend
        /**
         * regionCode is required, while platForm and type default to 2 and 1. A call with only
         * "310100" sends ?regionCode=310100&platForm=2&type=1.
         */
        fun WikiIndex(
            @Query("regionCode") regionCode: String,
            @Query("platForm") platForm: Int = 2,
            @Query("type") type: Int = 1
        ): BaseResp<EncyclopaediaIndexVo>

    @GET("/content/encyclopaedia/keywordsSearch.do")
    suspend
    /**
     * A single keywords string selects one EncyclopaediaVo.
     */
    fun encyclopaediKeywordsSearch(@Query("keywords")keywords : String):BaseResp<EncyclopaediaVo>

    /**
     * publishEnd defaults to 2 alongside the required subscribeId.
     */
    @GET("/vaccine/vaccineArticle/findVaccinations.do")
    suspend fun findVaccinations(@Query("subscribeId") subscribeId: Long, @Query("publishEnd") publishEnd: Int = 2) : BaseResp<VipVaccination>

    /**
     * platform here is an Int defaulting to 20, whereas getpayWays takes platform as the String
     * "Android".
     */
    @GET("/recommend/help-choose-vaccine/configs.do")
    suspend fun getHelpChooseVaccineConfigs(@Query("platform")platform : Int = 20):BaseResp<List<String>>

    /**
     * Returns the value as a Long.
     */
    @GET("/vaccine-lottery/vaccineLottery/now2.do")
    suspend fun getLotteryNow2():BaseResp<Long>

    /**
     * Returns a LotteryDetail by id.
     */
    @GET("/vaccine-lottery/vaccineLottery/detail.do")
    suspend fun lotteryDetail(@Query("id") id : Long):BaseResp<LotteryDetail>

    /**
     * Returns LotteryDetail, the same type as lotteryDetail, from a RegisterRequest body.
     */
    @POST("/vaccine-lottery/vaccineLottery/register.do")
    suspend fun lotteryRegister(@Body requ: RegisterRequest):BaseResp<LotteryDetail>

    /**
     * Returns every LotteryItem for a regionCode, with no paging.
     */
    @GET("/vaccine-lottery/vaccineLottery/list.do")
    suspend fun vaccineLotteryList(@Query("regionCode")regionCode:String):BaseResp<List<LotteryItem>>

    /**
     * limit defaults to 10, so getVaccineLotteryWinList(5, 20) sends
     * ?lotteryId=5&offset=20&limit=10.
     */
    @GET("/vaccine-lottery/vaccineLottery/winnerList.do")
    suspend fun getVaccineLotteryWinList(
        @Query("lotteryId")lotteryId : Long,
        @Query("offset")offset : Int,
        @Query("limit")limit : Int = 10
    ): BaseResp<Pagination<LotteryWinItem>>
    /**
     * Offset paging with the same default limit of 10, with no lottery id.
     */
    @GET("/vaccine-lottery/vaccineLottery/myList.do")
    suspend fun myListVaccineLottery(

        @Query("offset")offset : Int,
        @Query("limit")limit : Int = 10
    ): BaseResp<Pagination<MyLotteryItem>>

    /**
     * Checkup-path counterpart of recallRefundApply, returning a Long.
     */
    @GET("/checkup/wx/checkupSubscribe/recallRefundApply.do")
    suspend fun checkRecallApply(@Query("subId")subId: Long):BaseResp<Long>

    /**
     * CancelRequest is sent as the body, and the payload is untyped.
     */
    @POST("/vaccine-lottery/vaccineLottery/register-cancel.do")
    suspend fun lotteryRegisterCancel(@Body requ: CancelRequest):BaseResp<Any>

    /**
     * Query-map POST returning UpdateCheckUpSubscribeVo, the same type as inspectionUpDate.
     */
    @POST("/checkup/wx/checkupSubscribe/update.do")
    suspend fun checkUpSubscribeUpDate(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<UpdateCheckUpSubscribeVo>

    /**
     * Form Content-Type on a bodiless POST whose map goes into the query, mirroring
     * cancelInspectionSubscribe.
     */
    @POST("/checkup/wx/checkupSubscribe/cancel.do")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun checkUpSubscribeCancel(
        @QueryMap forms: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CheckUpSubscribeCancelVo>

    /**
     * Query-map POST returning AddOrderResp.
     */
    @POST("/checkup/wx/checkupSubscribe/add.do")
    suspend fun checkupSubscribeAdd(
        @QueryMap forms: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<AddOrderResp>

    /**
     * Returns the same CheckUpSubscribeVo as getInspectSubDetail, from the checkup path.
     */
    @GET("/checkup/wx/checkupSubscribe/detail.do")
    suspend fun getCheckUpSubsribeDetail(
        @Query("subscribeId") subscribeId: Long
    ): BaseResp<CheckUpSubscribeVo>

    /**
     * Map-driven paging of CheckUpSubscribeVo.
     */
    @GET("/checkup/wx/checkupSubscribe/pageList.do")
    suspend fun getPageList(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<CheckUpSubscribeVo>>

    /**
     * Returns every SeckillHomeVo for a regionCode, with no paging.
     */
    @GET("/seckill/seckill/list.do")
    suspend fun getSecKillList(
        @Query("regionCode")regionCode: String
    ): BaseResp<List<SeckillHomeVo>>

    /**
     * Returns the nested HomeHeader2.CatalogVo, which is a different type from the top-level
     * CatalogVo imported for other calls.
     */
    @GET("/base/catalog/list.do")
    suspend fun catalogList():BaseResp<List<HomeHeader2.CatalogVo>>

    @GET("/hospital-page/hp/wx/homeV2.do")
    suspend
        /**
         * platform defaults to null and is then omitted, while hphCount defaults to 3. A call with
         * only "D1" sends ?depaCode=D1&hphCount=3.
         */
        fun getHPHome(
            @Query("depaCode") depaCode: String,
            @Query("hphCount") hphCount: Int = 3,
            @Query("platform") platform: String? = null,
        ): BaseResp<HPHomeV2Vo>

    /**
     * Map-driven paging of DepartmentVo.
     */
    @GET("/base/department/getHpvDepartments.do")
    suspend fun hpvDepartment(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<DepartmentVo>>

    /**
     * Returns an untyped payload for one departmentVaccineId.
     */
    @GET("/subscribe/subscribe/isAppointmentTime.do")
    suspend fun isAppointmentTime(
        @Query("departmentVaccineId")departmentVaccineId:Long
    ):BaseResp<Any>

    /**
     * isIndex is an Int flag.
     */
    @GET("/home/wx/v2/home/guidePopUp.do")
    suspend fun getGuidePopUp(@Query("isIndex")isIndex:Int):BaseResp<GuidePopUpResp>



    /**
     * Map-driven GET returning WorkTime, like the department work-time calls.
     */
    @GET("/order/subscribe/departmentWorkTimes24UpDate.do")
    suspend fun departmentWorkTimes24UpDate(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):BaseResp<WorkTime>

    /**
     * id and depaCode are both required.
     */
    @GET("/subscribe/subscribe/check-reached-max-registration-num.do")
    suspend fun checkReachedMaxRegistrationNum(
        @Query("id") id: Long,
        @Query("depaCode") depaCode: String
    ): BaseResp<ReachedMaxRegistrationNum>

    /**
     * Relative path returning a String.
     */
    @GET("passport/user/checkDownloadUserInfo.do")
    suspend fun passportUserCheckDownloadUserInfo():BaseResp<String>



    /**
     * subId is appended first, then every map entry in order. A map that also holds "subId"
     * therefore sends the key twice, because Retrofit appends rather than replaces.
     */
    @GET("/order/subscribe/check/overAge.do")
    suspend fun getOverAgeCheck(
        @Query("subId")subId:Long,
        @QueryMap forms: Map<String, @JvmSuppressWildcards Any>
    ):BaseResp<Any>

    /**
     * Map-driven paging of SubscribeVo.
     */
    @GET("/order/subscribe/pageList.do")
    suspend fun orderSubscribePageList(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<SubscribeVo>>

    /**
     * Map-driven GET that returns a list of VaccineVo, the same element type getDepartmentVaccine
     * returns singly.
     */
    @GET("/base/department/vaccines.do")
    suspend fun getDepartmentVaccines(@QueryMap param: Map<String, @JvmSuppressWildcards Any>):BaseResp<List<VaccineVo>>

    /**
     * Both parameters are defaulted, so a bare call sends ?id=0&showOthers=true, with the Boolean
     * written as text.
     */
    @GET("/base/departmentVaccine/item.do")
    suspend fun getDepartmentVaccineItem(
        @Query("id") id: Long = 0,
        @Query("showOthers") showOthers: Boolean = true
    ): BaseResp<VaccineItem>

    /**
     * Takes only cityCode and returns HomeHeader2, the same as getCvsScmbHome.
     */
    @GET("/home/app/v2/cvs/home/home.do")
    suspend fun getCvsHome(@Query("cityCode") cityCode: String): BaseResp<HomeHeader2>

    /**
     * Same signature and result type as getCvsHome, on the scmb path.
     */
    @GET("/home/app/v2/home/scmb/home.do")
    suspend fun getCvsScmbHome(@Query("cityCode") cityCode: String): BaseResp<HomeHeader2>

    /**
     * All four values are required. isNew is an Int flag rather than a Boolean.
     */
    @GET("/home/app/v2/home/homePopUpV3.do")
    suspend fun homePopUp(
        @Query("cityCode") cityCode: String,
        @Query("deviceId") deviceId: String,
        @Query("schema") schema: String,
        @Query("isNew") isNew: Int
    ): BaseResp<List<HomeAdVo>>

    /**
     * Relative bodiless POST with no inputs.
     */
    @POST("app-notification/appNotificationSurface/app/deleteAllServiceMessage.do")
    suspend fun deleteAllServiceMessage(): BaseResp<Boolean>

    /**
     * Returns the Topic list for a circleId.
     */
    @GET("/ugc-api/circle/expose-topics-under-circle.do")
    suspend fun exposeTopicsUnderCircle(@Query("circleId")circleId:Long):BaseResp<List<Topic>>

    // 删除数据
    @POST("app-notification/appNotification/app/deleteServiceMessage.do")
    suspend
    /**
     * Relative path taking a map body.
     */
    fun deleteServiceMessage(@Body form: Map<String, @JvmSuppressWildcards Any>): BaseResp<Boolean>

    @GET("passport/user/sendEmail.do")
    suspend
    /**
     * A GET carrying the email, validateCode and platform as query values.
     */
    fun sendEmail(
        @Query("email") email: String,
        @Query("validateCode") validateCode: String,
        @Query("platform") platform: String
    ): BaseResp<Boolean>

    @GET("/ugc-api/circle/category-topics.do")
    suspend
        /**
         * Parameterless list of CategoryFullResp.
         */
        fun getCategoryTopics(): BaseResp<List<CategoryFullResp>>

    @GET("/recommend/feedback/reply-message.do")
    suspend
        /**
         * Returns AppNotificationDTO, the same type as getAppNotificationDetail, keyed by a String
         * id.
         */
        fun getReplyMessage(
            @Query("id") id: String
        ): BaseResp<AppNotificationDTO>

    /**
     * Returns ScienceOutreachVo items for a depaCode.
     */
    @GET("/hospital-page/hp/wx/depa-home-page.do")
    suspend fun depaHomePage(@Query("depaCode")depaCode:String):BaseResp<List<ScienceOutreachVo>>

    /**
     * UpdateAppInfoRe is sent as the body, and the payload is untyped.
     */
    @POST("/passport/user/app/updateUserAppInfo.do")
    suspend fun updateUserAppInfo(@Body requ : UpdateAppInfoRe):BaseResp<Any>

    /**
     * Writes an UpdateMsgConfigReq body. msgConfigGet reads the settings back as a list of Config.
     */
    @POST("/passport/msg/config/update.do")
    suspend fun msgConfigUpdate(
        @Body requ : UpdateMsgConfigReq
    ):BaseResp<Any>

    /**
     * Takes no parameters.
     */
    @GET("/passport/msg/config/get.do")
    suspend fun msgConfigGet(

    ):BaseResp<List<Config>>

    /**
     * The Advice body is sent, and a String is returned.
     */
    @POST("/passport/feedback/app/add.do")
    suspend fun doSubmit(@Body advice: Advice):BaseResp<String>

    /**
     * Parameterless list of ShowCatalog.
     */
    @GET("/checkup/wx/catalog/getIsShowCatalogList.do")
    suspend fun checkupIsShowCatalogList():BaseResp<List<ShowCatalog>>

    /**
     * Returns a String with no inputs.
     */
    @GET("/oauth2-open/oauth2/ym2sdr/authorize.do")
    suspend fun authorizeURL():BaseResp<String>

    /**
     * Map-driven paging of RegisterDetailVo.
     */
    @GET("/register/register/myRegisterList.do")
    suspend fun getMyRegisterList(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<RegisterDetailVo>>

    /**
     * Map<String, String> body returning a Long.
     */
    @POST("/register/register/subscibeV2.do")
    suspend fun subscibeV2(@Body params: Map<String, String>): BaseResp<Long>

    @GET("/passport/prizeBag/list.do")
    suspend fun prizeBagList(@QueryMap forms: Map<String, @JvmSuppressWildcards Any>):BaseResp<Pagination<NewUserListItemVo>>

    /**
     * isHasSurvey, getSurveyDetail and saveSurvey are a trio: the first two are keyed by
     * departmentVaccineId, and saveSurvey posts a SurveyAnswer body.
     */
    @GET("/survey/v1/isHasSurvey.do")
    suspend fun isHasSurvey(@Query("departmentVaccineId") departmentVaccineId: Long): BaseResp<Boolean>

    /**
     * Returns a SurveyDetail for the same departmentVaccineId as isHasSurvey.
     */
    @GET("/survey/v1/detail.do")
    suspend fun getSurveyDetail(@Query("departmentVaccineId") departmentVaccineId: Long): BaseResp<SurveyDetail>

    /**
     * The static header sets a JSON Content-Type for the SurveyAnswer body.
     */
    @Headers("Content-Type: application/json")
    @POST("/survey/v1/save.do")
    suspend fun saveSurvey(
        @Body body: SurveyAnswer
    ): BaseResp<Boolean>

    /**
     * Unlike getAds, productId is a non-null String defaulting to "", so it is always sent, as
     * productId= when left at the default.
     */
    @GET("advertisement/v2/ad/getAdsForUser.do")
    suspend fun getAdsForUser(@Query("adPosition")adPosition:Int,
    @Query("cityCode")cityCode: String,
    @Query("vaccineCode")vaccineCode: String = "",
    @Query("productId")productId: String = ""):BaseResp<List<AdVo>>

    /**
     * Relative path keyed by id, with an untyped result.
     */
    @GET("department/department/syncDepartmentVaccineSort.do")
    suspend fun syncDepartmentVaccineSort(@Query("id")id:Long):BaseResp<Any>

    /**
     * Relative path returning a DepartmentVo for the same id that syncDepartmentVaccineSort takes.
     */
    @GET("department/department/findDepartmentVaccineSort.do")
    suspend fun findDepartmentVaccineSort(@Query("id")id:Long):BaseResp<DepartmentVo>


    /**
     * Returns ChooseVaccineKeywords items for a partial name.
     */
    @GET("/search/homeSearch/findAssociativeWords.do")
    suspend fun getFindAssociativeWords(@Query("name")name:String):BaseResp<List<ChooseVaccineKeywords>>

    /**
     * Relative path returning an Int for an id and linkmanId pair.
     */
    @GET("order/subscribe/checkSubscribeLinkman.do")
    suspend fun checkSubscribeLinkman(
        @Query("id") id: Long,
        @Query("linkmanId") linkmanId: Long
    ): BaseResp<Int>

    /**
     * Parameterless GET returning EncryptionResp.
     */
    @GET("/passport/v1/app/login/initClient.do")
    suspend fun initClient(): BaseResp<EncryptionResp>

    /**
     * Bodiless POST with a query map, returning a Long.
     */
    @POST("/register/register/reSubscibe.do")
    suspend fun reSubscibe(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Long>

    /**
     * RegisterActivityVo is also the body of openRegisterActivity and deleteRegisterActivity. This
     * call returns an Int, while the other two return a Boolean.
     */
    @POST("/seckill/app/registerActivity/saveOrUpdate.do")
    suspend fun saveOrUpdateRegisterActivity(@Body requ: RegisterActivityVo): BaseResp<Int>

    /**
     * Same body type as saveOrUpdateRegisterActivity, returning a Boolean.
     */
    @POST("/seckill/app/registerActivity/open.do")
    suspend fun openRegisterActivity(@Body requ: RegisterActivityVo): BaseResp<Boolean>

    /**
     * Same body type again, returning a Boolean.
     */
    @POST("/seckill/app/registerActivity/delete.do")
    suspend fun deleteRegisterActivity(@Body requ: RegisterActivityVo): BaseResp<Boolean>

    /**
     * Vaccine-path version of the calendar amount lookup, returning the same raw string map.
     */
    @GET("/subscribe/vacc/calendar/v2/findSubscribeAmountByDaysV3.do")
    suspend fun findVaccSubscribeAmountByDaysV3(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Map<String, String>>

    /**
     * 4UpDate counterpart of findVaccSubscribeAmountByDaysV3.
     */
    @GET("/subscribe/vacc/calendar/v2/findSubscribeAmountByDays4UpDateV3.do")
    suspend fun findVaccSubscribeAmountByDays4UpDateV3(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Map<String, String>>

    /**
     * The announcement id is a String here, while the list call pages with offset and limit.
     */
    @GET("/base/app/announcement/detail.do")
    suspend fun getAnnouncementDetail(@Query("id") id: String): BaseResp<AnnouncementVo>

    /**
     * Returns a Long for a seckill id.
     */
    @GET("/seckill/seckill/log.do")
    suspend fun seckillLog(@Query("id") id: Long): BaseResp<Long>

    /**
     * Returns Tag items for a depaCode.
     */
    @GET("/department/client/departmentTag/depaBusinessTags.do")
    suspend fun getDepaBusinessTags(@Query("depaCode") depaCode: String): BaseResp<List<Tag>>

    /**
     * The defaulted platform comes first, so a positional Kotlin call must pass it. Otherwise
     * subscribeId and businessType have to be named. The result is a list of Int codes.
     */
    @GET("/payment/payment/payWays.do")
    suspend fun getpayWays(
        @Query("platform") platform: String = "Android",
        @Query("subscribeId") subscribeId: Long,
        @Query("businessType") businessType: Int
    ): BaseResp<List<Int>>

    /**
     * Returns a CheckStockVo for an id.
     */
    @GET("/seckill/seckill/checkstock2.do")
    suspend fun checkStock(@Query("id") id: Long): BaseResp<CheckStockVo>

    /**
     * Keyed by depaCode, sharing its result type with getIspPop.
     */
    @GET("/checkup/wx/checkupProduct/getVaccinePop.do")
    suspend fun getCheckupVaccinePop(@Query("depaCode") depaCode: String): BaseResp<VaccinCancerSuccessPopVo>

    /**
     * The map travels as a body, and the result is AddOrderResp.
     */
    @POST("/subscribe/subscribe/addV2.do")
    suspend fun addSubscribeV2(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<AddOrderResp>

    /**
     * Relative path with a Map<String, String> body.
     */
    @POST("external-usual/advertisement/first-activate-check.do")
    suspend fun firstActivateCheck(@Body params: Map<String, String>): BaseResp<ADActivateBeen>

    /**
     * Checkup counterpart of removeOrderSubscribe.
     */
    @POST("/checkup/wx/checkupSubscribe/remove.do")
    suspend fun removeCheckupSubscribe(@Query("id") id: Long): BaseResp<Boolean>

    /**
     * Bodiless POST keyed by registerDetailId.
     */
    @POST("/register/register/delete.do")
    suspend fun deleteRegister(@Query("registerDetailId") registerDetailId: Long): BaseResp<Boolean>

    /**
     * The explicit id and type come first, and the map entries follow them in the query. Duplicate
     * keys in the map are appended, not merged.
     */
    @POST("/order/subscribe/confirmSubscribe.do")
    suspend fun confirmOrderSubscribe(
        @Query("id") id: Long,
        @Query("type") type: Int,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Boolean>

    /**
     * Same Map<String, Long> body style as calCouponsSubPrice, returning the type used by
     * getMemberSubscribePrice.
     */
    @POST("/checkup/wx/checkupSubscribe/getPrice.do")
    suspend fun getCheckupSubscribePrice(@Body params: Map<String, Long>): BaseResp<CalCouponsCheckupSubPriceVo>

    /**
     * Returns a Boolean, whereas needCommentAlert returns an Int.
     */
    @GET("/passport/user/commentAlert.do")
    suspend fun commentAlert(): BaseResp<Boolean>

    /**
     * position, deviceId and schema are all required.
     */
    @GET("/home/app/v2/home/newUserGuidePopUp.do")
    suspend fun getNewUserGuidePopUp(
        @Query("position") position: Int,
        @Query("deviceId") deviceId: String,
        @Query("schema") schema: String
    ): BaseResp<NewUserGuidePopUpResp>

    /**
     * Bodiless POST with no inputs and an untyped result.
     */
    @POST("/home/wx/v2/home/notNeed.do")
    suspend fun notNeed(): BaseResp<Any>

    /**
     * The caller's version string is sent verbatim as a query value.
     */
    @GET("/passport/app/version/latest.do")
    suspend fun update(@Query("version") version: String): BaseResp<AppUpdateResp>

    /**
     * Requires both the numeric id and the vaccineCode.
     */
    @GET("/seckill/seckill/need-member-pop.do")
    suspend fun needMemberPop(
        @Query("id") id: Long,
        @Query("vaccineCode") vaccineCode: String
    ): BaseResp<Boolean>

    /**
     * Uses the same lastPostId and num cursor paging as the other post-list calls.
     */
    @GET("/ugc-api/post/listRecommendPost.do")
    suspend fun listRecommendPost(
        @Query("lastPostId") lastPostId: Long,
        @Query("num") num: Int
    ): BaseResp<CommunityPostCircleListVo.Data>

}
