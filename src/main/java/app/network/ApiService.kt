/*
 * Declares the Retrofit service for the app's backend: each abstract suspend method is annotated
 * with an HTTP verb and path, and its parameter annotations decide what goes into the query
 * string, headers, path segments or body. Almost every call returns a BaseResp wrapper decoded by
 * the Retrofit instance's converter; the image endpoints return a raw ResponseBody instead. The
 * methods with bodies carry no HTTP annotation and only forward to an annotated method, renaming
 * arguments, dropping null map values or building a query map on the way. The interface holds no
 * state, and no call depends on another having run first. A path that starts with "/" is resolved
 * from the host root, while one without it is resolved relative to the base URL's path.
 */
package app.network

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
import com.fenlatec.yuemiao.network.bean.CalSsySubscribePrice
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import com.fenlatec.yuemiao.network.bean.CancelReasonResp
import com.fenlatec.yuemiao.network.bean.CancelRequest
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.fenlatec.yuemiao.network.bean.CategoryFullResp
import com.fenlatec.yuemiao.network.bean.CheckStockVo
import com.fenlatec.yuemiao.network.bean.CheckUpCataLogListVo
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
import com.fenlatec.yuemiao.network.bean.DataX
import com.fenlatec.yuemiao.network.bean.DepartlistGoodCardVo
import com.fenlatec.yuemiao.network.bean.DepartmentArticleVo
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
import com.fenlatec.yuemiao.network.bean.HomeNearby
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.network.bean.InspectionSubscribeDetail
import com.fenlatec.yuemiao.network.bean.IsCanSubscribeResp
import com.fenlatec.yuemiao.network.bean.KeyValue
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LinkmanShardData
import com.fenlatec.yuemiao.network.bean.LocalServiceData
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
import com.fenlatec.yuemiao.network.bean.RecallConsentParams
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
import com.fenlatec.yuemiao.network.bean.SsyOrderPostCardUiState
import com.fenlatec.yuemiao.network.bean.SsySubmitDetailResp
import com.fenlatec.yuemiao.network.bean.SsysubVo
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
import com.fenlatec.yuemiao.network.bean.req.LocationReportRequest
import com.fenlatec.yuemiao.network.bean.req.ReviewDeleteReq
import com.fenlatec.yuemiao.network.bean.req.ReviewListReq
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.network.bean.req.UpdateMsgConfigReq

import java.util.LinkedHashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody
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

interface ApiService {

    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root and ignores
     * any path segment in the base URL. The next three paths have no leading slash, so they are
     * appended to the base URL's path instead. Both styles appear throughout this interface.
     * customId is a non-null Long, so it is always sent.
     */
    @GET("/vaccine/app/catalogCustoms/getFactorys.do")
    suspend fun getFactorys(
        @Query("customId") customId: Long
    ): BaseResp<List<ChildCatalogCustomData>>

    /**
     * Takes no parameters. getServicePackagePrice forwards to this call and adds nothing of its
     * own.
     */
    @GET("subscribe/vaccine/servicePackage/getPrice.do")
    suspend fun servicePackagePrice(): BaseResp<Long>

    @POST("subscribe/vaccine/servicePackage/prePay.do")
    @Headers("Content-Type: application/json")
    suspend fun servicePackagePrePay(@Body body: VaccineServicePackagePayReq): BaseResp<PrePayResponse>

    /**
     * The data type is Boolean?, so callers must handle a successful BaseResp whose data is null
     * as well as true and false.
     */
    @GET("subscribe/vaccine/servicePackage/checkPayResult.do")
    suspend fun servicePackageCheckPayResult(
        @Query("subId") subId: Long
    ): BaseResp<Boolean?>

    @POST("/order/subscribe/cancel.do")
    suspend fun cancelOrder(@QueryMap body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Subscribe>

    /**
     * Both parameters have defaults that are still sent, because neither is nullable. For example,
     * getSubDetail(42) requests ?id=42&multipleStatus=1, and getSubDetail() sends id=0 rather than
     * leaving id out.
     */
    @GET("/order/subscribe/clientDetail.do")
    suspend fun getSubDetail(
        @Query("id") id: Long = 0L,
        @Query("multipleStatus") multipleStatus: Int = 1
    ): BaseResp<SubscribeVo>

    /**
     * minaId defaults to 0 and is always sent. For example, prePay(5, 1) posts
     * ?id=5&paymentType=1&minaId=0 with an empty body. The check-up twin checkUpprePay has the
     * same parameters and default.
     */
    @POST("/order/subscribe/prePay.do")
    suspend fun prePay(
        @Query("id") id: Long,
        @Query("paymentType") paymentType: Int,
        @Query("minaId") minaId: Long = 0
    ): BaseResp<PrePayResponse>

    @GET("/order/subscribe/qrCodeMatrix.do")
    suspend fun qrCodeMatrix(@Query("id") id: Long): ResponseBody

    /**
     * Same shape as qrCodeMatrix: a raw body for the same id query, read the same way.
     */
    @GET("/order/subscribe/barCodeMatrix.do")
    suspend fun barCodeMatrix(@Query("id") id: Long): ResponseBody

    /**
     * The caller supplies every query key, paging keys included. The result is one Pagination page
     * of SubscribeVo.
     */
    @GET("/order/subscribe/pageList.do")
    suspend fun list(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<SubscribeVo>>

    /**
     * Returns Int. The inspection and check-up endpoints with the same final segment return Long.
     */
    @GET("/order/subscribe/updateResidueTimes.do")
    suspend fun updateResidueTimes(@Query("subscribeId") subscribeId: Long): BaseResp<Int>

    @GET("/subscribe/vacc/calendar/v2/findSubscribeAmountByDaysV3.do")
    suspend fun findSubscribeAmountByDaysV3(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Map<String, String>>

    /**
     * publishEnd defaults to 2 and is sent on every call that omits it.
     */
    @GET("/vaccine/vaccineArticle/findVaccinations.do")
    suspend fun findVaccinations(
        @Query("subscribeId") subscribeId: Long,
        @Query("publishEnd") publishEnd: Int = 2
    ): BaseResp<VipVaccination>

    /**
     * Relative path, so it is appended to the base URL's path. The id here is a String, while most
     * ids in this interface are Long. getVaccineArticleDetail forwards here.
     */
    @GET("vaccine/vaccineArticle/detail.do ")
    suspend fun vaccineArticleDetail(
        @Query("id") id: String
    ): BaseResp<VaccineGuide>

    @POST("/register/register/delete.do")
    suspend fun delete(
        @Query("registerDetailId") registerDetailId: Long
    ): BaseResp<Boolean>

    /**
     * Paging and filter keys all come from the caller's map. getMyRegisterList forwards here.
     */
    @GET("/register/register/myRegisterList.do")
    suspend fun myRegister(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<RegisterDetailVo>>

    @GET("/register/register/myRegisterItem.do")
    suspend fun myRegisterItem(
        @Query("registerDetailId") registerDetailId: Long
    ): BaseResp<RegisterDetailVo>

    /**
     * The Kotlin name and the query key are the same, depaVaccId; checkLinkman uses that key too.
     */
    @GET("/register/register/countSubscribe.do")
    suspend fun countSubscribe(@Query("depaVaccId") depaVaccId: Long): BaseResp<Long>

    /**
     * The Kotlin parameter is called id, but it is sent under the key departmentVaccineId. The
     * data is typed Any, so whatever JSON value the converter yields is accepted without a fixed
     * shape.
     */
    @GET("/subscribe/subscribe/isAppointmentTime.do")
    suspend fun isAppointmentTime(@Query("departmentVaccineId") id: Long): BaseResp<Any>

    /**
     * The map is serialised as the JSON body by the Retrofit converter, not as query parameters.
     * getSubscribePrice forwards here.
     */
    @POST("/subscribe/subscribe/getPrice.do")
    suspend fun getPrice(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<CalCouponsSubscribePriceVo>

    /**
     * POST with only a query parameter, so the body is empty.
     */
    @POST("/subscribe/subscribe/handySubmitDetail.do")
    suspend fun handySubmitDetail(
        @Query("sourceNo") sourceNo: String
    ): BaseResp<SsySubmitDetailResp>

    /**
     * The trailing comma after the only parameter is allowed in Kotlin and has no effect on the
     * request.
     */
    @POST("/order/subscribe/handyClientDetail.do")
    suspend fun handyClientDetail(
        @Query("id") id: Long,
    ): BaseResp<SsysubVo>

    /**
     * Same request shape as handyCancel below: a map body and a BaseResp whose data may be null.
     */
    @POST("/order/subscribe/handyRemove.do")
    suspend fun handyRemove(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Any?>

    /**
     * Differs from handyRemove only in its path.
     */
    @POST("/order/subscribe/handyCancel.do")
    suspend fun handyCancel(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Any?>

    /**
     * Returns the same result type as checkupGetPrice, although the body map here allows nullable
     * values.
     */
    @POST("/member/wx/memberSubscribe/getPrice.do")
    suspend fun memberGetPrice(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<CalCouponsCheckupSubPriceVo>

    /**
     * Takes a typed request object instead of a map, so the converter decides the JSON field
     * names.
     */
    @POST("/comment/productComment/commentList.do")
    suspend fun commentList(@Body comment: ReviewListReq): BaseResp<Pagination<Review>>

    /**
     * Paired with commentList: it deletes with a ReviewDeleteReq body and returns untyped data.
     */
    @POST("/comment/productComment/wxAppRemove.do")
    suspend fun wxAppRemove(@Body comment: ReviewDeleteReq): BaseResp<Any>

    /**
     * Both values are required query parameters. getCommentProof forwards here.
     */
    @GET("/comment/productComment/commentProof.do")
    suspend fun commentProof(@Query("subId") subId: Long, @Query("businessType") businessType: Int): BaseResp<Boolean>

    /**
     * Uses the same departmentVaccineId key as isHasSurvey below. getSurveyDetail forwards here.
     */
    @GET("/survey/v1/detail.do")
    suspend fun v1Detail(
        @Query("departmentVaccineId") departmentVaccineId: Long
    ): BaseResp<SurveyDetail>

    /**
     * Returns only whether a survey exists for the id. v1Detail fetches the survey itself.
     */
    @GET("/survey/v1/isHasSurvey.do")
    suspend fun isHasSurvey(@Query("departmentVaccineId") departmentVaccineId: Long): BaseResp<Boolean>

    /**
     * The JSON Content-Type overrides the body converter's media type. saveSurvey forwards here
     * with body renamed to request.
     */
    @Headers("Content-Type: application/json")
    @POST("/survey/v1/save.do")
    suspend fun save(@Body request: SurveyAnswer): BaseResp<Boolean>

    @GET("/register-recommend/product/getRecommend.do")
    suspend fun getRecommend(
        @Query("vaccCode") vaccCode: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("limit") limit: Int,
        @Query("regionCode") regionCode: String?
    ): BaseResp<Pagination<RecommendProductVo>>

    /**
     * Both the list and its elements' container are nullable in the data, so an empty result may
     * arrive as null.
     */
    @GET("/ugc-api/circle/index.do")
    suspend fun circleIndex(): BaseResp<List<CommunityTypeListBeen.Data>?>

    /**
     * getCategoryTopics forwards here.
     */
    @GET("/ugc-api/circle/category-topics.do")
    suspend fun categoryTopics(): BaseResp<List<CategoryFullResp>>


    /**
     * Returns a single CommunityHotTopicBeen.Data, the same element type that topicIndex returns
     * as a list.
     */
    @GET("/ugc-api/circle/topic-detail.do")
    suspend fun topicDetail(@Query("topicId") topicId: Long): BaseResp<CommunityHotTopicBeen.Data>

    /**
     * Relative path, resolved against the base URL's path.
     */
    @GET("ugc-api/communitySetting/get.do")
    suspend fun getCommunitySetting(@Query("id") id: Long): BaseResp<UcgBubbleBeen>

    /**
     * Takes the same request type as follow below but posts to a different path, and its data is
     * nullable.
     */
    @POST("/ugc-api/topic-follow/follow.do")
    suspend fun getTopicFollow(@Body userFollowRequ: UserFollowRequ): BaseResp<Any?>

    /**
     * Data is typed non-null Any, unlike getTopicFollow's Any?.
     */
    @POST("/ugc-api/follows/follow.do")
    suspend fun follow(@Body userFollowRequ: UserFollowRequ): BaseResp<Any>

    /**
     * Takes no parameters. The result is a UgcPostInit.
     */
    @GET("/ugc-api/user/init.do")
    suspend fun getUserInit(): BaseResp<UgcPostInit>

    /**
     * postId is required. The returned Post is the same type createPost sends as its body.
     */
    @GET("/ugc-api//post/getPostDetail.do")
    suspend fun getPostDetail(@Query("postId") postId: Long): BaseResp<Post>

    /**
     * fileType defaults to "image" and is always sent. tempCredential below returns the same
     * credential type from a different path with no parameters.
     */
    @GET("/ugc-api/cos/temp-credential.do")
    suspend fun getCosCredential(@Query("fileType") fileType: String = "image"): BaseResp<COSCredential>

    /**
     * Relative path with no parameters.
     */
    @GET("base/cos/temp-credential.do")
    suspend fun tempCredential(): BaseResp<COSCredential>

    @POST("/passport/v1/app/flash/loginByToken.do")
    suspend fun loginByToken(
        @HeaderMap header: Map<String?, String?>,
        @Query("token") token: String?,
        @Query("uFrom") uFrom: String?,
        @Query("androidId") androidId: String?,
        @Query("ua") ua: String?,
        @Query("deviceId") deviceId: String?,
        @Query("schema") schema: String?
    ): BaseResp<LoginResp>

    /**
     * Headers come from the caller's map, and the credentials travel in the LoginRequest JSON
     * body.
     */
    @POST("/passport/v1/app/login/loginByMobile.do")
    suspend fun loginByMobile(
        @HeaderMap header: Map<String?, String?>,
        @Body request: LoginRequest
    ): BaseResp<LoginResp>

    /**
     * Reuses LoginRequest as its body, as do setPassword, loginByPassword, resetPassword and
     * downloadInfoVcode.
     */
    @POST("/message/validate/app/sendVcode.do")
    suspend fun sendVcode(@Body request: LoginRequest): BaseResp<Boolean>

    @POST("/passport/v1/app/login/setPassword.do")
    @Headers("Content-Type: application/json")
    suspend fun setPassword(@Body request: LoginRequest): BaseResp<Boolean>

    /**
     * Same shape as loginByMobile: caller headers plus a LoginRequest body.
     */
    @POST("/passport/v1/app/login/loginByPassword.do")
    suspend fun loginByPassword(
        @HeaderMap header: Map<String?, String?>,
        @Body request: LoginRequest
    ): BaseResp<LoginResp>

    /**
     * The header map defaults to an empty LinkedHashMap, which adds no headers. Because that
     * default comes before the required body, a caller that omits it must pass request by name.
     */
    @POST("/passport/v1/app/login/resetPassword.do")
    suspend fun resetPassword(
        @HeaderMap header: Map<String?, String?> = LinkedHashMap(),
        @Body request: LoginRequest
    ): BaseResp<Boolean>

    /**
     * code and state are required; uFrom is left out when null.
     */
    @GET("/passport/v1/app/wx/callback.do")
    suspend fun getWxLogin(
        @HeaderMap header: Map<String?, String?>,
        @Query("code") code: String,
        @Query("state") state: String,
        @Query("uFrom") uFrom: String?
    ): BaseResp<LoginResp>

    /**
     * Same query layout as getWxLogin, with accessToken in place of code.
     */
    @GET("/passport/v1/app/weibo/callback.do")
    suspend fun getWeBoLogin(
        @HeaderMap header: Map<String?, String?>,
        @Query("accessToken") accessToken: String,
        @Query("state") state: String,
        @Query("uFrom") uFrom: String?
    ): BaseResp<LoginResp>

    /**
     * Takes no parameters. The result is a PropertyResp.
     */
    @GET("/passport/user/property.do")
    suspend fun getUserProperty(): BaseResp<PropertyResp>

    /**
     * The unbind calls return Any?, while bindWeibo and bindWx return non-null Any.
     */
    @GET("/passport/user/app/unbindWeibo.do")
    suspend fun unbindWeibo(): BaseResp<Any?>

    /**
     * accessToken is required, as in getWeBoLogin.
     */
    @GET("/passport/user/app/bindWeibo.do")
    suspend fun bindWeibo(@Query("accessToken") accessToken: String): BaseResp<Any>

    /**
     * code is required, as in getWxLogin.
     */
    @GET("/passport/user/app/bindWx.do")
    suspend fun bindWx(@Query("code") code: String): BaseResp<Any>

    /**
     * GET with no parameters.
     */
    @GET("/passport/user/app/unbindWx.do")
    suspend fun unbindWx(): BaseResp<Any?>

    /**
     * Typed body. getMsgConfig reads the configuration list this call updates.
     */
    @POST("/passport/msg/config/update.do")
    suspend fun msgConfig(@Body body: UpdateMsgConfigReq): BaseResp<Any>

    /**
     * The body is a string-to-string map, so the caller must convert any number to text first.
     * receiveCoupon forwards here.
     */
    @POST("/coupon/cp/h/receive.do")
    suspend fun receive(@Body params: Map<String, String>): BaseResp<Any>


    /**
     * Logout is a GET with no parameters.
     */
    @GET("/passport/v1/app/login/logout.do")
    suspend fun logout(): BaseResp<Boolean>

    /**
     * Relative path, and the mobile number travels in the query string.
     */
    @GET("passport/user/sms-check/result.do")
    suspend fun smsCheckResult(
        @Query("mobile") mobile: String
    ): BaseResp<DataX>

    /**
     * Takes no parameters. The result is a VipInfo.
     */
    @GET("/member/app/memberCenter/getMemberInfo.do")
    suspend fun getMemberInfo(): BaseResp<VipInfo>

    /**
     * cityCode is left out when null, while customId is always sent. getManufacturerProducts
     * forwards here.
     */
    @GET("/vaccine/app/catalogCustoms/getProducts.do")
    suspend fun catalogCustomsProducts(
        @Query("cityCode") cityCode: String?,
        @Query("customId") customId: Long
    ): BaseResp<List<ManufacturerVaccine>>

    /**
     * cityCode, deviceId and schema are left out when null. isNew is an Int and always sent.
     */
    @GET("/home/app/v2/home/homePopUpV3.do")
    suspend fun homePopUp(
        @Query("cityCode") cityCode: String?,
        @Query("deviceId") deviceId: String?,
        @Query("schema") schema: String?,
        @Query("isNew") isNew: Int
    ): BaseResp<List<HomeAdVo>>

    /**
     * receiveType is a String that defaults to "1". Relative path.
     */
    @GET("health-beans/receiveHealthBeansRecord/getReceiveResult.do")
    suspend fun getHealthReceiveResult(
        @Query("receiveType") receiveType: String = "1"
    ): BaseResp<HealthBeanVo>

    /**
     * Relative path. Returns the same HealthBeanVo type as getHealthReceiveResult.
     */
    @GET("health-beans/healthBeansAccount/getHealthBeansPersonal.do")
    suspend fun getHealthBeansPersonal(): BaseResp<HealthBeanVo>

    /**
     * getAward, benefitPop and benefitTips all take a GetAwardParams body. getAward and
     * benefitTips share the GetAwardRes result.
     */
    @POST("/health-beans/activeTask/getAward.do")
    suspend fun getAward(@Body params: GetAwardParams): BaseResp<GetAwardRes>

    /**
     * getBenefitPop forwards here.
     */
    @POST("/health-beans/activeTask/benefitPop.do")
    suspend fun benefitPop(@Body params: GetAwardParams): BaseResp<BenefitPopResp>

    /**
     * getBenefitTips forwards here.
     */
    @POST("/health-beans/activeTask/benefitTips.do")
    suspend fun benefitTips(@Body params: GetAwardParams): BaseResp<GetAwardRes>

    /**
     * The Kotlin name findById differs from the path's getProductById, and the id is sent as id.
     */
    @GET("/checkup/wx/checkupProduct/getProductById.do")
    suspend fun findById(@Query("id") id: Long): BaseResp<PhysicaldetailsVo>

    /**
     * The body map has string values only, and the data is Long?. subscribeRegisterV2 forwards
     * here.
     */
    @POST("/register/register/subscibeV2.do")
    suspend fun subscibeV2(
        @Body params: Map<String, String>
    ): BaseResp<Long?>


    /**
     * The Kotlin parameter is named linkmanId, but it is sent under the key departmentVaccineId.
     * getMultipleSubscribeSwitch passes its departmentVaccineId into this parameter.
     */
    @GET("/subscribe/subscribe/linkman/isShowMultiSubButton.do")
    suspend fun isShowMultiSubButton(
        @Query("departmentVaccineId") linkmanId: Long,
    ): BaseResp<Boolean>

    /**
     * POST with both values in the query string and an empty body.
     */
    @POST("/passport/user/changeUserMobile.do")
    suspend fun changeUserMobile(@Query("mobile") mobile: String, @Query("validateCode") validateCode: String): BaseResp<Boolean>

    /**
     * The defaults are sent as they stand: with only mobile and code given, the query also carries
     * uFrom=Android, latitude=0.0, longitude=0.0, and androidId, ua, deviceId and schema with
     * empty values. Only an explicit null leaves a key out.
     */
    @POST("/passport/user/bindUserMobile.do")
    suspend fun bindUserMobile(
        @Query("mobile") mobile: String,
        @Query("validateCode") validateCode: String,
        @Query("uFrom") uFrom: String? = "Android",
        @Query("latitude") latitude: String? = "0.0",
        @Query("longitude") longitude: String? = "0.0",
        @Query("androidId") androidId: String? = "",
        @Query("ua") ua: String? = "",
        @Query("deviceId") deviceId: String? = "",
        @Query("schema") schema: String? = ""
    ): BaseResp<Boolean>

    /**
     * Takes no parameters and returns a list of CancelReasonResp.
     */
    @GET("/passport/user/cancel/reason.do")
    suspend fun getCancelReason(): BaseResp<List<CancelReasonResp>>

    /**
     * Data is an Int, while getCommentAlert below returns a Boolean.
     */
    @GET("/passport/user/needCommentAlert.do")
    suspend fun getNeedCommentAlert(): BaseResp<Int>

    /**
     * GET with no parameters.
     */
    @GET("/passport/user/commentAlert.do")
    suspend fun getCommentAlert(): BaseResp<Boolean>

    /**
     * Typed body. cancellationCheck is the separate call that returns an Int.
     */
    @POST("/passport/user/confirm/cancellation.do")
    suspend fun confirmCancellation(@Body body: ConfirmCancellationParams): BaseResp<Any>


    /**
     * isNeedVisitor defaults to false and is sent as the text false. Relative path.
     */
    @GET("passport/user/findLoginUserByKey.do")
    suspend fun findLoginUserByKey(
        @Query("key") key: String,
        @Query("isNeedVisitor") isNeedVisitor: Boolean = false
    ): BaseResp<UserVo>

    /**
     * A GET that carries the email address and code in the query string.
     */
    @GET("passport/user/sendEmail.do")
    suspend fun sendEmail(
        @Query("email") email: String,
        @Query("validateCode") validateCode: String,
        @Query("platform") platform: String
    ): BaseResp<Boolean>

    /**
     * Relative path. Unlike getAds, productId is a String here. vaccineCode defaults to "" and is
     * still sent, while subscribeId and depaCode default to null and are left out.
     */
    @GET("advertisement/v2/ad/getAdsForUser.do")
    suspend fun getAdsForUser(
        @Query("adPosition") adPosition: Int,
        @Query("cityCode") cityCode: String,
        @Query("vaccineCode") vaccineCode: String? = "",
        @Query("productId") productId: String? = "",
        @Query("subscribeId") subscribeId: Long? = null,
        @Query("depaCode") depaCode: String? = null
    ): BaseResp<List<AdVo>>

    /**
     * Same query keys as getAdsForUser, but productId is Long? and left out by default. For
     * example, getAds(1, "c") requests ?adPosition=1&cityCode=c&vaccineCode= with nothing else.
     */
    @GET("/advertisement/v2/ad/getAds.do")
    suspend fun getAds(
        @Query("adPosition") adPosition: Int,
        @Query("cityCode") cityCode: String,
        @Query("vaccineCode") vaccineCode: String? = "",
        @Query("productId") productId: Long? = null,
        @Query("subscribeId") subscribeId: Long? = null,
        @Query("depaCode") depaCode: String? = null
    ): BaseResp<List<AdVo>>

    /**
     * adPosition is the only optional key here: it defaults to null and is left out. factoryId is
     * a String, although customId-style ids elsewhere are Long.
     */
    @GET("/advertisement/v2/ad/getVaccineProductListAd.do")
    suspend fun getVaccineProductListAd(
        @Query("cityCode") cityCode: String,
        @Query("catalogCustomId") catalogCustomId: Long,
        @Query("factoryId") factoryId: String,
        @Query("adPosition") adPosition: Long? = null,
    ): BaseResp<PrivateOutPatientData>

    /**
     * cityCode is required.
     */
    @GET("/advertisement/v2/ad/getPersonalCenterData.do")
    suspend fun getPersonalCenterData(@Query("cityCode") cityCode: String): BaseResp<PersonalCenterData>

    /**
     * Read side of updatePersonAdIsOpen.
     */
    @GET("/advertisement/v2/adConfig/getPersonAdIsOpen.do")
    suspend fun getPersonAdIsOpen(): BaseResp<Boolean>

    /**
     * The map goes into the JSON body. The data is an Int, not the Boolean that getPersonAdIsOpen
     * returns.
     */
    @POST("/advertisement/v2/adConfig/updatePersonAdIsOpen.do")
    suspend fun updatePersonAdIsOpen(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<Int>

    /**
     * Takes only cityCode. The result is a WxTabBarCornerMarkVo.
     */
    @GET("/advertisement/v2/ad/getWxTabBarCornerMark.do")
    suspend fun getWxTabBarCornerMark(@Query("cityCode") cityCode: String): BaseResp<WxTabBarCornerMarkVo>

    /**
     * Both coordinates are strings and each is left out when null. geocodeRegion forwards here,
     * renaming latitude to lat and longitude to lng.
     */
    @GET("/department/region/geocoder.do")
    suspend fun geocoder(@Query("lat") lat: String?, @Query("lng") lng: String?): BaseResp<GeoResp>

    /**
     * item is left out of the query when null.
     */
    @GET("/recommend/userCollect/isDepartmentCollected.do")
    suspend fun isDepartmentCollected(@Query("item") item: String?): BaseResp<Boolean>

    /**
     * No body parameter, so Retrofit sends an empty body, and the form Content-Type only labels
     * it. item stays in the URL query.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/recommend/userCollect/cancelDepartmentCollect.do")
    suspend fun cancelDepartmentCollect(@Query("item") item: String?): BaseResp<Boolean>

    /**
     * Same form header and empty-body request as cancelDepartmentCollect.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/recommend/userCollect/addDepartmentCollect.do")
    suspend fun addDepartmentCollect(@Query("item") item: String?): BaseResp<Boolean>

    /**
     * Offset-based paging: both limit and offset are required.
     */
    @GET("/recommend/userCollect/getDepartmentCollects.do")
    suspend fun getDepartmentCollects(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): BaseResp<Pagination<DepartmentVo>>

    // 新手引导

    @GET("/passport/prizeBag/getPopPrize.do")
    suspend fun getPopPrize(@Query("source") source: Int = 1): BaseResp<NewUserListItemVo>

    @GET("/passport/prizeBag/list.do")
    suspend fun getPrizeBagList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Pagination<NewUserListItemVo>>

    /**
     * The map is sent as the JSON body. The data list may be null.
     */
    @POST("/recommend/ssy/recommend.do")
    suspend fun recommend(@Body maps: Map<String, @JvmSuppressWildcards Any>): BaseResp<List<SsyOrderPostCardUiState>?>

    /**
     * Returns HomeHeader2, the same type homeAppV2 returns from a different path.
     */
    @GET("/home/allTerminals/home.do")
    suspend fun allTerminalsHome(@Query("cityCode") cityCode: String): BaseResp<HomeHeader2>

    /**
     * Coordinates are passed as strings, and all three keys are required.
     */
    @GET("/home/nearby/home.do")
    suspend fun home(
        @Query("regionCode") regionCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): BaseResp<HomeNearby> // [GET : /home/nearby/home.do]

    /**
     * Takes only cityCode.
     */
    @GET("/home/app/v2/cvs/home/home.do")
    suspend fun homeAppV2(@Query("cityCode") cityCode: String): BaseResp<HomeHeader2>

    /**
     * All three keys are required non-null strings. getNewUserGuidePopUp forwards here.
     */
    @GET("/home/app/v2/home/newUserGuidePopUp.do")
    suspend fun newUserGuidePopUp(
        @Query("position") position: Int,
        @Query("deviceId") deviceId: String,
        @Query("schema") schema: String
    ): BaseResp<NewUserGuidePopUpResp>

    @POST("/home/location/report.do")
    suspend fun locationReport(@Body request: LocationReportRequest?): BaseResp<Boolean>

    // region

    @GET("/base/region/allRegionData.do")
    suspend fun getAllRegionData(): BaseResp<List<AllRegionDataVo>>

    /**
     * parentCode is left out when null. getChildRegions always passes a non-null value.
     */
    @GET("/base/region/childRegions.do")
    suspend fun childRegions(@Query("parentCode") parentCode: String?): BaseResp<List<ChildRegionData>>

    /**
     * The caller's map carries every query key, paging included.
     */
    @GET("/base/department/getHpvDepartments.do")
    suspend fun hpvDepartments(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<DepartmentVo>>

    /**
     * Values may be declared null but must not be null at runtime. getDepartmentVaccines forwards
     * here.
     */
    @GET("/base/department/vaccines.do")
    suspend fun vaccines(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<List<VaccineVo>>

    /**
     * Retrofit appends query pairs in parameter order: id, then type, then the map's entries. A
     * map entry named id adds a second id pair instead of replacing the first. Null map values
     * throw.
     */
    @POST("/order/subscribe/confirmSubscribe.do")
    suspend fun confirmSubscribe(
        @Query("id") id: Long,
        @Query("type") type: Int,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Boolean>

    /**
     * Returns a CheckUpWorkTime for the inspection path. Null map values must be removed first.
     */
    @GET("/inspection/wx/departmentProductWorkTimes.do")
    suspend fun departmentProductWorkTimes(@QueryMap options: Map<String, @JvmSuppressWildcards Any?>): BaseResp<CheckUpWorkTime>

    /**
     * The get, delete, open and saveOrUpdate calls on this path all exchange RegisterActivityVo.
     */
    @GET("/seckill/app/registerActivity/get.do")
    suspend fun getRegisterActivity(): BaseResp<List<RegisterActivityVo>>

    /**
     * The whole RegisterActivityVo is sent as the body.
     */
    @POST("/seckill/app/registerActivity/delete.do")
    suspend fun deleteRegisterActivity(@Body vo: RegisterActivityVo): BaseResp<Boolean>

    /**
     * Same body as delete.
     */
    @POST("/seckill/app/registerActivity/open.do")
    suspend fun openRegisterActivity(@Body vo: RegisterActivityVo): BaseResp<Boolean>

    /**
     * The Kotlin parameter is cityCode, but it is sent under the key regionCode.
     */
    @GET("/seckill/app/registerActivity/hasRegister.do")
    suspend fun hasRegisterActivity(@Query("regionCode") cityCode: String): BaseResp<Boolean>

    /**
     * Returns an Int, not a Boolean like delete and open.
     */
    @POST("/seckill/app/registerActivity/saveOrUpdate.do")
    suspend fun saveOrUpdateRegisterActivity(@Body vo: RegisterActivityVo): BaseResp<Int>

    /**
     * Typed body. The result reports success as a Boolean.
     */
    @POST("/vaccine/userWantVaccine/cancelUserIsWantVaccineById.do")
    suspend fun cancelUserIsWantVaccineById(
        @Body params: CancelUserIsWantVaccineByIdRe
    ): BaseResp<Boolean>

    /**
     * The data is a Long.
     */
    @POST("/vaccine/userWantVaccine/saveUserIsWantVaccine.do")
    suspend fun saveUserIsWantVaccine(
        @Body params: SaveUserIsWantVaccineRe
    ): BaseResp<Long>

    /**
     * Typed body. The result is a WantoPlayBean.
     */
    @POST("/vaccine/userWantVaccine/checkUserIsWantVaccine.do")
    suspend fun checkUserIsWantVaccine(
        @Body params: CheckUserIsWantVaccineRe
    ): BaseResp<WantoPlayBean>

    // health-truth

    @GET("/content/healthy-truth/index.do")
    suspend fun healthyTruthIndex(): BaseResp<HealthTruthVo?>

    // life-service

    @GET("/home/allTerminals/getLocalServiceList.do")
    suspend fun localServiceList(
        @Query("regionCode") regionCode: String,
        @Query("productType") productType: Int?,
        @Query("locationType") locationType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?
    ): BaseResp<Pagination<LocalServiceData>>

    /**
     * Returns the same VaccinCancerSuccessPopVo type as getVaccinePop, from a different path and
     * with an extra linkmanId.
     */
    @GET("/department/department/getIspPop.do")
    suspend fun getIspPop(
        @Query("depaCode") depaCode: String,
        @Query("linkmanId") linkmanId: Long
    ): BaseResp<VaccinCancerSuccessPopVo>

    /**
     * getDepartmentDetail forwards here, passing its id argument as depaCode.
     */
    @GET("/base/department/detail.do")
    suspend fun departmentDetail(@Query("depaCode") depaCode: String): BaseResp<DepartmentVo>

    /**
     * A list of ScienceOutreachVo for one depaCode.
     */
    @GET("/hospital-page/hp/wx/depa-home-page.do")
    suspend fun depaHomePage(@Query("depaCode") depaCode: String): BaseResp<List<ScienceOutreachVo>>

    /**
     * hphCount defaults to 3 and is always sent. platform defaults to null and is left out. The
     * data may be null.
     */
    @GET("/hospital-page/hp/wx/homeV2.do")
    suspend fun getHPHome(
        @Query("depaCode") depaCode: String,
        @Query("hphCount") hphCount: Int = 3,
        @Query("platform") platform: String? = null
    ): BaseResp<HPHomeV2Vo?>

    /**
     * Takes only depaCode.
     */
    @GET("/hospital-page/hp/wx/getTopics.do")
    suspend fun getTopics(@Query("depaCode") depaCode: String): BaseResp<List<TopicInfo>>

    /**
     * Offset paging with limit defaulting to 4. For example, getCarefully("d", 8) requests
     * ?depaCode=d&offset=8&limit=4. The data may be null.
     */
    @GET("/hospital-page/hp/wx/getCarefully.do")
    suspend fun getCarefully(
        @Query("depaCode") depaCode: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 4
    ): BaseResp<HPHomeCarefullyVo?>

    /**
     * Takes only depaCode.
     */
    @GET("/hospital-page/hp/wx/getRecommendArea.do")
    suspend fun getRecommendArea(@Query("depaCode") depaCode: String): BaseResp<List<RecommendArea>>

    /**
     * getNoticePop forwards here.
     */
    @GET("/hospital-page/hp/wx/noticePop.do")
    suspend fun noticePop(@Query("depaCode") depaCode: String): BaseResp<Notice>

    /**
     * The data may be null. getHospitalNoticeDetail forwards here.
     */
    @GET("/hospital-page/notice/detail.do")
    suspend fun noticeDetail(@Query("id") id: Long): BaseResp<Notice?>

    /**
     * getNoticeList forwards here.
     */
    @GET("/hospital-page/notice/listAll.do")
    suspend fun getHospitalNoticeList(@Query("depaCode") depaCode: String): BaseResp<List<Notice>>

    /**
     * Paging keys come from the map.
     */
    @GET("/hospital-page/departmentArticle/listToHospitalPage.do")
    suspend fun getDepartArticleList(
        @QueryMap params:Map<String, @JvmSuppressWildcards Any>
    ):BaseResp<Pagination<DepartmentArticleVo>>

    /**
     * Typed body. The data is untyped.
     */
    @POST("/ugc-api/message/clearUnRead.do")
    suspend fun clearUnRead(
        @Body request: CommunityClearUnReadRequ
    ): BaseResp<Any>

    /**
     * unReadNumer returns a PostUreadNumData.
     */
    @GET("/ugc-api/message/getUnRead.do")
    suspend fun unReadNumer(): BaseResp<PostUreadNumData>

    /**
     * Post is sent as the body here and returned by getPostDetail.
     */
    @POST("/ugc-api/post/create.do")
    suspend fun createPost(
        @Body request: Post
    ): BaseResp<PostResponData>

    /**
     * The list calls on this path each take lastPostId and num. This one adds circleId last.
     */
    @GET("/ugc-api/post/listCirclePost.do")
    suspend fun listCirclePost(
        @Query("lastPostId") lastPostId: Long,
        @Query("num") num: Int,
        @Query("circleId") circleId: Long
    ): BaseResp<CommunityPostCircleListVo.Data>

    /**
     * The parameter order is lastPostId, topicId, num, tag, which differs from listCirclePost.
     * Positional callers must follow this order.
     */
    @GET("/ugc-api/post/listTopicPost.do")
    suspend fun listTopicPost(
        @Query("lastPostId") lastPostId: Long,
        @Query("topicId") topicId: Long,
        @Query("num") num: Int,
        @Query("tag") tag: Int
    ): BaseResp<CommunityPostCircleListVo.Data>

    /**
     * Same two keys as listFollowingPost and listLatestPost, differing only in path.
     */
    @GET("/ugc-api/post/listRecommendPost.do")
    suspend fun listRecommendPost(
        @Query("lastPostId") lastPostId: Long,
        @Query("num") num: Int
    ): BaseResp<CommunityPostCircleListVo.Data>

    /**
     * Same request shape as listRecommendPost.
     */
    @GET("/ugc-api/post/listFollowingPost.do")
    suspend fun listFollowingPost(
        @Query("lastPostId") lastPostId: Long,
        @Query("num") num: Int
    ): BaseResp<CommunityPostCircleListVo.Data>

    /**
     * Same request shape as listRecommendPost.
     */
    @GET("/ugc-api/post/listLatestPost.do")
    suspend fun listLatestPost(
        @Query("lastPostId") lastPostId: Long,
        @Query("num") num: Int
    ): BaseResp<CommunityPostCircleListVo.Data>

    /**
     * The list may be null.
     */
    @GET("/ugc-api/circle/topic-index.do")
    suspend fun topicIndex(
        @Query("circleId") circleId: Long
    ): BaseResp<List<CommunityHotTopicBeen.Data>?>

    /**
     * A GET carries both values in the query string. The data is untyped.
     */
    @GET("/ugc-api/post/like.do")
    suspend fun getLikeData(
        @Query("postId") postId: Long,
        @Query("type") type: Int
    ): BaseResp<Any>

    /**
     * Returns Topic elements for a circleId.
     */
    @GET("/ugc-api/circle/expose-topics-under-circle.do")
    suspend fun exposeTopicsUnderCircle(
        @Query("circleId") circleId: Long
    ): BaseResp<List<Topic>>

    /**
     * Returns plain Long ids. getCircleIds forwards here.
     */
    @GET("/ugc-api/circle/ids.do")
    suspend fun circleIds(
        @Query("topicId") topicId: Long
    ): BaseResp<List<Long>>

    /**
     * Relative path. getSubmitDetail forwards here.
     */
    @GET("subscribe/subscribe/submitDetail.do")
    suspend fun getSubmitDetailBySubNo(
        @Query("subNo") subNo: String
    ): BaseResp<SubmitDetailResp>

    /**
     * The map is declared nullable, but Retrofit throws on a null query map and on any null value.
     * POST with an empty body.
     */
    @POST("/order/subscribe/update.do")
    suspend fun orderUpdateMap(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): BaseResp<Subscribe>

    /**
     * removeOrderSubscribe forwards here.
     */
    @POST("/order/subscribe/remove.do")
    suspend fun orderRemove(
        @Query("id") id: Long
    ): BaseResp<Boolean>

    /**
     * Both the page and its wrapper's data are nullable. raldeFenProductList casts to a non-null
     * page type, but generics are erased, so the data can still be null at runtime.
     */
    @GET("/inspection/wx/productHomePage.do")
    suspend fun productHomePage(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Pagination<ProductHomePageResp>?>

    /**
     * The Kotlin parameter status is sent as needActiveStatus and defaults to 1.
     */
    @GET("/inspection/wx/getDepartmentProductDetail.do")
    suspend fun getDepartmentProductDetail(
        @Query("productId") productId: Long,
        @Query("needActiveStatus") status: Int = 1
    ): BaseResp<DepartmentProductListRow>

    /**
     * The map is sent as the body. The data is String?.
     */
    @POST("/inspection/wx/product/register/add.do")
    suspend fun productRegisterAdd(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<String?>

    /**
     * Same body shape as productRegisterAdd.
     */
    @POST("/inspection/wx/product/register/cancel.do")
    suspend fun cancelProductRegister(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Boolean>

    /**
     * Inspection counterpart of checkupLinkmanShardDetailById, with the same id key and result
     * type.
     */
    @GET("/inspection/wx/getLinkmanShardDetailById.do")
    suspend fun linkmanShardDetailById(@Query("id") id: Long): BaseResp<LinkmanShardData>

    /**
     * POST with a query map and an empty body. cancelRegionSubscribe builds this map.
     */
    @POST("/inspection/wx/region/register/cancel.do")
    suspend fun inspCancel(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Boolean>

    /**
     * Same request shape as inspCancel.
     */
    @POST("/inspection/wx/region/register/add.do")
    suspend fun inspAdd(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Boolean>

    /**
     * Relative path.
     */
    @GET("inspection/wx/getCanSubscribeRegisterProduct.do")
    suspend fun getCanSubscribeRegisterProduct(
        @Query("depaCode") depaCode: String
    ): BaseResp<List<CanSubscribeRegisterProductVo>>

    /**
     * getDepartmentProductList forwards here.
     */
    @GET("/inspection/wx/getDepartmentProductList.do")
    suspend fun depaProductList(
        @Query("depaCode") depaCode: String
    ): BaseResp<List<DepartmentProductListRow>>

    /**
     * getInspectionRegisterPageList forwards here after casting its map.
     */
    @GET("/inspection/wx/register/pageList.do")
    suspend fun registerPageList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<InspectionRegisterDetail>>

    /**
     * The Kotlin names id and int are sent as registerId and registerType.
     */
    @GET("/inspection/wx/register/detail.do")
    suspend fun inspRegisterDetail(
        @Query("registerId") id: Long,
        @Query("registerType") int: Int
    ): BaseResp<InspectionRegisterDetail>

    // health-truth

    @POST("/content/healthy-truth/answer/submit.do")
    suspend fun healthTruthSubmit(
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): BaseResp<Boolean>

    // inspection

    @GET("/inspection/wx/subscribe/pageList.do")
    suspend fun subscribePageList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<InspectionSubscribeDetail>>

    /**
     * A form Content-Type with no body: the keys stay in the URL and the body is empty.
     * cancelInspectionSubscribe forwards here.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/inspection/wx/subscribe/cancel.do")
    suspend fun subscribeCancel(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CheckUpSubscribeCancelVo>

    /**
     * Values are non-null, so the compiler already rules out a null entry.
     */
    @GET("/inspection/insp/calendar/v2/findSubscribeAmountByDaysV3.do")
    suspend fun inspectionFindSubscribeAmountByDaysV3(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Map<String, String>>

    /**
     * Returns a Long. recallQualification sends the same subId key to the check-up path.
     */
    @GET("/order/subscribe/recallRefundApply.do")
    suspend fun recallRefundApply(@Query("subId") subId: Long): BaseResp<Long>

    /**
     * Relative path. Returns a Long, unlike the Int of updateResidueTimes.
     */
    @GET("inspection/wx/subscribe/updateResidueTimes.do")
    suspend fun inspUpdateResidueTimes(@Query("subscribeId") subscribeId: Long): BaseResp<Long>

    /**
     * The path is under inspection although the name says check-up. subscribe() forwards here, not
     * to addCheckupSubscribe.
     */
    @POST("/inspection/wx/subscribe/add.do")
    suspend fun addCheckupSubscribeV2(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):
            BaseResp<AddOrderResp>

    /**
     * getInspectionSubscribeDetail forwards here.
     */
    @GET("/inspection/wx/subscribe/detail.do")
    suspend fun subscribeDetail(
        @Query("subscribeId") subscribeId: Long
    ): BaseResp<CheckUpSubscribeVo>

    /**
     * multipleStatus defaults to 1 and is always sent, as in getSubDetail.
     */
    @GET("/checkup/wx/checkupSubscribe/detail.do")
    suspend fun getCheckUpDetail(
        @Query("subscribeId") subscribeId: Long,
        @Query("multipleStatus") multipleStatus: Int = 1
    ): BaseResp<CheckUpSubscribeVo>

    /**
     * The map is the JSON body, unlike the query-map add calls.
     */
    @POST("/subscribe/subscribe/addV2.do")
    suspend fun addSubscribe(@Body params: Map<String, @JvmSuppressWildcards Any>):
            BaseResp<AddOrderResp>

    /**
     * updateInspectionSubscribe forwards here. Null values must be removed before the call.
     */
    @POST("/inspection/wx/subscribe/update.do")
    suspend fun updateSubscribe(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<UpdateCheckUpSubscribeVo>

    /**
     * Relative path.
     */
    @GET("subscribe/subscribe/getLinkmanShardDetailByItemId.do")
    suspend fun getLinkmanShardDetailByItemId(
        @Query("id") id: Long
    ): BaseResp<LinkmanShardData>

    /**
     * All five keys are required. isLottery is an Int, not a Boolean.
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
     * Returns a list of Linkman for one departmentVaccineId.
     */
    @GET("/subscribe/subscribe/linkman/getLinkmanWithError.do")
    suspend fun getLinkmanWithError(
        @Query("departmentVaccineId") departmentVaccineId: Long
    ): BaseResp<List<Linkman>>

    /**
     * A nullable map type, but a null map or null value throws.
     */
    @GET("/subscribe/subscribe/departmentWorkTimes2.do")
    suspend fun departmentWorkTimes2(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>?)
            : BaseResp<WorkTime>

    /**
     * Same final segment under a multi-subscribe path. getMultiSubscribeWorkTimes forwards here
     * after widening its map type.
     */
    @GET("/subscribe/subscribe/multi-subscribe/departmentWorkTimes2.do")
    suspend fun departmentWorkTimes22(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>?)
            : BaseResp<WorkTime>

    /**
     * getCheckUpProductWorkTimes4UpDate forwards here.
     */
    @GET("/checkup/wx/checkupSubscribe/departmentProductWorkTimes4UpDate.do")
    suspend fun departmentProductWorkTimes4UpDate(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>?)
            : BaseResp<CheckUpWorkTime>

    /**
     * minaId defaults to 0 and is always sent. prePayCheckUp forwards here and relies on that
     * default.
     */
    @POST("/checkup/wx/checkupSubscribe/prePay.do")
    suspend fun checkUpprePay(
        @Query("id") id: Long,
        @Query("paymentType") paymentType: Int,
        @Query("minaId") minaId: Long = 0
    ): BaseResp<PrePayResponse>

    /**
     * Relative path.
     */
    @GET("checkup/wx/checkupSubscribe/getLinkmanShardDetailById.do")
    suspend fun checkupLinkmanShardDetailById(@Query("id") id: Long): BaseResp<LinkmanShardData>

    /**
     * Query map on a POST, so the body is empty.
     */
    @POST("/checkup/wx/checkupSubscribe/add.do")
    suspend fun addCheckupSubscribe(@QueryMap params: Map<String, @JvmSuppressWildcards Any>):
            BaseResp<AddOrderResp>

    /**
     * Same request shape as addCheckupSubscribe.
     */
    @POST("/checkup/wx/checkupSubscribe/update.do")
    suspend fun checkupUpdate(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<UpdateCheckUpSubscribeVo>

    /**
     * Check-up counterpart of subscribeCancel: the same form header, empty body and result type.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/checkup/wx/checkupSubscribe/cancel.do")
    suspend fun cancel(
        @QueryMap body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CheckUpSubscribeCancelVo>

    /**
     * POST with two required query values and an empty body.
     */
    @POST("/checkup/wx/checkupSubscribe/confirm.do")
    suspend fun confirmCheckUpSubscribeV2(
        @Query("id") id: Long,
        @Query("type") type: Int
    ): BaseResp<Boolean>

    /**
     * The data list may be null.
     */
    @GET("/checkup/wx/catalog/homeCatalog.do")
    suspend fun findSubThree(
        @Query("depaCode") depaCode: String
    ): BaseResp<List<CheckUpCataLogListVo>?>

    /**
     * Takes no parameters.
     */
    @GET("/checkup/wx/catalog/getIsShowCatalogList.do")
    suspend fun getIsShowCatalogList(): BaseResp<List<ShowCatalog>>

    /**
     * Same query as recallRefundApply but on the check-up path.
     */
    @GET("/checkup/wx/checkupSubscribe/recallRefundApply.do")
    suspend fun recallQualification(
        @Query("subId") subId: Long
    ): BaseResp<Long>

    /**
     * checkCheckUpWeChatPayResult forwards here. orderCheckWeChatPayResult is the order-path
     * variant.
     */
    @GET("/checkup/wx/checkupSubscribe/checkWeChatPayResult.do")
    suspend fun checkWeChatPayResult(
        @Query("subId") subId: Long
    ): BaseResp<Boolean>

    /**
     * Takes no parameters. The result is a LorlaToOptionVo.
     */
    @GET("/checkup/wx/catalog/getLorlaToOption.do")
    suspend fun getLorlaToOption(): BaseResp<LorlaToOptionVo>

    /**
     * A nullable map type, but Retrofit still throws on a null map.
     */
    @GET("/checkup/wx/checkupSubscribe/pageList.do")
    suspend fun checkupPageList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>?
    ): BaseResp<Pagination<CheckUpSubscribeVo>>

    /**
     * Null values throw at call time.
     */
    @GET("/checkup/chkup/calendar/v2/findSubscribeAmountByDaysV3.do")
    suspend fun checkupFindSubscribeAmountByDaysV3(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): BaseResp<Map<String, String>>

    /**
     * Returns a page of Row.
     */
    @GET("/checkup/wx/checkupProduct/getProductListByDepaCodeV1.do")
    suspend fun checkupProductPageList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): BaseResp<Pagination<Row>>

    /**
     * V4 and V3 below take the same body and return the same DepartmentProductListPage type.
     */
    @POST("/checkup/wx/checkupProduct/getDepartmentProductListV4.do")
    suspend fun getDepartmentProductListV4(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<DepartmentProductListPage>

    /**
     * Relative path.
     */
    @GET("department/department/getDepartmentVaccineCatalogForOnline.do")
    suspend fun getDepartmentVaccineCatalogForOnline(
        @Query("depaCode") depaCode: String
    ): BaseResp<List<CatalogCustom>>

    /**
     * Same result type as getIspPop.
     */
    @GET("/checkup/wx/checkupProduct/getVaccinePop.do")
    suspend fun getVaccinePop(
        @Query("depaCode") depaCode: String
    ): BaseResp<VaccinCancerSuccessPopVo>

    /**
     * joinNumber defaults to -1 and is always sent.
     */
    @GET("/health-beans/activeTask/doTask.do")
    suspend fun doTask(
        @Query("taskId") taskId: Long,
        @Query("joinNumber") joinNumber: Long = -1L
    ): BaseResp<Boolean>

    /**
     * Null map or null values throw.
     */
    @GET("/department/department/getDepartments.do")
    suspend fun getDepartments(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): BaseResp<Pagination<DepartmentVo>>

    /**
     * POST with a query map and an empty body. getChildrenDepartments forwards here.
     */
    @POST("/department/department/getChildrenDepartments.do")
    suspend fun childrenDepartments(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): BaseResp<Pagination<DepartmentVo>>

    /**
     * getDepartmentFilters forwards here.
     */
    @GET("/department/department/filters.do")
    suspend fun filters(
        @Query("customId") customId: Long,
        @Query("filterType") filterType: Int
    ): BaseResp<List<DepartmentFilterVo>>

    /**
     * getNearbyDepartments forwards here after widening its map.
     */
    @GET("/department/department/nearbyDepartment.do")
    suspend fun nearbyDepartment(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): BaseResp<Pagination<DepartmentVo>>

    /**
     * Coordinates are strings. getPreferredDepartments forwards here.
     */
    @GET("/department/department/preferred.do")
    suspend fun preferred(
        @Query("regionCode") regionCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): BaseResp<List<DepartlistGoodCardVo>>

    /**
     * subId comes first in the query, then the map entries. Null values throw.
     */
    @GET("/order/subscribe/check/overAge.do")
    suspend fun checkOverAge(
        @Query("subId") subId: Long, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): BaseResp<Any>

    /**
     * Returns CatalogVo, a different type from the HomeHeader2.CatalogVo that catalogList returns.
     */
    @GET("/base/catalog/catalogCustomList.do")
    suspend fun catalogCustomList(): BaseResp<List<CatalogVo>>

    /**
     * The result element is the nested HomeHeader2.CatalogVo.
     */
    @GET("/base/catalog/list.do")
    suspend fun catalogList(): BaseResp<List<HomeHeader2.CatalogVo>>

    /**
     * getCatalogCustoms forwards here.
     */
    @GET("/base/catalog/catalogCustoms.do")
    suspend fun catalogCustoms(
        @Query("catalogId") catalogId: Long,
        @Query("regionCode") regionCode: String
    ): BaseResp<CatalogVo>

    /**
     * Takes no parameters.
     */
    @GET("/base/childrenCatalog/list.do")
    suspend fun childrenCatalogList(): BaseResp<List<ChildCatalog>>

    /**
     * Both the list and its elements may be null.
     */
    @GET("/base/childrenCatalog/listByRegion.do")
    suspend fun childrenCatalogListByRegion(
        @Query("regionCode") regionCode: String
    ): BaseResp<List<ChildCatalog?>?>

    /**
     * Takes only catalogId.
     */
    @GET("/base/childrenCatalog/childrenCatalogSub.do")
    suspend fun childrenCatalogSub(
        @Query("catalogId") catalogId: Long
    ): BaseResp<List<ChildCatalogSub>>

    /**
     * The key is spelled platForm. It defaults to 2 and type defaults to 1, and both are always
     * sent.
     */
    @GET("/content/encyclopaedia/index.do")
    suspend fun WikiIndex(
        @Query("regionCode") regionCode: String,
        @Query("platForm") platForm: Int = 2,
        @Query("type") type: Int = 1
    ): BaseResp<EncyclopaediaIndexVo>

    /**
     * keywords is required.
     */
    @GET("/content/encyclopaedia/keywordsSearch.do")
    suspend fun getEncyclopaediaVoData(
        @Query("keywords") keywords: String
    ): BaseResp<EncyclopaediaVo>

    /**
     * Relative path with v2, and both the list and its posts may be null. getIndexPinterest uses
     * the path without v2 and non-null types.
     */
    @GET("content/contents/v2/getIndexPinterest.do")
    suspend fun indexPinterest(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseResp<List<CommunityPostCircleListVo.Data.Post?>?>

    /**
     * limit defaults to 10, so myListVaccineLottery(0) requests ?offset=0&limit=10.
     */
    @GET("/vaccine-lottery/vaccineLottery/myList.do")
    suspend fun myListVaccineLottery(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 10
    ): BaseResp<Pagination<MyLotteryItem>>

    /**
     * Typed body. The data is untyped.
     */
    @POST("/comment/productComment/saveComment.do")
    suspend fun saveComment(@Body request: ReviewReq): BaseResp<Any>

    /**
     * Returns a page of Review, like commentList.
     */
    @POST("/comment/productComment/commentItem.do")
    suspend fun commentItem(@Body request: ProductCommentReq): BaseResp<Pagination<Review>>

    /**
     * Relative path.
     */
    @GET("department/department/findDepartmentVaccineSort.do")
    suspend fun findDepartmentVaccineSort(@Query("id") id: Long): BaseResp<DepartmentVo>

    /**
     * Takes only id.
     */
    @GET("/vaccine-lottery/vaccineLottery/detail.do")
    suspend fun lotteryDetail(@Query("id") id: Long): BaseResp<LotteryDetail>

    /**
     * Relative path, with a string-to-string map body.
     */
    @POST("external-usual/advertisement/first-activate-check.do")
    suspend fun firstActivateCheck(@Body params: Map<String, String>): BaseResp<ADActivateBeen>

    /**
     * POST with no parameters sends an empty body.
     */
    @POST("/comment/productComment/waitComment.do ")
    suspend fun waitComment(): BaseResp<Pagination<Review>>

    /**
     * Relative path.
     */
    @GET("passport/user/checkDownloadUserInfo.do")
    suspend fun checkDownloadUserInfo(): BaseResp<String>

    /**
     * platform is an Int defaulting to 20.
     */
    @GET("/recommend/help-choose-vaccine/configs.do")
    suspend fun getHelpChooseVaccineConfigs(@Query("platform") platform: Int = 20): BaseResp<List<String>?>

    /**
     * Coordinates are doubles here, not the strings preferred uses.
     */
    @GET("/department/department/getDistance.do")
    suspend fun getDistance(
        @Query("depaCode") depaCode: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): BaseResp<Double>

    /**
     * saveNcovFields posts the collected values.
     */
    @GET("/ncov/h5/subscribe/needFillFields.do")
    suspend fun needFillFields(
        @Query("depaCode") depaCode: String,
        @Query("linkmanId") linkmanId: Long
    ): BaseResp<List<Int>>

    /**
     * Query map on a POST. Returns a Long.
     */
    @POST("/inspection/wx/subscribe/delete.do")
    suspend fun inspSubscribeDelete(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Long>

    /**
     * Paired with deleteLinkman.
     */
    @GET("/linkman/linkman/delete/check.do")
    suspend fun linkmanDeleteCheck(@Query("id") id: Long): BaseResp<Boolean>

    /**
     * Takes only registerDetailId.
     */
    @GET("/register/register/regBriefAfterSub.do")
    suspend fun regBriefAfterSub(
        @Query("registerDetailId") registerDetailId: Long
    ): BaseResp<RegisterSuccessShowDialogVo>

    /**
     * A GET with the caller's map as query.
     */
    @GET("/ncov/h5/subscribe/submitCollection.do")
    suspend fun submitCollection(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Any>

    /**
     * Takes only regionCode.
     */
    @GET("/seckill/seckill/list.do")
    suspend fun seckillList(@Query("regionCode") regionCode: String): BaseResp<List<SeckillHomeVo>>

    @POST("/seckill/seckill/app/subscribe.do")
    suspend fun seckillSubscribe(
        @Header("ecc-hs") eccHs: String,
        @Body body: SecKillSubBody
    ): BaseResp<Long>

    /**
     * Takes no parameters.
     */
    @GET("/member/appraise/list.do")
    suspend fun appraiseList(): BaseResp<List<VipTalksBeen>>

    /**
     * Takes only customId.
     */
    @GET("/member/member-purchase-popup/needPop.do")
    suspend fun needPop(@Query("customId") customId: Long): BaseResp<Boolean>

    /**
     * The data may be null. getMyUsableCoupons and getMyCoupons both forward here.
     */
    @GET("/coupon/cp/wxApp/myCoupon.do")
    suspend fun myCoupon(
        @Query("goodsId") goodsId: Long,
        @Query("businessType") businessType: Int
    ): BaseResp<List<CouponAbleVo>?>

    /**
     * The addbeans header is an Int, sent as its decimal text. saveLinkman forwards here, renaming
     * its addbeans argument to addBeans.
     */
    @POST("/linkman/linkman/saveOrUpdateV2.do")
    suspend fun saveOrUpdateLinkman(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Header("addbeans") addBeans: Int
    ): BaseResp<Long>

    /**
     * A GET with a form Content-Type: the header is sent but there is no body. searchHomeResult
     * forwards here.
     */
    @GET("/search/homeSearch/searchResult.do")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun searchResult(
        @Query("name") name: String,
        @Query("modelType") modelType: Int,
        @Query("cityCode") cityCode: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseResp<HomeSearchResult>

    /**
     * Takes no parameters.
     */
    @GET("/passport/msg/config/get.do")
    suspend fun getMsgConfig(): BaseResp<List<Config>>

    /**
     * getChooseVaccineArticle forwards here.
     */
    @GET("/base/chooseVaccine/findArticleById.do")
    suspend fun findArticleById(@Query("id") id: Long): BaseResp<ChooseVaccineContentVo>

    /**
     * Takes no parameters.
     */
    @GET("/search/homeSearch/findKeywords.do")
    suspend fun findKeywords(): BaseResp<List<KeyValue>>

    /**
     * The body map holds Long values only. calCheckupPrice forwards here.
     */
    @POST("/checkup/wx/checkupSubscribe/getPrice.do")
    suspend fun checkupGetPrice(@Body params: Map<String, Long>): BaseResp<CalCouponsCheckupSubPriceVo?>

    /**
     * The body map holds Long values only.
     */
    @POST("/member/wx/memberSubscribe/cancelPay.do")
    suspend fun memberCancelPay(@Body params: Map<String, Long>): BaseResp<Boolean>

    /**
     * prePayMemberSubscribe forwards here.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/wx/memberSubscribe/prePay.do")
    suspend fun memberPrePay(@Body request: VipPayPreRequest): BaseResp<PrePayResponse>

    /**
     * Typed body.
     */
    @POST("/app-notification/appNotification/app/readed.do")
    suspend fun readed(@Body request: ReadedRequest): BaseResp<Any>

    @GET("/search/homeSearch/findHotLabels.do")
    suspend fun findHotLabels(): BaseResp<List<ChooseVaccineKeywords>>

    /**
     * Update-variant counterpart of inspectionFindSubscribeAmountByDaysV3, with the same types.
     */
    @GET("/inspection/insp/calendar/v2/findSubscribeAmountByDays4UpDateV3.do")
    suspend fun inspectionFindSubscribeAmountByDays4UpDateV3(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Map<String, String>>

    /**
     * Typed body.
     */
    @POST("/passport/v1/app/login/recallConsent.do")
    suspend fun recallConsent(@Body params: RecallConsentParams): BaseResp<Boolean>

    /**
     * Values must be non-null. getCheckUpProductWorkTimes strips null values before calling this.
     */
    @GET("/checkup/wx/checkupSubscribe/departmentProductWorkTimes.do")
    suspend fun checkupDepartmentProductWorkTimes(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CheckUpWorkTime>

    /**
     * Both values are required.
     */
    @GET("/seckill/seckill/need-member-pop.do")
    suspend fun needMemberPop(
        @Query("id") id: Long,
        @Query("vaccineCode") vaccineCode: String
    ): BaseResp<Boolean>

    /**
     * Relative path.
     */
    @POST("app-notification/appNotification/app/delete.do")
    suspend fun deleteNotification(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<Boolean>

    /**
     * Returns a Long.
     */
    @GET("/checkup/wx/checkupSubscribe/updateResidueTimes.do")
    suspend fun checkupUpdateResidueTimes(@Query("subscribeId") subscribeId: Long): BaseResp<Long>

    /**
     * Relative path.
     */
    @POST("subscribe/subscribe/addSubscribeDate.do")
    suspend fun addSubscribeDate(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<AddOrderResp>

    @GET("/zhmz/barCode/{id}/{width}/{height}.do")
    suspend fun barCode(
        @Path("id") id: Long,
        @Path("width") width: Int,
        @Path("height") height: Int
    ): ResponseBody

    /**
     * Relative path, with non-null data unlike healthyTruthIndex.
     */
    @GET("content/healthy-truth/homePage.do")
    suspend fun healthyTruthHomePage(): BaseResp<HealthTruthVo>

    /**
     * The time arrives as a String. getCurrentTime forwards here.
     */
    @GET("/base/time/now.do")
    suspend fun now(): BaseResp<String>

    /**
     * getVaccine and getVaccineDetail both forward here unchanged.
     */
    @GET("/base/department/vaccine.do")
    suspend fun departmentVaccine(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<VaccineVo>

    /**
     * Takes only depaCode.
     */
    @GET("/department/client/departmentTag/depaBusinessTags.do")
    suspend fun depaBusinessTags(@Query("depaCode") depaCode: String): BaseResp<List<Tag>>

    /**
     * Relative path.
     */
    @GET("department/department/syncDepartmentVaccineSort.do")
    suspend fun syncDepartmentVaccineSort(@Query("id") id: Long): BaseResp<Any>

    /**
     * id defaults to 0 and showOthers to true, and both are always sent.
     */
    @GET("/base/departmentVaccine/item.do")
    suspend fun getDepartmentVaccineItem(
        @Query("id") id: Long = 0L,
        @Query("showOthers") showOthers: Boolean = true
    ): BaseResp<VaccineItem>

    /**
     * getRecommendDV, getRecommendISP and getRecommendCU share SubRecommendReq as their body and
     * differ in result type.
     */
    @POST("/recommend/subscribe-recommend/getRecommendDV.do")
    suspend fun getRecommendDV(@Body request: SubRecommendReq): BaseResp<List<DepartmentVo>>

    /**
     * getCouponAbleList forwards here.
     */
    @GET("/coupon/cp/wxApp/myMemberCoupon.do")
    suspend fun myMemberCoupon(): BaseResp<List<CouponAbleVo>>

    /**
     * The data may be null.
     */
    @POST("/subscribe/subscribe/getPriceHandy.do")
    suspend fun getPriceHandy(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CalSsySubscribePrice?>

    /**
     * Takes only id.
     */
    @GET("/comment/productComment/wxAppInfo.do")
    suspend fun wxAppInfo(@Query("id") id: Long): BaseResp<ReviewDetailVo>

    /**
     * Typed body.
     */
    @POST("/app-notification/appNotificationSurface/app/readNotice.do")
    suspend fun readNotice(@Body request: ReadNoticeRequest): BaseResp<Boolean>

    /**
     * logAuthProtocolUserRecord forwards here.
     */
    @POST("/base/authProtocol/authProtocolLogUserRecord.do")
    suspend fun authProtocolLogUserRecord(@Body request: AuthProtocolLogUserRecordRequest): BaseResp<Boolean>

    /**
     * The data may be null. getSeckillDayTimes forwards here.
     */
    @GET("/seckill/seckill/dayTimes.do")
    suspend fun dayTimes(
        @Query("id") id: Long,
        @Query("sid") sid: Long,
        @Query("day") day: String
    ): BaseResp<List<SubscribeDayTimesVo>?>

    /**
     * getOptionalVaccinePage forwards here.
     */
    @GET("/member/wx/seckillRegister/optionalVaccine/pageList.do")
    suspend fun optionalVaccinePageList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<VipVaccineListChooseVo>

    /**
     * GET with no parameters.
     */
    @GET("/app-notification/appNotificationSurface/app/readAll.do")
    suspend fun readAll(): BaseResp<Any>

    /**
     * Same map-driven paging as notificationSurfacePage, but with AppNotificationDTO elements.
     */
    @GET("/app-notification/appNotification/app/page.do")
    suspend fun notificationPage(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<AppNotificationDTO>>

    /**
     * All three keys are required. getAnnouncementPage forwards here.
     */
    @GET("/base/app/announcement/page.do")
    suspend fun announcementPage(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("regionCode") regionCode: String
    ): BaseResp<Pagination<AnnouncementVo>>

    /**
     * Non-null values are required.
     */
    @GET("/order/subscribe/departmentWorkTimes24UpDate.do")
    suspend fun departmentWorkTimes24UpDate(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<WorkTime>

    /**
     * Returns a raw body, read the same way as qrCodeMatrix.
     */
    @GET("/order/subscribe/confirmQrCode.do")
    suspend fun confirmQrCode(@Query("id") id: Long): ResponseBody

    /**
     * getCouponList forwards here.
     */
    @GET("/coupon/cp/wxApp/myUsableCoupon.do")
    suspend fun myUsableCoupon(
        @Query("goodsId") goodsId: Long,
        @Query("businessType") businessType: Int
    ): BaseResp<CouponDialogPopVoPa>

    /**
     * platform defaults to "Android" and comes first, so callers that omit it must name the rest.
     * getPayWays does this, mapping orderType to businessType and vaccinatePlanId to subscribeId.
     */
    @GET("/payment/payment/payWays.do")
    suspend fun getpayWays(
        @Query("platform") platform: String = "Android",
        @Query("subscribeId") subscribeId: Long,
        @Query("businessType") businessType: Int
    ): BaseResp<List<Int>?>

    /**
     * appFindModuleList sends the same query to the /base/app/ path. getChooseVaccineModules uses
     * this one.
     */
    @GET("/base/chooseVaccine/findModuleList.do")
    suspend fun findModuleList(@Query("type") type: Int): BaseResp<List<ChooseVaccineModule>>

    /**
     * The data may be null.
     */
    @GET("/subscribe/subscribe/check-reached-max-registration-num.do")
    suspend fun checkReachedMaxRegistrationNum(
        @Query("id") id: Long,
        @Query("depaCode") depaCode: String
    ): BaseResp<ReachedMaxRegistrationNum?>

    /**
     * Typed body.
     */
    @POST("/vaccine-lottery/vaccineLottery/register-cancel.do")
    suspend fun lotteryRegisterCancel(@Body request: CancelRequest): BaseResp<Any>

    /**
     * Takes only regionCode.
     */
    @GET("/vaccine-lottery/vaccineLottery/list.do")
    suspend fun lotteryList(@Query("regionCode") regionCode: String): BaseResp<List<LotteryItem>>

    /**
     * POST with a query value and an empty body. Returns a Double.
     */
    @POST("/inspection/wx/subscribe/confirm.do")
    suspend fun inspSubscribeConfirm(@Query("subscribeId") subscribeId: Long): BaseResp<Double>

    /**
     * Takes no parameters.
     */
    @GET("/member/wx/pricingStrategy/getAll.do")
    suspend fun getPricingStrategies(): BaseResp<List<PricingStrategyItem>>

    /**
     * Paging keys come from the map.
     */
    @GET("/base/app/chooseVaccine/findSpecialArticles.do")
    suspend fun findSpecialArticles(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<Special>>

    /**
     * type defaults to 1 and is always sent.
     */
    @GET("/linkman/linkman/findByUserId.do")
    suspend fun findByUserId(@Query("type") type: Int = 1): BaseResp<List<Linkman>>

    /**
     * Query map on a POST.
     */
    @POST("/register/register/reSubscibe.do")
    suspend fun reSubscibe(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Long>

    /**
     * Same query and result as findModuleList, under the /base/app/ prefix.
     */
    @GET("/base/app/chooseVaccine/findModuleList.do")
    suspend fun appFindModuleList(@Query("type") type: Int): BaseResp<List<ChooseVaccineModule>>

    /**
     * checkStock forwards here.
     */
    @GET("/seckill/seckill/checkstock2.do")
    suspend fun checkStock2(@Query("id") id: Long): BaseResp<CheckStockVo>

    @Multipart
    @POST("/passport/user/app/updateNickIcon.do")
    suspend fun updateNickIcon(
        @Part nickPart: MultipartBody.Part,
        @Part iconPart: MultipartBody.Part
    ): BaseResp<Boolean>

    /**
     * wish is an Int.
     */
    @GET("/comment/commentWish/saveCommentWish.do")
    suspend fun saveCommentWish(@Query("wish") wish: Int): BaseResp<Any>

    /**
     * Takes no parameters.
     */
    @GET("/search/homeSearch/findPopulars.do")
    suspend fun findPopulars(): BaseResp<List<ChooseVaccineKeywords>>

    /**
     * saveSeckillRegister sends back the same type.
     */
    @GET("/member/wx/seckillRegister/getSetupInfo.do")
    suspend fun getSetupInfo(): BaseResp<ReminderVaccineSelectionData>

    /**
     * id is a String. getAppNotificationDetail forwards here.
     */
    @GET("/app-notification/appNotification/app/detail.do")
    suspend fun notificationDetail(
        @Query("type") type: Int,
        @Query("id") id: String
    ): BaseResp<AppNotificationDTO>

    /**
     * getAnnouncementDetail forwards here.
     */
    @GET("/base/app/announcement/detail.do")
    suspend fun announcementDetail(@Query("id") id: String): BaseResp<AnnouncementVo>

    /**
     * Returns a String.
     */
    @GET("/oauth2-open/oauth2/ym2sdr/authorize.do")
    suspend fun oauthAuthorize(): BaseResp<String>

    /**
     * Takes lastId and num, like the post list calls.
     */
    @GET("/app-notification/appNotification/app/listServiceMessage.do")
    suspend fun listServiceMessage(
        @Query("lastId") lastId: Long,
        @Query("num") num: Int
    ): BaseResp<CommunityServiceNoticeVo>

    /**
     * getLinkmanDetail forwards here.
     */
    @GET("/linkman/linkman/clientDetail.do")
    suspend fun linkmanClientDetail(@Query("id") id: Long): BaseResp<Linkman>

    /**
     * Relative path. POST with an empty body.
     */
    @POST("app-notification/appNotificationSurface/app/deleteAllServiceMessage.do")
    suspend fun deleteAllServiceMessage(): BaseResp<Boolean>

    /**
     * Non-null values are required.
     */
    @GET("/checkup/chkup/calendar/v2/findSubscribeAmountByDays4UpDateV3.do")
    suspend fun checkupFindSubscribeAmountByDays4UpDateV3(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Map<String, String>>

    /**
     * getHealthArticlePage forwards here.
     */
    @GET("/base/app/chooseVaccine/findHealthArticlePage.do")
    suspend fun findHealthArticlePage(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<ChooseVaccineContentVo>>

    /**
     * limit defaults to 10.
     */
    @GET("/vaccine-lottery/vaccineLottery/winnerList.do")
    suspend fun getVaccineLotteryWinList(
        @Query("lotteryId") lotteryId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 10
    ): BaseResp<Pagination<LotteryWinItem>>

    /**
     * searchKeywords forwards here.
     */
    @GET("/search/homeSearch/keywordsSearch.do")
    suspend fun keywordsSearch(
        @Query("name") name: String,
        @Query("type") type: Int
    ): BaseResp<ChooseVaccineKeywords>

    /**
     * Relative path.
     */
    @POST("app-notification/appNotificationSurface/app/deleteByType.do")
    suspend fun deleteByType(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<Boolean>

    /**
     * getChooseVaccineTags forwards here.
     */
    @GET("/base/chooseVaccine/findTagByModuleId.do")
    suspend fun findTagByModuleId(
        @Query("moduleId") moduleId: Long,
        @Query("type") type: Int
    ): BaseResp<List<ChooseVaccineTag>>

    /**
     * name is required.
     */
    @GET("/search/homeSearch/findAssociativeWords.do")
    suspend fun findAssociativeWords(@Query("name") name: String): BaseResp<List<ChooseVaccineKeywords>>

    /**
     * POST with an empty body. Returns an Int.
     */
    @POST("/passport/user/cancellation/check.do")
    suspend fun cancellationCheck(): BaseResp<Int>

    /**
     * queryPayResult forwards here.
     */
    @GET("/member/wx/memberSubscribe/payResult.do")
    suspend fun memberPayResult(@Query("subId") subId: Long): BaseResp<Boolean>

    /**
     * The body map holds Int values.
     */
    @POST("/comment/productComment/hdComment.do")
    suspend fun hdComment(@Body params: Map<String, Int>): BaseResp<Pagination<Review>>

    /**
     * Takes only cityCode.
     */
    @GET("/advertisement/v2/ad/appStartAds.do")
    suspend fun appStartAds(@Query("cityCode") cityCode: String): BaseResp<AppStartADs>

    /**
     * Takes only id.
     */
    @GET("/seckill/seckill/detail.do")
    suspend fun seckillDetail(@Query("id") id: Long): BaseResp<SeckillDetailVo>

    /**
     * JSON Content-Type. The body is the type getSetupInfo returns.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/wx/seckillRegister/save.do")
    suspend fun saveSeckillRegister(@Body data: ReminderVaccineSelectionData): BaseResp<Boolean>

    /**
     * Takes no parameters.
     */
    @GET("/app-notification/appNotificationSurface/app/getUnreadNoticeNum.do")
    suspend fun getUnreadNoticeNum(): BaseResp<Int>

    /**
     * Uses the same map-driven paging as notificationPage, but returns AppNotificationSurface
     * elements.
     */
    @GET("/app-notification/appNotificationSurface/app/page.do")
    suspend fun notificationSurfacePage(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<AppNotificationSurface>>

    /**
     * Shares its body type with getRecommendDV.
     */
    @POST("/recommend/subscribe-recommend/getRecommendISP.do")
    suspend fun getRecommendISP(@Body request: SubRecommendReq): BaseResp<List<SubRaldeFenBeanVo>>

    /**
     * The data is String?.
     */
    @POST("/subscribe/subscribe/addHandy.do")
    suspend fun addHandy(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<String?>

    /**
     * Relative path.
     */
    @POST("passport/user/downloadInfo/vcode.do")
    suspend fun downloadInfoVcode(@Body request: LoginRequest): BaseResp<Boolean>

    /**
     * Returns the same type as notificationDetail. getReplyMessage forwards here.
     */
    @GET("/recommend/feedback/reply-message.do")
    suspend fun feedbackReplyMessage(@Query("id") id: String): BaseResp<AppNotificationDTO>

    /**
     * Takes no parameters.
     */
    @GET("/passport/v1/app/login/initClient.do")
    suspend fun initClient(): BaseResp<EncryptionResp>

    /**
     * Non-null values are required.
     */
    @GET("/inspection/wx/departmentProductWorkTimes4UpDate.do")
    suspend fun inspDepartmentProductWorkTimes4UpDate(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<CheckUpWorkTime>

    /**
     * Returns a Long, unlike now(), which returns a String.
     */
    @GET("/vaccine-lottery/vaccineLottery/now2.do")
    suspend fun lotteryNow2(): BaseResp<Long>

    /**
     * A GET that carries the id to delete.
     */
    @GET("/linkman/linkman/delete.do")
    suspend fun deleteLinkman(@Query("id") id: Long): BaseResp<Boolean>

    /**
     * getVipRecordsWithFreeDays forwards here.
     */
    @GET("/member/wx/memberSubscribe/getRecordWithFreeDays.do")
    suspend fun getRecordWithFreeDays(): BaseResp<List<VipRecordWithFreeDayVo>>

    /**
     * getUncompletedSub forwards here.
     */
    @GET("/seckill/seckill/uncompletedSub.do")
    suspend fun uncompletedSub(): BaseResp<Boolean>

    /**
     * removeCheckupSubscribe forwards here.
     */
    @POST("/checkup/wx/checkupSubscribe/remove.do")
    suspend fun checkupRemove(@Query("id") id: Long): BaseResp<Boolean>

    /**
     * Same body and result as getDepartmentProductListV4.
     */
    @POST("/checkup/wx/checkupProduct/getDepartmentProductListV3.do")
    suspend fun getDepartmentProductListV3(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<DepartmentProductListPage>

    /**
     * Relative path. Returns an Int.
     */
    @GET("order/subscribe/checkSubscribeLinkman.do")
    suspend fun checkSubscribeLinkman(
        @Query("id") id: Long,
        @Query("linkmanId") linkmanId: Long
    ): BaseResp<Int>

    /**
     * Typed body.
     */
    @POST("/vaccine-lottery/vaccineLottery/register.do")
    suspend fun lotteryRegister(@Body request: RegisterRequest): BaseResp<LotteryDetail>

    /**
     * version is a required String.
     */
    @GET("/passport/app/version/latest.do")
    suspend fun update(@Query("version") version: String): BaseResp<AppUpdateResp>

    /**
     * Relative path.
     */
    @GET("register/register/checkLinkman.do")
    suspend fun checkLinkman(
        @Query("depaVaccId") depaVaccId: Long,
        @Query("linkmanId") linkmanId: Long
    ): BaseResp<Boolean>

    /**
     * Returns a Long.
     */
    @GET("/seckill/seckill/log.do")
    suspend fun seckillLog(@Query("id") id: Long): BaseResp<Long>

    /**
     * Relative path.
     */
    @POST("app-notification/appNotification/app/deleteServiceMessage.do")
    suspend fun deleteServiceMessage(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Boolean>

    /**
     * getDisplaySettings forwards here.
     */
    @GET("/base/config/settings.do")
    suspend fun settings(): BaseResp<DisplaySettingVo>

    /**
     * getChooseVaccineKeywords forwards here.
     */
    @GET("/base/chooseVaccine/findKeywordsList.do")
    suspend fun findKeywordsList(): BaseResp<List<ChooseVaccineKeywords>>

    /**
     * getChooseVaccineArticles forwards here.
     */
    @GET("/base/app/chooseVaccine/findArticleList.do")
    suspend fun findArticleList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<Pagination<ChooseVaccineContentVo>>

    /**
     * Takes no parameters.
     */
    @GET("/member/wx/memberCenter/getMemberPrivilege.do")
    suspend fun getMemberPrivilege(): BaseResp<VipHomeDataBeen>

    /**
     * Shares its body type with getRecommendDV.
     */
    @POST("/recommend/subscribe-recommend/getRecommendCU.do")
    suspend fun getRecommendCU(@Body request: SubRecommendReq): BaseResp<List<DepartmentProductListRow>>

    /**
     * Returns a Long.
     */
    @GET("/seckill/seckill/now2.do")
    suspend fun seckillNow2(): BaseResp<Long>

    /**
     * Uses the same id and sid keys as dayTimes, without day.
     */
    @GET("/seckill/seckill/subscribeDays.do")
    suspend fun subscribeDays(
        @Query("id") id: Long,
        @Query("sid") sid: Long
    ): BaseResp<List<SubscribeDayVo>>

    /**
     * Typed body.
     */
    @POST("/passport/user/app/updateUserAppInfo.do")
    suspend fun updateUserAppInfo(@Body request: UpdateAppInfoRe): BaseResp<Any>

    /**
     * Order-path counterpart of checkWeChatPayResult.
     */
    @GET("/order/subscribe/checkWeChatPayResult.do")
    suspend fun orderCheckWeChatPayResult(@Query("subId") subId: Long): BaseResp<Boolean>

    /**
     * Null values must be removed before the call.
     */
    @GET("/subscribe/vacc/calendar/v2/findSubscribeAmountByDays4UpDateV3.do")
    suspend fun findSubscribeAmountByDays4UpDateV3(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<Map<String, String>>

    /**
     * The data is String?.
     */
    @POST("/passport/feedback/app/add.do")
    suspend fun addFeedback(@Body advice: Advice): BaseResp<String?>

    /**
     * POST with four query values and an empty body. It shares id, sid and day with dayTimes and
     * adds wid.
     */
    @POST("/seckill/seckill/submitDateTime.do")
    suspend fun submitDateTime(
        @Query("id") id: Long,
        @Query("sid") sid: Long,
        @Query("day") day: String,
        @Query("wid") wid: Long
    ): BaseResp<Long>

    // ---- The same endpoints under the names the screens call (the names of network/api/ApiService.kt).
    // Each forwards to the method above with the same URL; the three after them have no such method.

    @Suppress("UNCHECKED_CAST")
    suspend fun getSubmitDetail(subNo: String): BaseResp<SubmitDetailResp> = getSubmitDetailBySubNo(subNo = subNo) as BaseResp<SubmitDetailResp>

    /**
     * The forwarding members carry no HTTP annotation, so they build no request themselves; each
     * calls an annotated method with named arguments. Their casts target the type the called
     * method already returns. Because generics are erased, an unchecked cast is never checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNewUserGuidePopUp(position: Int, deviceId: String, schema: String): BaseResp<NewUserGuidePopUpResp> = newUserGuidePopUp(position = position, deviceId = deviceId, schema = schema) as BaseResp<NewUserGuidePopUpResp>

    /**
     * Passes both values through under the same names.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCommentProof(subId: Long, businessType: Int): BaseResp<Boolean> = commentProof(subId = subId, businessType = businessType) as BaseResp<Boolean>

    /**
     * Passes id to checkStock2.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkStock(id: Long): BaseResp<CheckStockVo> = checkStock2(id = id) as BaseResp<CheckStockVo>

    /**
     * Returns servicePackagePrice's result directly.
     */
    suspend fun getServicePackagePrice(): BaseResp<Long> = servicePackagePrice()

    /**
     * The id argument is sent as depaCode.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDepartmentDetail(id: String): BaseResp<DepartmentVo> = departmentDetail(depaCode = id) as BaseResp<DepartmentVo>

    /**
     * Passes the request through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun logAuthProtocolUserRecord(request: AuthProtocolLogUserRecordRequest): BaseResp<Boolean> = authProtocolLogUserRecord(request = request) as BaseResp<Boolean>

    /**
     * Narrows parentCode to non-null, so this route always sends the key.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChildRegions(parentCode: String): BaseResp<List<ChildRegionData>> = childRegions(parentCode = parentCode) as BaseResp<List<ChildRegionData>>

    /**
     * Passes name and type through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchKeywords(name: String, type: Int): BaseResp<ChooseVaccineKeywords> = keywordsSearch(name = name, type = type) as BaseResp<ChooseVaccineKeywords>

    /**
     * latitude becomes lat and longitude becomes lng. Both are non-null, so both keys are always
     * sent.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun geocodeRegion(latitude: String, longitude: String): BaseResp<GeoResp> = geocoder(lat = latitude, lng = longitude) as BaseResp<GeoResp>

    /**
     * Takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDisplaySettings(): BaseResp<DisplaySettingVo> = settings() as BaseResp<DisplaySettingVo>

    /**
     * Takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCurrentTime(): BaseResp<String> = now() as BaseResp<String>

    /**
     * A null id becomes an empty string, so the id key is still sent rather than left out.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAppNotificationDetail(type: Int, id: String?): BaseResp<AppNotificationDTO> = notificationDetail(type = type, id = id ?: "") as BaseResp<AppNotificationDTO>

    /**
     * body is passed as request.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveSurvey(body: SurveyAnswer): BaseResp<Boolean> = save(request = body) as BaseResp<Boolean>

    /**
     * addbeans is passed as addBeans, which becomes the addbeans header.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveLinkman(params: Map<String, @JvmSuppressWildcards Any>, addbeans: Int): BaseResp<Long> = saveOrUpdateLinkman(params = params, addBeans = addbeans) as BaseResp<Long>

    /**
     * Passes params through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChooseVaccineArticles(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<ChooseVaccineContentVo>> = findArticleList(params = params) as BaseResp<Pagination<ChooseVaccineContentVo>>

    /**
     * Uses findModuleList, not appFindModuleList.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChooseVaccineModules(type: Int): BaseResp<List<ChooseVaccineModule>> = findModuleList(type = type) as BaseResp<List<ChooseVaccineModule>>

    /**
     * Takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCatalogCustomList(): BaseResp<List<CatalogVo>> = catalogCustomList() as BaseResp<List<CatalogVo>>

    /**
     * Widens the map to a nullable type and passes it on, so null values in it still throw.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChildrenDepartments(params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<Pagination<DepartmentVo>> = childrenDepartments(params = (params as Map<String, Any?>?))

    /**
     * Returns the raw body, which the caller must read or close.
     */
    suspend fun getBarCode(id: Long, width: Int, height: Int): ResponseBody = barCode(id = id, width = width, height = height)

    /**
     * Passes id through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReplyMessage(id: String): BaseResp<AppNotificationDTO> = feedbackReplyMessage(id = id) as BaseResp<AppNotificationDTO>

    /**
     * Passes the map through unchanged after a cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun cancelInspectionSubscribe(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<CheckUpSubscribeCancelVo> = subscribeCancel(params = (params as Map<String, Any>)) as BaseResp<CheckUpSubscribeCancelVo>

    /**
     * Passes params through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBenefitPop(params: GetAwardParams): BaseResp<BenefitPopResp> = benefitPop(params = params) as BaseResp<BenefitPopResp>

    /**
     * Passes params through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBenefitTips(params: GetAwardParams): BaseResp<GetAwardRes> = benefitTips(params = params) as BaseResp<GetAwardRes>

    /**
     * Passes the id through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSurveyDetail(departmentVaccineId: Long): BaseResp<SurveyDetail> = v1Detail(departmentVaccineId = departmentVaccineId) as BaseResp<SurveyDetail>

    /**
     * Forwards to the inspection-path add, not to addCheckupSubscribe.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun subscribe(map: Map<String, @JvmSuppressWildcards Any>): BaseResp<AddOrderResp> = addCheckupSubscribeV2(params = (map as Map<String, Any>))

    /**
     * param is passed as params.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDepartmentVaccines(param: Map<String, @JvmSuppressWildcards Any?>): BaseResp<List<VaccineVo>> = vaccines(params = param) as BaseResp<List<VaccineVo>>

    /**
     * Takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getVipRecordsWithFreeDays(): BaseResp<List<VipRecordWithFreeDayVo>> = getRecordWithFreeDays() as BaseResp<List<VipRecordWithFreeDayVo>>

    /**
     * Passes params through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getOptionalVaccinePage(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<VipVaccineListChooseVo> = optionalVaccinePageList(params = params) as BaseResp<VipVaccineListChooseVo>

    /**
     * forms is passed as params.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMyRegisterList(forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<RegisterDetailVo>> = myRegister(params = forms) as BaseResp<Pagination<RegisterDetailVo>>

    /**
     * Takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChooseVaccineKeywords(): BaseResp<List<ChooseVaccineKeywords>> = findKeywordsList() as BaseResp<List<ChooseVaccineKeywords>>

    /**
     * Passes params through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getHealthArticlePage(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<ChooseVaccineContentVo>> = findHealthArticlePage(params = params) as BaseResp<Pagination<ChooseVaccineContentVo>>

    /**
     * Passes both values through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChooseVaccineTags(moduleId: Long, type: Int): BaseResp<List<ChooseVaccineTag>> = findTagByModuleId(moduleId = moduleId, type = type) as BaseResp<List<ChooseVaccineTag>>

    /**
     * Returns vaccineArticleDetail's result without a cast.
     */
    suspend fun getVaccineArticleDetail(id: String): BaseResp<VaccineGuide> = vaccineArticleDetail(id = id)

    /**
     * Passes depaCode through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNoticePop(depaCode: String): BaseResp<Notice> = noticePop(depaCode = depaCode) as BaseResp<Notice>

    /**
     * Passes depaCode through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNoticeList(depaCode: String): BaseResp<List<Notice>> = getHospitalNoticeList(depaCode = depaCode) as BaseResp<List<Notice>>

    /**
     * forms is passed as params.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getInspectionSubscribePageList(forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<InspectionSubscribeDetail>> = subscribePageList(params = (forms as Map<String, Any>))

    /**
     * forms is passed as params.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getInspectionRegisterPageList(forms: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<InspectionRegisterDetail>> = registerPageList(params = (forms as Map<String, Any>)) as BaseResp<Pagination<InspectionRegisterDetail>>

    /**
     * Passes id through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAnnouncementDetail(id: String): BaseResp<AnnouncementVo> = announcementDetail(id = id) as BaseResp<AnnouncementVo>

    /**
     * Passes both values through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDepartmentFilters(customId: Long, filterType: Int): BaseResp<List<DepartmentFilterVo>> = filters(customId = customId, filterType = filterType) as BaseResp<List<DepartmentFilterVo>>

    /**
     * Passes registerDetailId through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteRegister(registerDetailId: Long): BaseResp<Boolean> = delete(registerDetailId = registerDetailId) as BaseResp<Boolean>

    /**
     * Keeps the same three arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAnnouncementPage(offset: Int, limit: Int, regionCode: String): BaseResp<Pagination<AnnouncementVo>> = announcementPage(offset = offset, limit = limit, regionCode = regionCode) as BaseResp<Pagination<AnnouncementVo>>

    /**
     * Passes both values through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCatalogCustoms(catalogId: Long, regionCode: String): BaseResp<CatalogVo> = catalogCustoms(catalogId = catalogId, regionCode = regionCode) as BaseResp<CatalogVo>

    /**
     * Widens to a nullable map. Null values would still throw.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMultiSubscribeWorkTimes(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<WorkTime> = departmentWorkTimes22(params = (params as Map<String, Any?>?)) as BaseResp<WorkTime>

    /**
     * Passes id through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun removeOrderSubscribe(id: Long): BaseResp<Boolean> = orderRemove(id = id) as BaseResp<Boolean>

    /**
     * Passes id through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChooseVaccineArticle(id: Long): BaseResp<ChooseVaccineContentVo> = findArticleById(id = id) as BaseResp<ChooseVaccineContentVo>

    /**
     * Takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCategoryTopics(): BaseResp<List<CategoryFullResp>> = categoryTopics() as BaseResp<List<CategoryFullResp>>

    /**
     * Passes topicId through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCircleIds(topicId: Long): BaseResp<List<Long>> = circleIds(topicId = topicId) as BaseResp<List<Long>>

    /**
     * Takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getUncompletedSub(): BaseResp<Boolean> = uncompletedSub() as BaseResp<Boolean>

    /**
     * Passes id through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLinkmanDetail(id: Long): BaseResp<Linkman> = linkmanClientDetail(id = id) as BaseResp<Linkman>

    /**
     * Passes id through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun removeCheckupSubscribe(id: Long): BaseResp<Boolean> = checkupRemove(id = id) as BaseResp<Boolean>

    /**
     * All five arguments are passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchHomeResult(name: String, modelType: Int, cityCode: String, offset: Int, limit: Int): BaseResp<HomeSearchResult> = searchResult(name = name, modelType = modelType, cityCode = cityCode, offset = offset, limit = limit) as BaseResp<HomeSearchResult>

    /**
     * Passes depaCode through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDepartmentProductList(depaCode: String): BaseResp<List<DepartmentProductListRow>> = depaProductList(depaCode = depaCode) as BaseResp<List<DepartmentProductListRow>>

    /**
     * Widens the map type. Null values would still throw.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNearbyDepartments(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<DepartmentVo>> = nearbyDepartment(params = (params as Map<String, Any?>?)) as BaseResp<Pagination<DepartmentVo>>

    /**
     * Coordinates stay strings.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPreferredDepartments(regionCode: String, latitude: String, longitude: String): BaseResp<List<DepartlistGoodCardVo>> = preferred(regionCode = regionCode, latitude = latitude, longitude = longitude) as BaseResp<List<DepartlistGoodCardVo>>

    /**
     * GET with no parameters. Returns an Int.
     */
    @GET("/health-beans/healthBeansAccount/addAfterCompleteGuidance.do")
    suspend fun addAfterCompleteGuidance(): BaseResp<Int>

    // 埋点掉用
    @POST("/event-log/content-event/log-read.do")
    suspend fun logContentRead(@Body info: LogInfo): BaseResp<Boolean>

    /**
     * Non-null counterpart of indexPinterest, using the path without v2.
     */
    @GET("content/contents/getIndexPinterest.do")
    suspend fun getIndexPinterest(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseResp<List<CommunityPostCircleListVo.Data.Post>>

    /**
     * isIndex is an Int.
     */
    @GET("/home/wx/v2/home/guidePopUp.do")
    suspend fun getGuidePopUp(@Query("isIndex") isIndex: Int): BaseResp<GuidePopUpResp>

    /** The user dismissed the home guide; it is not shown again. */
    @POST("/home/wx/v2/home/notNeed.do")
    suspend fun notNeed(): BaseResp<Any>

    /** A click event of the page statistics (app, category, label, item, event, pageUrl, eventType). */
    @POST("/event-log/click-event/log.do")
    suspend fun reportEvent(@Body event: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    // ---- Names the seckill and two-cancer screens call, forwarded to the method of the same purpose and URL.

    /** The time slots of one day of a seckill booking (id: the booking, sid: the seckill). */
    suspend fun getSeckillDayTimes(subId: Long, seckillId: Long, day: String): BaseResp<List<SubscribeDayTimesVo>?> = dayTimes(id = subId, sid = seckillId, day = day)

    /** The vaccine and its clinic for the booking parameters (departmentVaccineId, ...), as departmentVaccine. */
    suspend fun getVaccine(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<VaccineVo> = departmentVaccine(params = params)

    /** One two-cancer booking, by its id (/inspection/wx/subscribe/detail.do). */
    suspend fun getInspectionSubscribeDetail(subscribeId: Long): BaseResp<CheckUpSubscribeVo> = subscribeDetail(subscribeId = subscribeId)

    /** The two-cancer product list (government-subsidy and outpatient-special tabs), as productHomePage. */
    @Suppress("UNCHECKED_CAST")
    suspend fun raldeFenProductList(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Pagination<ProductHomePageResp>> = productHomePage(params = params) as BaseResp<Pagination<ProductHomePageResp>>

    /** Cancels a region subscription of the two-cancer list (inspCancel's registerId, with the region when known). */
    suspend fun cancelRegionSubscribe(registerId: Int, regionCode: String? = null): BaseResp<Boolean> =
        inspCancel(params = if (regionCode == null) mapOf("registerId" to registerId) else mapOf("registerId" to registerId, "regionCode" to regionCode))

    /** Changes the date/time of a two-cancer booking (/inspection/wx/subscribe/update.do). */
    suspend fun updateInspectionSubscribe(map: Map<String, @JvmSuppressWildcards Any?>): BaseResp<UpdateCheckUpSubscribeVo> = updateSubscribe(map = map)

    /** Pay result of a check-up order (the check-up URL of checkWeChatPayResult). */
    suspend fun checkCheckUpWeChatPayResult(subId: Long): BaseResp<Boolean> = checkWeChatPayResult(subId = subId)

    /** Prepay of a check-up order. */
    suspend fun prePayCheckUp(appointmentId: Long, payWay: Int): BaseResp<PrePayResponse> = checkUpprePay(id = appointmentId, paymentType = payWay)

    /** Prepay of a member purchase. */
    suspend fun prePayMemberSubscribe(request: VipPayPreRequest): BaseResp<PrePayResponse> = memberPrePay(request = request)

    /** Prepay of a vaccination service package. */
    suspend fun prePayServicePackage(body: VaccineServicePackagePayReq): BaseResp<PrePayResponse> = servicePackagePrePay(body = body)

    /** Pay result of a member purchase. */
    suspend fun queryPayResult(subId: Long): BaseResp<Boolean> = memberPayResult(subId = subId)

    /** The pay channels (1 WeChat, 2 Alipay, 3 UnionPay) offered for an order of a business type (1001 vaccine, 2001 check-up, ...). */
    suspend fun getPayWays(orderType: Int, vaccinatePlanId: Long): BaseResp<List<Int>?> = getpayWays(subscribeId = vaccinatePlanId, businessType = orderType)

    /** The coupons usable on an order (goods id, business type 1001 vaccine / 2001 check-up). */
    suspend fun getCouponList(goodsId: Long, businessType: Int): BaseResp<CouponDialogPopVoPa> = myUsableCoupon(goodsId = goodsId, businessType = businessType)

    /** The user's coupons for a goods id (vaccine detail: 1001). */
    suspend fun getMyUsableCoupons(goodsId: Long, businessType: Int): BaseResp<List<CouponAbleVo>?> = myCoupon(goodsId = goodsId, businessType = businessType)

    /** The member coupons offered on the member purchase page. */
    suspend fun getCouponAbleList(): BaseResp<List<CouponAbleVo>> = myMemberCoupon()

    /** Claims a coupon (cop, cp). */
    suspend fun receiveCoupon(params: Map<String, String>): BaseResp<Any> = receive(params = params)

    /** The price of a check-up order after coupons. */
    suspend fun calCheckupPrice(params: Map<String, Long>): BaseResp<CalCouponsCheckupSubPriceVo?> = checkupGetPrice(params = params)

    /** The price of a vaccine order after coupons. */
    suspend fun getSubscribePrice(params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<CalCouponsSubscribePriceVo> = getPrice(params = params)

    /** Whether a vaccine's subscriptions at a clinic reached their maximum (id: department vaccine). */
    suspend fun checkReachedMaxRegistration(id: Long, depaCode: String): BaseResp<ReachedMaxRegistrationNum?> = checkReachedMaxRegistrationNum(id = id, depaCode = depaCode)

    /** The bookable days and times of a check-up product (new booking, and change of a booking). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCheckUpProductWorkTimes(params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<CheckUpWorkTime> =
        checkupDepartmentProductWorkTimes(params = params.filterValues { it != null } as Map<String, Any>)
    suspend fun getCheckUpProductWorkTimes4UpDate(params: Map<String, @JvmSuppressWildcards Any?>): BaseResp<CheckUpWorkTime> = departmentProductWorkTimes4UpDate(params = params)

    /** A clinic's notice. */
    suspend fun getHospitalNoticeDetail(id: Long): BaseResp<Notice?> = noticeDetail(id = id)

    /** The makers' products of a custom vaccine in a city. */
    suspend fun getManufacturerProducts(cityCode: String?, customId: Long): BaseResp<List<ManufacturerVaccine>> = catalogCustomsProducts(cityCode = cityCode, customId = customId)

    /** Whether a clinic vaccine offers booking for several people at once. */
    suspend fun getMultipleSubscribeSwitch(departmentVaccineId: Long): BaseResp<Boolean> = isShowMultiSubButton(linkmanId = departmentVaccineId)

    /** Coupons of a goods id the user can claim (vaccine detail: 1001), as getMyUsableCoupons. */
    suspend fun getMyCoupons(goodsId: Long, businessType: Int): BaseResp<List<CouponAbleVo>?> = myCoupon(goodsId = goodsId, businessType = businessType)

    /** The vaccine and clinic of the booking parameters (order page), as getVaccine. */
    suspend fun getVaccineDetail(params: Map<String, @JvmSuppressWildcards Any>): BaseResp<VaccineVo> = departmentVaccine(params = params)

    /** Subscribes a family member to a vaccine's stock notice (body values are strings). */
    suspend fun subscribeRegisterV2(params: Map<String, String>): BaseResp<Long?> = subscibeV2(params = params)

    /** Adds a city to the user's followed cities (ChooseCityFragment); neither interface had an endpoint for it. */
    @POST("/base/region/addMyRegion.do")
    suspend fun addMyRegion(@Query("regionCode") regionCode: String): BaseResp<Boolean>

    /** Saves the COVID-19 booking information form (the fields needFillFields asked for); neither interface had it. */
    @POST("/ncov/h5/subscribe/saveFillFields.do")
    suspend fun saveNcovFields(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Boolean>
}
