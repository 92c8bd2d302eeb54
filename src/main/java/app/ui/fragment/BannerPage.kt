/*
 * Maps each banner or ad placement to the numeric id its requests use, plus a display label.
 * Callers read the id through bannerId or any of its aliases, which all return the same value.
 * Several entries share one id, so the id alone cannot tell those entries apart.
 */
package app.ui.fragment

/**
 * Banner 页面标识枚举
 */
enum class BannerPage(val bannerId: Int, val label: String) {
    APP_HOME(1, "首页banner"),
    APP_SERVICE_ONE(2, "首页服务窗口"),
    /**
     * APP_SERVICE_ONE and APP_SERVICE_TWO both carry id 2, as the register pair below carries 6
     * and the checkup pair carries 12. Any lookup from id back to an entry returns whichever match
     * it meets first.
     */
    APP_SERVICE_TWO(2, "首页服务窗口"),
    WIKI_INDEX(3, "百科首页banner"),
    APP_CHOOSE_VACCINE_HOME(4, "选苗攻略banner"),
    /**
     * Ids are not in declaration order: 55 sits among the low ids here, and 37 comes before 34
     * further down.
     */
    APP_SUBSCRIBE_SUCCESS(55, "疫苗预约成功页"),
    APP_SUBSCRIBE_DETAIL(5, "预约详情页"),
    APP_REGISTER_SUCCESS(6, "订阅成功页"),
    APP_REGISTER_DETAIL(6, "订阅详情页"),
    MY_CENTER_RECOMMENDATION(7, "为你推荐"),
    INSPECTION_INDEX(8, "两癌首页banner"),
    INSPECTION_SUBSCRIBE_SUCCESS_OR_DETAIL(9, "两癌预约成功/详情页"),
    INSPECTION_REGISTER_DETAIL(26, "两癌订阅详情页"),
    INSPECTION_WOMAN(10, "两癌首页女性服务"),
    APP_CHECKUP_INDEX(11, "体检首页banner"),
    APP_CHECKUP_SUBSRCIBE_SUCCESS(12, "体检预约成功页"),
    APP_CHECKUP_SUBSRCIBE_DETAIL(12, "体检预约详情页"),
    MY_CENTER_SERVICE(13, "我的服务"),
    APP_PERSONAL_CENTER(14, "个人中心"),
    APP_STARTUP_SCREEN(16, "APP启动屏"),
    APP_SECKILL_LIST(17, "秒杀banner"),
    DEPARTMENT_INDEX(18, "门诊主页banner"),
    DEPARTMENT_INDEX_WIKI(19, "门诊主页科普"),
    VIP_INDEX(25, "会员中心"),
    UGC_HOME(31, "社区精选页banner"),
    CENTER_VIP_AD(32, "个人中心vip"),
    WIKI_SEARCH_AD(37, "健康百科搜索"),
    HOME_SEARCH_AD(34, "首页搜索"),
    VACC_PROLIST_AD(39, "疫苗产品列表胶囊条"),
    VACC_REGISTERLIST_AD(40, "疫苗订阅列表胶囊条"),
    VACC_SUBSCRIBE_SUCCESS_AD(41, "疫苗预约弹窗"),
    VACC_REGISTERLIST_SUCCESS_AD(42, "疫苗订阅弹窗"),
    REGISTER_PLATFORM_SUCCESS_OR_DETAIL(45, "订阅到平台成功页/详情页"),
    MY_APPOINTMENT_CAPSULE_BANNER(53, "我的预约胶囊条"),
    NOTIFICATION_BANNER(54, "我的通知banner"),
    VACCINE_VERIFY_SUCCESS_POPUP(56, "疫苗核销成功弹窗");

    /** The placement's id as ad requests and click reports name it (code, id, position). */
    val code: Int get() = bannerId
    val id: Int get() = bannerId
    val position: Int get() = bannerId
    /**
     * The property and function forms of code and id can coexist because Kotlin keeps property
     * getters and functions apart. Every alias returns bannerId unchanged.
     */
    fun code(): Int = bannerId
    fun id(): Int = bannerId
}
