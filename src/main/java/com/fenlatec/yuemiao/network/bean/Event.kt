/*
 * Holds the string keys for user-interface events, grouped by screen under the existing Chinese
 * headings: login, home, vaccine and product lists, product details, booking and orders,
 * children's plan, user and settings centres, nearby hospitals, messages and articles, sharing,
 * and the flash-sale area. Every field is a String whose value is exactly its own name, so the
 * text a caller sends or stores is the field name. The fields are read through the single Event
 * object, and nothing in it runs except these initialisers.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * As a Kotlin object, Event is created once, on first access, and that one instance is shared by
 * every caller. Its fields are var rather than const, so any code can reassign one, and every
 * later read anywhere then sees the new value.
 */
object Event {

    //登录页事件
    var login_phone_login = "login_phone_login"
    var login_pwd_forget = "login_pwd_forget"
    var login_pwd_login = "login_pwd_login"
    var login_wx_login = "login_wx_login"
    var login_wbo_login = "login_wbo_login"
    var login_later_login = "login_later_login"
    //首页事件
    var home_get_count = "home_get_count"
    var home_msg_count = "home_msg_count"
    var home_address_count = "home_address_count"
    var home_children_count = "home_children_count"
    var home_classification_count = "home_classification_count"
    var home_more_count = "home_more_count"
    //疫苗列表事件
    var classification_item_count = "classification_item_count"
    var classification_more_count = "classification_more_count"
    var classification_back_count = "classification_back_count"
    //产品列表事件
    var product_list_page_count = "product_list_page_count"
    var product_list_city_count = "product_list_city_count"
    var product_list_search_count = "product_list_search_count"
    var product_list_are_choose_count = "product_list_are_choose_count"
    var product_list_rank_count = "product_list_rank_count"
    var product_list_type_choose_count = "product_list_type_choose_count"
    var product_list_back_count = "product_list_back_count"

    //产品详情事件
    var product_details_page_count = "product_details_page_count"
    var product_details_dp_count = "product_details_dp_count"
    var product_details_user_count = "product_details_user_count"
    var product_details_other_count = "product_details_other_count"
    var product_details_buy_count = "product_details_buy_count"
    var product_details_book_count = "product_details_book_count"
    var product_details_pop_ok_count = "product_details_pop_ok_count"
    var product_details_pop_no_count = "product_details_pop_no_count"
    var product_details_back_count = "product_details_back_count"
    var product_details_say_book_count = "product_details_say_book_count"
    var product_details_pk_count = "product_details_pk_count"
    //预约资料填写
    var write_info_back_count = "write_info_back_count"
    var write_info_ok_count = "write_info_ok_count"
    var write_info_no_count = "write_info_no_count"

    //订单资料
    var order_date_next_count = "order_date_next_count"
    var order_info_back_count = "order_info_back_count"
    var order_info_sv_count = "order_info_sv_count"
    var order_info_commit_count = "order_info_commit_count"
    var success_order_count = "success_order_count"
    var success_order_share_count = "success_order_share_count"
    var success_book_count = "success_book_count"
    var success_book_share_count = "success_book_share_count"
    var success_book_more_count = "success_book_more_count"
    //儿童计划
    var children_ps_count = "children_ps_count"
    var children_big_item_count = "children_big_item_count"
    var children_small_item_count = "children_small_item_count"
    var children_ps_left_count = "children_ps_left_count"
    var children_ps_right_count = "children_ps_right_count"

    //用户中心
    var user_center_setting = "user_center_setting"
    var user_center_order = "user_center_order"
    var user_center_book = "user_center_book"
    var user_center_msg = "user_center_msg"
    var user_center_sv = "user_center_sv"
    var user_center_tj = "user_center_tj"

    //设置中心
    var setting_center_user = "setting_center_user"
    var setting_center_account = "setting_center_account"
    var setting_center_msg = "setting_center_msg"
    var setting_center_clear = "setting_center_clear"
    var setting_center_about = "setting_center_about"
    var setting_center_login_out = "setting_center_login_out"
    var setting_center_login_dele = "setting_center_login_dele"

    //附近医院
    var near_hospital_search = "near_hospital_search"

    var near_hospital_page = "near_hospital_page"
    var near_hospital_city = "near_hospital_city"
    var near_hospital_are = "near_hospital_are"
    var near_hospital_type_sv = "near_hospital_type_sv"
    var near_hospital_rank = "near_hospital_rank"
    var near_hospital_details_pages = "near_hospital_details_pages"
    var near_hospital_details_info = "near_hospital_details_info"
    var near_hospital_details_children = "near_hospital_details_children"
    var near_hospital_details_phone = "near_hospital_details_phone"
    var near_hospital_details_address = "near_hospital_details_address"

    //消息列表
    var msg_list_notice = "msg_list_notice"
    var msg_list_sv = "msg_list_sv"

    /**
     * The article keys sit under the message list heading, but their values start with "article_".
     */
    var article_home_page = "article_home_page"
    var article_home_search = "article_home_search"

    //共享类型数据
    var share_type_count = "share_type_count"

    //秒杀中心
    var kill_list_how = "kill_list_how"
    var kill_list_setting = "kill_list_setting"
    /**
     * Matching is case-sensitive, so the capital S in "kill_detail_Share" is part of the key.
     */
    var kill_detail_Share = "kill_detail_Share"
    var kill_ok_look_order = "kill_ok_look_order"
    var kill_ok_Share_order = "kill_ok_Share_order"
    var kill_ok_down_orde = "kill_ok_down_orde"

    //秒杀列表页面
    var kill_list_page = "kill_list_page"
    //秒杀使用页面
    var kill_how_use_page = "kill_how_use_page"
    //秒杀详情
    var kill_detail_page = "kill_detail_page"

    //秒杀使用城市选择
    var kill_city_choose_page = "kill_city_choose_page"
    //秒杀提交订单
    var kill_commiting_order_page = "kill_commiting_order_page"
    //产品列表去小豆苗
    var product_list_go_xdm = "product_list_go_xdm"
}
