/*
 * Maps names to fixed int resource identifiers so that other code can refer to views, layout
 * markers and navigation actions by name instead of by raw number. Every constant shares the high
 * half 0x7f0a and takes the next low half in declaration order, from 0x0000 for the first field to
 * 0x0157 for the last. The 344 values are therefore distinct and consecutive. The class holds no
 * state and no behaviour; it is only a table of constants that other classes read.
 */
package com.fenlatec.yuemiao;

/**
 * Holds the integer resource identifiers for views and navigation actions.
 */
public final class R$id {
	/**
	 * Each value follows the Android packed id layout 0xPPTTEEEE: package byte 0x7f, type byte
	 * 0x0a, and a 16-bit entry index. For ALT the index is 0, so its decimal value is 127 ×
	 * 16777216 + 10 × 65536 = 2131361792, and every later field adds its own index to that base.
	 * The top byte 0x7f keeps the sign bit clear, so all these ints are positive. These are static
	 * final ints set from literals, which makes them compile-time constants. Javac copies the
	 * number into any class that reads one, so a changed value takes effect there only after that
	 * class is recompiled.
	 */
	public static final int ALT = 0x7f0a0000;
	public static final int BOTTOM_END = 0x7f0a0001;
	public static final int BOTTOM_START = 0x7f0a0002;
	/**
	 * The four BaseQuickAdapter_* ids are plain int constants like the rest, with indices 3 to 6
	 * following straight on from BOTTOM_START. Nothing in this table ties them to any class. Code
	 * that keys data by one of these numbers relies on it differing from every other id, and that
	 * holds here because no two fields share a value.
	 */
	public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
	public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
	public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
	public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
	public static final int CTRL = 0x7f0a0007;
	public static final int Encyclopedias = 0x7f0a0008;
	public static final int FUNCTION = 0x7f0a0009;
	public static final int FixedBehind = 0x7f0a000a;
	public static final int FixedFront = 0x7f0a000b;
	/**
	 * Upper-case names such as these run first because upper-case letters precede lower-case ones
	 * in character order. Even so, an id's value comes from its place in the table, not from its
	 * name. META is 0x0c = 12 only because eleven fields precede it, and inserting a field above
	 * it would shift it.
	 */
	public static final int META = 0x7f0a000c;
	public static final int MULTI = 0x7f0a000d;
	public static final int MatchLayout = 0x7f0a000e;
	public static final int NONE = 0x7f0a000f;
	public static final int NO_DEBUG = 0x7f0a0010;
	public static final int Qcode_bj = 0x7f0a0011;
	public static final int SHIFT = 0x7f0a0012;
	public static final int SHOW_ALL = 0x7f0a0013;
	public static final int SHOW_PATH = 0x7f0a0014;
	public static final int SHOW_PROGRESS = 0x7f0a0015;
	/**
	 * SINGLE and SINGLE_IRREVOCABLY are unrelated numbers, 0x16 and 0x17. A longer name that
	 * starts with another name implies nothing about its value beyond sorting right after it.
	 */
	public static final int SINGLE = 0x7f0a0016;
	public static final int SINGLE_IRREVOCABLY = 0x7f0a0017;
	public static final int SYM = 0x7f0a0018;
	public static final int Scale = 0x7f0a0019;
	public static final int TOP_END = 0x7f0a001a;
	public static final int TOP_START = 0x7f0a001b;
	/**
	 * Title and Title1 are separate ids, 0x1c and 0x1d. The trailing digit only keeps the names
	 * distinct and carries no numeric meaning, so using one in place of the other targets a
	 * different element.
	 */
	public static final int Title = 0x7f0a001c;
	public static final int Title1 = 0x7f0a001d;
	public static final int Translate = 0x7f0a001e;
	public static final int UnCompletedSub = 0x7f0a001f;
	public static final int WIkiDetailFragment = 0x7f0a0020;
	/**
	 * _ll_temp begins with an underscore, which Java accepts in an identifier. It sorts between
	 * the upper-case names and the lower-case ones and takes index 0x21 = 33, decimal 2131361825.
	 */
	public static final int _ll_temp = 0x7f0a0021;
	public static final int aboutFragment = 0x7f0a0022;
	public static final int accelerate = 0x7f0a0023;
	public static final int accessibility_action_clickable_span = 0x7f0a0024;
	/**
	 * The accessibility_custom_action_N fields take indices 0x25 to 0x44, 32 ids for N = 0 to 31,
	 * but they are ordered by the text of the name, not by N. Adding N to the id of _0 gives the
	 * right id only for _0 and _1. Any code that needs the id for a given N must name the field
	 * directly.
	 */
	public static final int accessibility_custom_action_0 = 0x7f0a0025;
	public static final int accessibility_custom_action_1 = 0x7f0a0026;
	/**
	 * _10 comes third in the run, so its id is 0x7f0a0027, that is 2131361792 + 39 = 2131361831.
	 * Adding N = 10 to _0 instead would give 0x7f0a0025 + 10 = 0x7f0a002f, which belongs to _18.
	 */
	public static final int accessibility_custom_action_10 = 0x7f0a0027;
	public static final int accessibility_custom_action_11 = 0x7f0a0028;
	public static final int accessibility_custom_action_12 = 0x7f0a0029;
	public static final int accessibility_custom_action_13 = 0x7f0a002a;
	public static final int accessibility_custom_action_14 = 0x7f0a002b;
	public static final int accessibility_custom_action_15 = 0x7f0a002c;
	public static final int accessibility_custom_action_16 = 0x7f0a002d;
	public static final int accessibility_custom_action_17 = 0x7f0a002e;
	public static final int accessibility_custom_action_18 = 0x7f0a002f;
	public static final int accessibility_custom_action_19 = 0x7f0a0030;
	/**
	 * _2 lands at 0x31 = 49, after _10 through _19. In the same way _3 follows _29 and _30 at
	 * 0x3c, and _4 to _9 close the run at 0x3f to 0x44.
	 */
	public static final int accessibility_custom_action_2 = 0x7f0a0031;
	public static final int accessibility_custom_action_20 = 0x7f0a0032;
	public static final int accessibility_custom_action_21 = 0x7f0a0033;
	public static final int accessibility_custom_action_22 = 0x7f0a0034;
	public static final int accessibility_custom_action_23 = 0x7f0a0035;
	public static final int accessibility_custom_action_24 = 0x7f0a0036;
	public static final int accessibility_custom_action_25 = 0x7f0a0037;
	public static final int accessibility_custom_action_26 = 0x7f0a0038;
	public static final int accessibility_custom_action_27 = 0x7f0a0039;
	public static final int accessibility_custom_action_28 = 0x7f0a003a;
	public static final int accessibility_custom_action_29 = 0x7f0a003b;
	public static final int accessibility_custom_action_3 = 0x7f0a003c;
	public static final int accessibility_custom_action_30 = 0x7f0a003d;
	public static final int accessibility_custom_action_31 = 0x7f0a003e;
	public static final int accessibility_custom_action_4 = 0x7f0a003f;
	public static final int accessibility_custom_action_5 = 0x7f0a0040;
	public static final int accessibility_custom_action_6 = 0x7f0a0041;
	public static final int accessibility_custom_action_7 = 0x7f0a0042;
	public static final int accessibility_custom_action_8 = 0x7f0a0043;
	public static final int accessibility_custom_action_9 = 0x7f0a0044;
	public static final int accountManageFragment = 0x7f0a0045;
	public static final int account_manage_iv = 0x7f0a0046;
	/**
	 * action0, actionDown, actionDownUp and actionUp share only a spelling prefix with the
	 * underscore-separated action_ names below. Their values, 0x47 to 0x4a, sit just before that
	 * group.
	 */
	public static final int action0 = 0x7f0a0047;
	public static final int actionDown = 0x7f0a0048;
	public static final int actionDownUp = 0x7f0a0049;
	public static final int actionUp = 0x7f0a004a;
	/**
	 * Names of the form action_<source>_to_<destination> fill much of the range from 0x4b to 0xff.
	 * View-style names such as action_bar and action_divider are interleaved among them because
	 * they sort there. Each name mentions two screen names, but the int itself encodes only its
	 * index.
	 */
	public static final int action_accountManageFragment_to_bindingPhoneNumberFragment2 = 0x7f0a004b;
	public static final int action_accountManageFragment_to_cancellationFragment = 0x7f0a004c;
	public static final int action_accountManageFragment_to_modifyPhoneFragment = 0x7f0a004d;
	public static final int action_accountManageFragment_to_resetPasswordFragment2 = 0x7f0a004e;
	public static final int action_addSubFragment_to_reserveFailFragment = 0x7f0a004f;
	public static final int action_addSubFragment_to_subListFragment = 0x7f0a0050;
	/**
	 * The action_bar_* ids sit between navigation-style names only because of name order. Their
	 * values, 0x51 to 0x57, are as independent as any others.
	 */
	public static final int action_bar = 0x7f0a0051;
	public static final int action_bar_activity_content = 0x7f0a0052;
	public static final int action_bar_container = 0x7f0a0053;
	public static final int action_bar_root = 0x7f0a0054;
	public static final int action_bar_spinner = 0x7f0a0055;
	public static final int action_bar_subtitle = 0x7f0a0056;
	public static final int action_bar_title = 0x7f0a0057;
	public static final int action_checkUpDetailFragment_to_checkUpInformationFragment = 0x7f0a0058;
	public static final int action_checkUpDetailFragment_to_vaccineNoticeFragment = 0x7f0a0059;
	public static final int action_checkUpSubDetailFragment_to_checkUpDetailFragment = 0x7f0a005a;
	public static final int action_checkUpSubDetailFragment_to_checkUpInformationFragment = 0x7f0a005b;
	public static final int action_checkUpSubDetailFragment_to_mapFragment = 0x7f0a005c;
	public static final int action_checkUpSubDetailFragment_to_raldeFenInspectionDetailFragment = 0x7f0a005d;
	public static final int action_checkUpSubDetailFragment_to_vaccineDetailFragment = 0x7f0a005e;
	public static final int action_checkupSubDetailFragment_to_qrcodeFragment = 0x7f0a005f;
	public static final int action_checkupSubscribeListFragment_to_CheckUpDetailFragment = 0x7f0a0060;
	/**
	 * A name ending in _self names the same screen at both ends. The same pattern appears in
	 * action_messageFragment_self, action_refundDetailFragment_self,
	 * action_registerDetailFragment_self, action_subDetailFragment_self and
	 * action_vaccineDetailFragment_self further down. Each has its own value.
	 */
	public static final int action_childIndexFragment_self = 0x7f0a0061;
	public static final int action_childIndexFragment_to_childVaccineFragment = 0x7f0a0062;
	public static final int action_childIndexFragment_to_vaccineProductListFragment = 0x7f0a0063;
	public static final int action_communityHomeFragment_to_topicDetailFragment = 0x7f0a0064;
	public static final int action_container = 0x7f0a0065;
	public static final int action_context_bar = 0x7f0a0066;
	public static final int action_covid_19Fragment_to_orderFragment = 0x7f0a0067;
	public static final int action_departmentIndexFragment_to_checkUpDetailFragment = 0x7f0a0068;
	public static final int action_departmentIndexFragment_to_mapFragment = 0x7f0a0069;
	public static final int action_departmentIndexFragment_to_vaccineDetailFragment = 0x7f0a006a;
	public static final int action_departmentListFragment_to_checkUpDetailFragment = 0x7f0a006b;
	public static final int action_departmentListFragment_to_departmentIndexFragment = 0x7f0a006c;
	public static final int action_departmentListFragment_to_raldeFenInspectionDetailFragment = 0x7f0a006d;
	public static final int action_departmentListFragment_to_vaccineDetailFragment = 0x7f0a006e;
	public static final int action_dialog = 0x7f0a006f;
	public static final int action_divider = 0x7f0a0070;
	/**
	 * The action_global_* names carry a single screen name and no source. There are 36 of them, at
	 * 0x71 to 0x94.
	 */
	public static final int action_global_WIkiDetailFragment = 0x7f0a0071;
	public static final int action_global_bindingPhoneNumberFragment = 0x7f0a0072;
	public static final int action_global_checkUpDetailFragment = 0x7f0a0073;
	public static final int action_global_checkUpSubDetailFragment = 0x7f0a0074;
	public static final int action_global_checkupSubscribeListFragment = 0x7f0a0075;
	public static final int action_global_childIndexFragment = 0x7f0a0076;
	public static final int action_global_chooseCityFragment = 0x7f0a0077;
	public static final int action_global_departmentCheckupFragment = 0x7f0a0078;
	public static final int action_global_departmentIndexFragment = 0x7f0a0079;
	public static final int action_global_departmentInspectionFragment = 0x7f0a007a;
	public static final int action_global_departmentVaccinesFragment = 0x7f0a007b;
	public static final int action_global_familyEditFragment = 0x7f0a007c;
	public static final int action_global_homeSearchFragment = 0x7f0a007d;
	public static final int action_global_inspectionSubDetailFragment = 0x7f0a007e;
	public static final int action_global_localServiceListFragment = 0x7f0a007f;
	/**
	 * action_global_loginActivity is the only global name in this block ending in Activity rather
	 * than Fragment. Its id is still just the next index, 0x80 = 128, decimal 2131361920.
	 */
	public static final int action_global_loginActivity = 0x7f0a0080;
	public static final int action_global_lotteryDerailFragment = 0x7f0a0081;
	public static final int action_global_mapFragment = 0x7f0a0082;
	public static final int action_global_messageDetailFragment = 0x7f0a0083;
	public static final int action_global_myCollectionFragment = 0x7f0a0084;
	public static final int action_global_myFamilyFragment = 0x7f0a0085;
	public static final int action_global_myReviewsFragment = 0x7f0a0086;
	public static final int action_global_postEditFragment = 0x7f0a0087;
	public static final int action_global_reviewFragment = 0x7f0a0088;
	public static final int action_global_secKillChooseSubTimeFragment = 0x7f0a0089;
	public static final int action_global_secKillDetailFragment = 0x7f0a008a;
	public static final int action_global_secKillListFragment = 0x7f0a008b;
	public static final int action_global_subDetailFragment = 0x7f0a008c;
	public static final int action_global_subListFragment = 0x7f0a008d;
	public static final int action_global_systemMessageFragment = 0x7f0a008e;
	/**
	 * These two raldeFen global names come after systemMessageFragment and before
	 * vaccineDetailFragment. Their values still stay consecutive, 0x8f and 0x90, so position in
	 * the table, not spelling, fixes their ids.
	 */
	public static final int action_global_raldeFenInspectionDetailFragment = 0x7f0a008f;
	public static final int action_global_raldeFenProductListFragment = 0x7f0a0090;
	public static final int action_global_vaccineDetailFragment = 0x7f0a0091;
	public static final int action_global_vaccineListFragment = 0x7f0a0092;
	public static final int action_global_vaccineProductListFragment = 0x7f0a0093;
	/**
	 * The spelling Frament here and in the names at 0xfc and 0xff is part of the identifier. Java
	 * matches field names character for character, so references must use it exactly as written.
	 */
	public static final int action_global_vaccineStrategyDetailFrament = 0x7f0a0094;
	public static final int action_global_wikiFragment = 0x7f0a0095;
	public static final int action_global_wikiIndexFragment = 0x7f0a0096;
	public static final int action_hpvVaccineRecommendFragment_to_vaccineDetailFragment = 0x7f0a0097;
	public static final int action_image = 0x7f0a0098;
	public static final int action_inspectionRegisterDetailFragment_to_departmentIndexFragment = 0x7f0a0099;
	public static final int action_inspectionSubDetailFragment_to_checkUpDetailFragment = 0x7f0a009a;
	public static final int action_inspectionSubDetailFragment_to_raldeFenInspectionDetailFragment = 0x7f0a009b;
	public static final int action_inspectionSubDetailFragment_to_vaccineDetailFragment = 0x7f0a009c;
	public static final int action_loginWithPasswordFragment_to_setPasswordFragment = 0x7f0a009d;
	public static final int action_memberCenterHome2Fragment_to_privilegeCenterFragment = 0x7f0a009e;
	public static final int action_memberCenterHome2Fragment_to_reminderVaccineSelectionFragment = 0x7f0a009f;
	public static final int action_memberCenterHome2Fragment_to_vipPurchaseHistoryFragment = 0x7f0a00a0;
	public static final int action_menu_divider = 0x7f0a00a1;
	public static final int action_menu_presenter = 0x7f0a00a2;
	public static final int action_messageFragment_self = 0x7f0a00a3;
	public static final int action_messageFragment_to_systemMessageFragment = 0x7f0a00a4;
	public static final int action_mode_bar = 0x7f0a00a5;
	public static final int action_mode_bar_stub = 0x7f0a00a6;
	public static final int action_mode_close_button = 0x7f0a00a7;
	public static final int action_myCenterFragment_to_profileActivity = 0x7f0a00a8;
	public static final int action_myCenterFragment_to_subListFragment = 0x7f0a00a9;
	public static final int action_myFamilyFragment_to_familyEditFragment = 0x7f0a00aa;
	public static final int action_orderFragmentCancerInspection_to_reserveSuccessFragment = 0x7f0a00ab;
	public static final int action_orderFragmentCheckup_to_reserveSuccessFragment = 0x7f0a00ac;
	public static final int action_orderFragment_to_addSubFragment = 0x7f0a00ad;
	public static final int action_orderFragment_to_checkUpSubDetailFragment = 0x7f0a00ae;
	public static final int action_orderFragment_to_reserveFailFragment = 0x7f0a00af;
	public static final int action_orderFragment_to_reserveSuccessFragment = 0x7f0a00b0;
	public static final int action_orderFragment_to_subDetailFragment = 0x7f0a00b1;
	public static final int action_orderFragment_to_subSsyOrderDetailFragment = 0x7f0a00b2;
	public static final int action_refundDetailFragment_self = 0x7f0a00b3;
	public static final int action_refundRequesFragment_to_checkUpInformationFragment = 0x7f0a00b4;
	public static final int action_refundRequesFragment_to_raldeFenInspectionInformationFragment = 0x7f0a00b5;
	public static final int action_refundRequesFragment_to_vaccinationInformationFragment = 0x7f0a00b6;
	public static final int action_registerDetailFragment_self = 0x7f0a00b7;
	public static final int action_registerDetailFragment_to_departmentIndexFragment = 0x7f0a00b8;
	public static final int action_registerDetailFragment_to_hpvVaccineRecommendFragment = 0x7f0a00b9;
	public static final int action_registerDetailFragment_to_registerSuccessFragment = 0x7f0a00ba;
	public static final int action_registerDetailFragment_to_subListFragment = 0x7f0a00bb;
	public static final int action_registerDetailFragment_to_vaccineProductListFragment = 0x7f0a00bc;
	public static final int action_registerSuccessFragment_to_hpvVaccineRecommendFragment = 0x7f0a00bd;
	public static final int action_registerSuccessFragment_to_registerDetailFragment = 0x7f0a00be;
	public static final int action_reminderVaccineSelectionFragment_to_chooseCityFragment = 0x7f0a00bf;
	public static final int action_reminderVaccineSelectionFragment_to_vipVaccineListChooseFragment = 0x7f0a00c0;
	public static final int action_reserveSuccessFragment_to_checkUpSubDetailFragment = 0x7f0a00c1;
	public static final int action_reserveSuccessFragment_to_inspectionSubDetailFragment = 0x7f0a00c2;
	public static final int action_reserveSuccessFragment_to_subDetailFragment = 0x7f0a00c3;
	public static final int action_reserveSuccessFragment_to_vaccinationInformationFragment = 0x7f0a00c4;
	public static final int action_secKillChooseSubTimeFragment_to_secKillSubmitSuccessFragment = 0x7f0a00c5;
	public static final int action_secKillDetailFragment_to_secKillSubmitFragment = 0x7f0a00c6;
	public static final int action_ssy_orderFragment_to_checkUpSubDetailFragment = 0x7f0a00c7;
	public static final int action_subDetailFragment_self = 0x7f0a00c8;
	public static final int action_subDetailFragment_to_checkUpDetailFragment = 0x7f0a00c9;
	public static final int action_subDetailFragment_to_departmentIndexFragment = 0x7f0a00ca;
	public static final int action_subDetailFragment_to_mapFragment = 0x7f0a00cb;
	public static final int action_subDetailFragment_to_messageFragment = 0x7f0a00cc;
	public static final int action_subDetailFragment_to_qrcodeFragment = 0x7f0a00cd;
	public static final int action_subDetailFragment_to_refundDetailFragment = 0x7f0a00ce;
	public static final int action_subDetailFragment_to_refundRequesFragment = 0x7f0a00cf;
	public static final int action_subDetailFragment_to_systemMessageFragment = 0x7f0a00d0;
	public static final int action_subDetailFragment_to_raldeFenInspectionDetailFragment = 0x7f0a00d1;
	public static final int action_subDetailFragment_to_vaccinationInformationFragment = 0x7f0a00d2;
	public static final int action_subDetailFragment_to_vaccineDetailFragment = 0x7f0a00d3;
	public static final int action_subDetailFragment_to_vaccineSafetyBagFragment = 0x7f0a00d4;
	public static final int action_subListFragment_to_inspectionRegisterDetailFragment = 0x7f0a00d5;
	public static final int action_subListFragment_to_registerDetailFragment = 0x7f0a00d6;
	public static final int action_subListFragment_to_secKillSubmitSuccessFragment = 0x7f0a00d7;
	public static final int action_subListFragment_to_subDetailFragment = 0x7f0a00d8;
	public static final int action_subListFragment_to_subSsyOrderDetailFragment = 0x7f0a00d9;
	public static final int action_subListFragment_to_vaccineSafetyBagFragment = 0x7f0a00da;
	public static final int action_systemMessageFragment_to_departmentIndexFragment = 0x7f0a00db;
	public static final int action_systemMessageFragment_to_homeFragment = 0x7f0a00dc;
	public static final int action_systemMessageFragment_to_memberCenterHome2Fragment = 0x7f0a00dd;
	public static final int action_systemMessageFragment_to_messageDetailFragment = 0x7f0a00de;
	public static final int action_systemMessageFragment_to_registerDetailFragment = 0x7f0a00df;
	public static final int action_systemMessageFragment_to_secKillDetailFragment = 0x7f0a00e0;
	public static final int action_systemMessageFragment_to_subDetailFragment = 0x7f0a00e1;
	public static final int action_systemMessageFragment_to_subSsyOrderDetailFragment = 0x7f0a00e2;
	public static final int action_systemMessageFragment_to_vaccineDetailFragment = 0x7f0a00e3;
	/**
	 * action_text (0xe4) sits between the last systemMessage action and the raldeFen actions. The
	 * seven action_raldeFen* ids after it take 0xe5 to 0xeb.
	 */
	public static final int action_text = 0x7f0a00e4;
	public static final int action_raldeFenInspectionDetailFragment_to_raldeFenInspectionInformationFragment = 0x7f0a00e5;
	public static final int action_raldeFenInspectionDetailFragment_to_raldeFenRegisterSuccessFragment = 0x7f0a00e6;
	public static final int action_raldeFenInspectionDetailFragment_to_vaccineNoticeFragment = 0x7f0a00e7;
	public static final int action_raldeFenInspectionInformationFragment_to_orderFragment = 0x7f0a00e8;
	public static final int action_raldeFenProductListFragment_to_CheckUpDetailFragment = 0x7f0a00e9;
	public static final int action_raldeFenProductListFragment_to_raldeFenInspectionDetailFragment = 0x7f0a00ea;
	public static final int action_raldeFenRegisterSuccessFragment_to_inspectionRegisterDetailFragment = 0x7f0a00eb;
	public static final int action_vaccinationInformationFragment_to_covid_19Fragment = 0x7f0a00ec;
	public static final int action_vaccinationInformationFragment_to_orderFragment = 0x7f0a00ed;
	public static final int action_vaccineAllFragment_to_vaccineListFragment = 0x7f0a00ee;
	public static final int action_vaccineDetailFragment_self = 0x7f0a00ef;
	public static final int action_vaccineDetailFragment_to_familyEditFragment = 0x7f0a00f0;
	public static final int action_vaccineDetailFragment_to_orderFragment = 0x7f0a00f1;
	public static final int action_vaccineDetailFragment_to_registerSuccessFragment = 0x7f0a00f2;
	public static final int action_vaccineDetailFragment_to_vaccinationInformationFragment = 0x7f0a00f3;
	public static final int action_vaccineDetailFragment_to_vaccineNoticeFragment = 0x7f0a00f4;
	public static final int action_vaccineListFragment_to_vaccineProductListFragment = 0x7f0a00f5;
	public static final int action_vaccineNoticeFragment_to_checkUpInformationFragment = 0x7f0a00f6;
	public static final int action_vaccineNoticeFragment_to_orderFragment = 0x7f0a00f7;
	public static final int action_vaccineNoticeFragment_to_vaccinationInformationFragment = 0x7f0a00f8;
	/**
	 * Unlike its neighbours at 0xf6 to 0xf8, this name has no _to_ between its two screen names.
	 * It is still a distinct id, 0xf9, and must be referenced exactly as spelled.
	 */
	public static final int action_vaccineNoticeFragment_raldeFenInspectionInformationFragment = 0x7f0a00f9;
	public static final int action_vaccineProductListFragment_to_vaccineDetailFragment = 0x7f0a00fa;
	public static final int action_vaccineSafetyBagFragment_to_subDetailFragment = 0x7f0a00fb;
	public static final int action_vaccineSearchFragment_to_vaccineStrategyDetailFrament = 0x7f0a00fc;
	public static final int action_vaccineSubSurveyFragment_to_orderFragment = 0x7f0a00fd;
	public static final int action_wikiFragment_to_messageFragment = 0x7f0a00fe;
	/**
	 * This field closes the navigation-style names at index 0xff = 255. The next field,
	 * actionbarLayoutId, is 0x0100. Crossing a byte boundary changes nothing, because the entry
	 * part of the id is 16 bits wide.
	 */
	public static final int action_wikiFragment_to_vaccineStrategyDetailFrament = 0x7f0a00ff;
	public static final int actionbarLayoutId = 0x7f0a0100;
	public static final int actions = 0x7f0a0101;
	public static final int activityEndDays = 0x7f0a0102;
	public static final int activity_chooser_view_content = 0x7f0a0103;
	public static final int activity_root = 0x7f0a0104;
	/**
	 * From ad onwards the names are lower-case view and option ids. ad through ad_type take 0x105
	 * to 0x116; for example ad_iv is 0x7f0a010f = 2131361792 + 271 = 2131362063.
	 */
	public static final int ad = 0x7f0a0105;
	public static final int ad1_container = 0x7f0a0106;
	public static final int ad2_container = 0x7f0a0107;
	public static final int adManagerFragment = 0x7f0a0108;
	public static final int ad_button = 0x7f0a0109;
	public static final int ad_container = 0x7f0a010a;
	public static final int ad_contentPanel = 0x7f0a010b;
	public static final int ad_guide = 0x7f0a010c;
	public static final int ad_id = 0x7f0a010d;
	public static final int ad_id_tv = 0x7f0a010e;
	public static final int ad_iv = 0x7f0a010f;
	public static final int ad_list = 0x7f0a0110;
	public static final int ad_load_btn = 0x7f0a0111;
	public static final int ad_load_desc = 0x7f0a0112;
	public static final int ad_load_status = 0x7f0a0113;
	public static final int ad_load_title = 0x7f0a0114;
	public static final int ad_title_creative_btn_layout = 0x7f0a0115;
	public static final int ad_type = 0x7f0a0116;
	public static final int adapter_no_fit = 0x7f0a0117;
	public static final int adapter_status = 0x7f0a0118;
	public static final int adapter_version = 0x7f0a0119;
	public static final int add = 0x7f0a011a;
	public static final int addSubFragment = 0x7f0a011b;
	public static final int addSubmitSecKillFragment = 0x7f0a011c;
	public static final int add_container = 0x7f0a011d;
	public static final int add_order_time = 0x7f0a011e;
	public static final int address = 0x7f0a011f;
	public static final int address_barrier = 0x7f0a0120;
	public static final int address_tip = 0x7f0a0121;
	/**
	 * adn_info (0x123) and adns_info (0x12b) differ by one letter but lie eight entries apart.
	 * Writing one for the other still compiles and silently targets a different element.
	 */
	public static final int adn_icon = 0x7f0a0122;
	public static final int adn_info = 0x7f0a0123;
	public static final int adn_layout = 0x7f0a0124;
	public static final int adn_list = 0x7f0a0125;
	public static final int adn_name = 0x7f0a0126;
	public static final int adn_no_fit = 0x7f0a0127;
	public static final int adn_num = 0x7f0a0128;
	public static final int adn_type = 0x7f0a0129;
	public static final int adn_version = 0x7f0a012a;
	public static final int adns_info = 0x7f0a012b;
	public static final int advice = 0x7f0a012c;
	public static final int adviceFragment = 0x7f0a012d;
	public static final int adviceFragment2 = 0x7f0a012e;
	/**
	 * age, age1, age_tip and age_tip1 are four separate ids, 0x12f to 0x132. As with Title1, the
	 * trailing 1 is part of the name only.
	 */
	public static final int age = 0x7f0a012f;
	public static final int age1 = 0x7f0a0130;
	public static final int age_tip = 0x7f0a0131;
	public static final int age_tip1 = 0x7f0a0132;
	public static final int alertTitle = 0x7f0a0133;
	public static final int algorithm = 0x7f0a0134;
	public static final int aligned = 0x7f0a0135;
	public static final int alipay = 0x7f0a0136;
	public static final int all = 0x7f0a0137;
	public static final int allStates = 0x7f0a0138;
	public static final int always = 0x7f0a0139;
	/**
	 * These two ids have names prefixed with androidx package segments, yet they are numbered in
	 * the same sequence as the app's own names, at 0x13a and 0x13b. The table makes no distinction
	 * by origin.
	 */
	public static final int androidx_compose_ui_view_composition_context = 0x7f0a013a;
	public static final int androidx_window_activity_scope = 0x7f0a013b;
	public static final int animateToEnd = 0x7f0a013c;
	public static final int animateToStart = 0x7f0a013d;
	public static final int answer1 = 0x7f0a013e;
	public static final int answer2 = 0x7f0a013f;
	public static final int answer3 = 0x7f0a0140;
	public static final int answer4 = 0x7f0a0141;
	/**
	 * The answer* ids, 13 in all, take 0x13e to 0x14a. Here the single-digit suffixes do line up
	 * with the index: answer_center_N is 0x142 + N − 1, so answer_center_3 is 0x144.
	 * answer_position_center has no digit, and its variants 2 to 4 follow it at 0x148 to 0x14a.
	 */
	public static final int answer_center_1 = 0x7f0a0142;
	public static final int answer_center_2 = 0x7f0a0143;
	public static final int answer_center_3 = 0x7f0a0144;
	public static final int answer_center_4 = 0x7f0a0145;
	public static final int answer_position = 0x7f0a0146;
	public static final int answer_position_center = 0x7f0a0147;
	public static final int answer_position_center2 = 0x7f0a0148;
	public static final int answer_position_center3 = 0x7f0a0149;
	public static final int answer_position_center4 = 0x7f0a014a;
	public static final int antiClockwise = 0x7f0a014b;
	public static final int anticipate = 0x7f0a014c;
	/**
	 * appBarLayout (0x14d) and appbar (0x150) differ in more than case and are three entries
	 * apart. Choosing between them picks a different element, not an alias.
	 */
	public static final int appBarLayout = 0x7f0a014d;
	public static final int app_id = 0x7f0a014e;
	public static final int app_key = 0x7f0a014f;
	public static final int appbar = 0x7f0a0150;
	public static final int arc = 0x7f0a0151;
	public static final int articleListFragment = 0x7f0a0152;
	public static final int article_rv = 0x7f0a0153;
	public static final int asConfigured = 0x7f0a0154;
	public static final int async = 0x7f0a0155;
	public static final int attachPopupContainer = 0x7f0a0156;
	/**
	 * auto is the final entry, at index 0x157 = 343, decimal 2131362135, which gives 344 fields
	 * counting from ALT. No two fields share a value; a new field would need an index outside
	 * 0x0000 to 0x0157 to keep that true.
	 */
	public static final int auto = 0x7f0a0157;
}
