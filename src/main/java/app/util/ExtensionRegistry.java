/*
 * Builds three fixed lookup tables that map integer codes to short labels of the form "extN", and
 * shares them as static state. One static initializer fills all three maps when the class is
 * initialized, so the tables are full before any read through the class. Keys fall into groups.
 * Within each group the labels count up from "ext1" in the order the keys are written, so a code
 * resolves to its position inside its group. The tertiary and primary tables hold the same
 * entries, while the secondary table has every primary key except 3200 and 3201. Only the tertiary
 * table has an accessor; the other two are reached through their public fields.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state and every member is static, so an instance offers nothing that the class
 * name does not already give.
 */
public class ExtensionRegistry {

	/**
	 * Resolves a code to its group-relative label, and a code never put here yields null from get.
	 * The field is public and not final, so any caller can replace the map or change its entries,
	 * and every other reader then sees that change.
	 */
	public static Map<Integer, String> primaryTable;
	/**
	 * Same entries as primaryTable except codes 3200 and 3201. A lookup of either code returns
	 * null here but "ext1" or "ext2" from the other two tables.
	 */
	public static Map<Integer, String> secondaryTable;
	/**
	 * Keyed and labelled exactly like primaryTable, and it is the one table also handed out by
	 * getTertiaryTable.
	 */
	public static Map<Integer, String> tertiaryTable;
	
	static {
		// All three maps are created before any put, so the block never writes through a null
		// field. HashMap keeps no insertion order, so iterating a table will not follow the order
		// of the puts below, and the grouping is visible only in the label values.
		primaryTable = new HashMap<Integer, String>();
		secondaryTable = new HashMap<Integer, String>();
		tertiaryTable = new HashMap<Integer, String>();
		
		// Integer literals are autoboxed to Integer keys. A lookup must also pass an int or an
		// Integer, because a Long such as 50L is never equal to the Integer 50 and would miss.
		// This first group is two codes, 50 giving "ext1" and 51 giving "ext2".
		primaryTable.put(50, "ext1");
		primaryTable.put(51, "ext2");
		
		// Up to 2054 each group starts at a multiple of 50 whose code maps to "ext1", and while
		// the keys stay contiguous the label number is the offset plus one. For example, 102 is 2
		// above the group start 100 and so gives "ext3".
		primaryTable.put(100, "ext1");
		primaryTable.put(101, "ext2");
		primaryTable.put(102, "ext3");
		primaryTable.put(103, "ext4");
		
		primaryTable.put(150, "ext1");
		primaryTable.put(151, "ext2");
		primaryTable.put(152, "ext3");
		primaryTable.put(153, "ext4");
		
		primaryTable.put(200, "ext1");
		primaryTable.put(201, "ext2");
		primaryTable.put(202, "ext3");
		primaryTable.put(203, "ext4");
		primaryTable.put(204, "ext5");
		primaryTable.put(205, "ext6");
		primaryTable.put(206, "ext7");
		primaryTable.put(207, "ext8");
		
		// A three-code group in which 252 is highest and gives "ext3". Codes 253 through 299 are
		// absent, so a lookup of 260 returns null.
		primaryTable.put(250, "ext1");
		primaryTable.put(251, "ext2");
		primaryTable.put(252, "ext3");
		
		primaryTable.put(300, "ext1");
		primaryTable.put(301, "ext2");
		primaryTable.put(302, "ext3");
		primaryTable.put(303, "ext4");
		primaryTable.put(304, "ext5");
		
		// The group 350 to 364 runs to "ext15", so label numbers reach two digits. Code that
		// compares labels as text would sort "ext10" before "ext2".
		primaryTable.put(350, "ext1");
		primaryTable.put(351, "ext2");
		primaryTable.put(352, "ext3");
		primaryTable.put(353, "ext4");
		primaryTable.put(354, "ext5");
		primaryTable.put(355, "ext6");
		primaryTable.put(356, "ext7");
		primaryTable.put(357, "ext8");
		primaryTable.put(358, "ext9");
		primaryTable.put(359, "ext10");
		primaryTable.put(360, "ext11");
		primaryTable.put(361, "ext12");
		primaryTable.put(362, "ext13");
		primaryTable.put(363, "ext14");
		primaryTable.put(364, "ext15");

		
		// Codes 400 to 410 give "ext1" to "ext11". For instance, 409 is 9 above 400 and maps to
		// "ext10".
		primaryTable.put(400, "ext1");
		primaryTable.put(401, "ext2");
		primaryTable.put(402, "ext3");
		primaryTable.put(403, "ext4");
		primaryTable.put(404, "ext5");
		primaryTable.put(405, "ext6");
		primaryTable.put(406, "ext7");
		primaryTable.put(407, "ext8");
		primaryTable.put(408, "ext9");
		primaryTable.put(409, "ext10");
		primaryTable.put(410, "ext11");
		
		primaryTable.put(450, "ext1");
		primaryTable.put(451, "ext2");
		primaryTable.put(452, "ext3");
		primaryTable.put(453, "ext4");
		primaryTable.put(454, "ext5");
		primaryTable.put(455, "ext6");
		primaryTable.put(456, "ext7");
		primaryTable.put(457, "ext8");
		primaryTable.put(458, "ext9");
		primaryTable.put(459, "ext10");
		primaryTable.put(460, "ext11");
		
		// Thirteen codes, 500 to 512, with 512 giving "ext13".
		primaryTable.put(500, "ext1");
		primaryTable.put(501, "ext2");
		primaryTable.put(502, "ext3");
		primaryTable.put(503, "ext4");
		primaryTable.put(504, "ext5");
		primaryTable.put(505, "ext6");
		primaryTable.put(506, "ext7");
		primaryTable.put(507, "ext8");
		primaryTable.put(508, "ext9");
		primaryTable.put(509, "ext10");
		primaryTable.put(510, "ext11");
		primaryTable.put(511, "ext12");
		primaryTable.put(512, "ext13");
		
		primaryTable.put(550, "ext1");
		primaryTable.put(551, "ext2");
		primaryTable.put(552, "ext3");
		primaryTable.put(553, "ext4");
		primaryTable.put(554, "ext5");
		primaryTable.put(555, "ext6");
		primaryTable.put(556, "ext7");
		primaryTable.put(557, "ext8");
		primaryTable.put(558, "ext9");
		primaryTable.put(559, "ext10");
		primaryTable.put(560, "ext11");
		
		primaryTable.put(600, "ext1");
		primaryTable.put(601, "ext2");
		primaryTable.put(602, "ext3");
		primaryTable.put(603, "ext4");
		primaryTable.put(604, "ext5");
		
		primaryTable.put(650, "ext1");
		primaryTable.put(651, "ext2");
		primaryTable.put(652, "ext3");
		primaryTable.put(653, "ext4");
		primaryTable.put(654, "ext5");
		
		primaryTable.put(700, "ext1");
		primaryTable.put(701, "ext2");
		primaryTable.put(702, "ext3");
		primaryTable.put(703, "ext4");
		primaryTable.put(704, "ext5");
		// Codes 705 and 706 are never put, so the offset rule stops holding after 704. Code 707 is
		// 7 above the group start yet maps to "ext6", and 708 maps to "ext7".
		primaryTable.put(707, "ext6");
		primaryTable.put(708, "ext7");
		
		// Ten codes, 750 to 759, with 759 giving "ext10".
		primaryTable.put(750, "ext1");
		primaryTable.put(751, "ext2");
		primaryTable.put(752, "ext3");
		primaryTable.put(753, "ext4");
		primaryTable.put(754, "ext5");
		primaryTable.put(755, "ext6");
		primaryTable.put(756, "ext7");
		primaryTable.put(757, "ext8");
		primaryTable.put(758, "ext9");
		primaryTable.put(759, "ext10");
		
		// This group starts at 801 rather than at the multiple of 50, and 800 has no entry. Here
		// the label number equals the offset from 800, so 805 gives "ext5".
		primaryTable.put(801, "ext1");
		primaryTable.put(802, "ext2");
		primaryTable.put(803, "ext3");
		primaryTable.put(804, "ext4");
		primaryTable.put(805, "ext5");
		primaryTable.put(806, "ext6");
		primaryTable.put(807, "ext7");
		primaryTable.put(808, "ext8");
		primaryTable.put(809, "ext9");
		
		primaryTable.put(850, "ext1");
		primaryTable.put(851, "ext2");
		primaryTable.put(852, "ext3");
		
		// Along with 50 and 51, this is one of the two smallest low-range groups, holding only two
		// codes.
		primaryTable.put(900, "ext1");
		primaryTable.put(901, "ext2");
		
		primaryTable.put(950, "ext1");
		primaryTable.put(951, "ext2");
		primaryTable.put(952, "ext3");
		primaryTable.put(953, "ext4");
		primaryTable.put(954, "ext5");
		primaryTable.put(955, "ext6");
		primaryTable.put(956, "ext7");
		
		// 1014 is 14 above 1000 and maps to "ext15". That is the largest label number in any
		// table, shared only with 364.
		primaryTable.put(1000, "ext1");
		primaryTable.put(1001, "ext2");
		primaryTable.put(1002, "ext3");
		primaryTable.put(1003, "ext4");
		primaryTable.put(1004, "ext5");
		primaryTable.put(1005, "ext6");
		primaryTable.put(1006, "ext7");
		primaryTable.put(1007, "ext8");
		primaryTable.put(1008, "ext9");
		primaryTable.put(1009, "ext10");
		primaryTable.put(1010, "ext11");
		primaryTable.put(1011, "ext12");
		primaryTable.put(1012, "ext13");
		primaryTable.put(1013, "ext14");
		primaryTable.put(1014, "ext15");

		
		primaryTable.put(1050, "ext1");
		primaryTable.put(1051, "ext2");
		primaryTable.put(1052, "ext3");
		primaryTable.put(1053, "ext4");

		// Codes 1054 to 1056 are skipped, so 1057 continues the count at "ext5" rather than
		// "ext8", and 1062 ends the group at "ext10".
		primaryTable.put(1057, "ext5");
		primaryTable.put(1058, "ext6");
		primaryTable.put(1059, "ext7");
		primaryTable.put(1060, "ext8");
		primaryTable.put(1061, "ext9");
		primaryTable.put(1062, "ext10");
		
		// After a jump over 1063 to 1999, none of which have entries, 2000 to 2007 and 2050 to
		// 2054 again start at multiples of 50.
		primaryTable.put(2000, "ext1");
		primaryTable.put(2001, "ext2");
		primaryTable.put(2002, "ext3");
		primaryTable.put(2003, "ext4");
		primaryTable.put(2004, "ext5");
		primaryTable.put(2005, "ext6");
		primaryTable.put(2006, "ext7");
		primaryTable.put(2007, "ext8");

		primaryTable.put(2050, "ext1");
		primaryTable.put(2051, "ext2");
		primaryTable.put(2052, "ext3");
		primaryTable.put(2053, "ext4");
		primaryTable.put(2054, "ext5");
		
		// From 3000 on, groups sit next to each other with no spacing, so a boundary shows only
		// where the label restarts at "ext1". Codes 3003 to 3009 have no entry.
		primaryTable.put(3000, "ext1");
		primaryTable.put(3001, "ext2");
		primaryTable.put(3002, "ext3");
		
		// A four-code group: 3013 gives "ext4", and the very next code 3014 already belongs to the
		// following group and gives "ext1", not "ext5".
		primaryTable.put(3010, "ext1");
		primaryTable.put(3011, "ext2");
		primaryTable.put(3012, "ext3");
		primaryTable.put(3013, "ext4");
		
		primaryTable.put(3014, "ext1");
		primaryTable.put(3015, "ext2");
		primaryTable.put(3016, "ext3");
		primaryTable.put(3017, "ext4");
		primaryTable.put(3018, "ext5");
		primaryTable.put(3019, "ext6");
		primaryTable.put(3020, "ext7");
		primaryTable.put(3021, "ext8");
		
		// Seven codes, 3022 to 3028; 3025 is the fourth and gives "ext4".
		primaryTable.put(3022, "ext1");
		primaryTable.put(3023, "ext2");
		primaryTable.put(3024, "ext3");
		primaryTable.put(3025, "ext4");
		primaryTable.put(3026, "ext5");
		primaryTable.put(3027, "ext6");
		primaryTable.put(3028, "ext7");
		
		primaryTable.put(3029, "ext1");
		primaryTable.put(3030, "ext2");
		primaryTable.put(3031, "ext3");
		primaryTable.put(3032, "ext4");
		primaryTable.put(3033, "ext5");
		primaryTable.put(3034, "ext6");
		primaryTable.put(3035, "ext7");
		
		primaryTable.put(3036, "ext1");
		primaryTable.put(3037, "ext2");
		primaryTable.put(3038, "ext3");
		primaryTable.put(3039, "ext4");
		primaryTable.put(3040, "ext5");
		primaryTable.put(3041, "ext6");
		primaryTable.put(3042, "ext7");
		primaryTable.put(3043, "ext8");
		
		// Codes 3044 to 3049 have no entry, so 3050 opens a fresh eight-code group.
		primaryTable.put(3050, "ext1");
		primaryTable.put(3051, "ext2");
		primaryTable.put(3052, "ext3");
		primaryTable.put(3053, "ext4");
		primaryTable.put(3054, "ext5");
		primaryTable.put(3055, "ext6");
		primaryTable.put(3056, "ext7");
		primaryTable.put(3057, "ext8");
		
		primaryTable.put(3058, "ext1");
		primaryTable.put(3059, "ext2");
		primaryTable.put(3060, "ext3");
		primaryTable.put(3061, "ext4");
		primaryTable.put(3062, "ext5");
		primaryTable.put(3063, "ext6");
		
		// Two two-code groups sit back to back, 3064 to 3065 and 3066 to 3067, each labelled
		// "ext1" and "ext2".
		primaryTable.put(3064, "ext1");
		primaryTable.put(3065, "ext2");
		
		primaryTable.put(3066, "ext1");
		primaryTable.put(3067, "ext2");
		
		// These eight codes are written between 3067 and 3068, out of numeric order, which a
		// HashMap does not care about. They form three groups, 3268 to 3269, 3270 to 3273 and 3274
		// to 3275, because the label restarts at "ext1" on 3270 and on 3274.
		primaryTable.put(3268, "ext1");
		primaryTable.put(3269, "ext2");
		primaryTable.put(3270, "ext1");
		primaryTable.put(3271, "ext2");
		primaryTable.put(3272, "ext3");
		primaryTable.put(3273, "ext4");
		primaryTable.put(3274, "ext1");
		primaryTable.put(3275, "ext2");
		
		primaryTable.put(3068, "ext1");
		primaryTable.put(3069, "ext2");
		primaryTable.put(3070, "ext3");
		primaryTable.put(3071, "ext4");
		
		// Across a boundary, 3071 is "ext4", 3072 is "ext1" and 3077 is "ext6".
		primaryTable.put(3072, "ext1");
		primaryTable.put(3073, "ext2");
		primaryTable.put(3074, "ext3");
		primaryTable.put(3075, "ext4");
		primaryTable.put(3076, "ext5");
		primaryTable.put(3077, "ext6");
		
		primaryTable.put(3078, "ext1");
		primaryTable.put(3079, "ext2");
		primaryTable.put(3080, "ext3");
		primaryTable.put(3081, "ext4");
		primaryTable.put(3082, "ext5");
		
		primaryTable.put(3083, "ext1");
		primaryTable.put(3084, "ext2");
		primaryTable.put(3085, "ext3");
		primaryTable.put(3086, "ext4");
		primaryTable.put(3087, "ext5");
		
		primaryTable.put(3088, "ext1");
		primaryTable.put(3089, "ext2");
		primaryTable.put(3090, "ext3");
		primaryTable.put(3091, "ext4");
		primaryTable.put(3092, "ext5");
		
		primaryTable.put(3093, "ext1");
		primaryTable.put(3094, "ext2");
		primaryTable.put(3095, "ext3");
		primaryTable.put(3096, "ext4");
		primaryTable.put(3097, "ext5");
		
		primaryTable.put(3098, "ext1");
		primaryTable.put(3099, "ext2");
		primaryTable.put(3100, "ext3");
		// 4000 is put as the fourth member of the group begun at 3098, so it maps to "ext4" even
		// though it is far from 3100. In the 4000 range, group membership follows the order of the
		// puts, not numeric adjacency.
		primaryTable.put(4000, "ext4");
		
		primaryTable.put(3101, "ext1");
		primaryTable.put(3102, "ext2");
		primaryTable.put(3103, "ext3");
		primaryTable.put(3104, "ext4");
		primaryTable.put(3105, "ext5");
		
		primaryTable.put(3106, "ext1");
		primaryTable.put(3107, "ext2");
		primaryTable.put(3108, "ext3");
		primaryTable.put(3109, "ext4");
		
		primaryTable.put(3110, "ext1");
		// The group at 3110 has only that one code in the 3100s and then continues with 4003 to
		// 4006 as "ext2" to "ext5".
		primaryTable.put(4003, "ext2");
		primaryTable.put(4004, "ext3");
		primaryTable.put(4005, "ext4");
		primaryTable.put(4006, "ext5");
		
		// 3111 comes right after 3110 numerically but restarts at "ext1", so numeric neighbours
		// can belong to different groups.
		primaryTable.put(3111, "ext1");
		primaryTable.put(3112, "ext2");
		primaryTable.put(3113, "ext3");
		primaryTable.put(3114, "ext4");
		primaryTable.put(3115, "ext5");
		
		primaryTable.put(3116, "ext1");
		primaryTable.put(3117, "ext2");
		
		// 3118 and 3119 both map to "ext1", as do 3127 and 3128, 3143 and 3144, and 3162 to 3164.
		// Adjacent codes can therefore share a label.
		primaryTable.put(3118, "ext1");
		primaryTable.put(3119, "ext1");
		
		// 3120 is "ext2" while the next code 3121 is "ext1", so labels do not always rise with the
		// code.
		primaryTable.put(3120, "ext2");
		primaryTable.put(3121, "ext1");
		
		primaryTable.put(3122, "ext1");
		primaryTable.put(3123, "ext2");
		primaryTable.put(3124, "ext3");
		
		primaryTable.put(3125, "ext1");
		primaryTable.put(3126, "ext2");
		
		primaryTable.put(3127, "ext1");
		primaryTable.put(3128, "ext1");
		
		// The eight codes 3129 to 3136 give "ext1" to "ext8".
		primaryTable.put(3129, "ext1");
		primaryTable.put(3130, "ext2");
		primaryTable.put(3131, "ext3");
		primaryTable.put(3132, "ext4");
		primaryTable.put(3133, "ext5");
		primaryTable.put(3134, "ext6");
		primaryTable.put(3135, "ext7");
		primaryTable.put(3136, "ext8");
		
		primaryTable.put(3137, "ext1");
		primaryTable.put(3138, "ext2");
		// 4001 is the third member of the group at 3137, and 4002, put a few lines later, is the
		// third member of the group at 3139; both are labelled "ext3".
		primaryTable.put(4001, "ext3");
		
		primaryTable.put(3139, "ext1");
		primaryTable.put(3140, "ext2");
		primaryTable.put(4002, "ext3");
		
		primaryTable.put(3141, "ext1");
		primaryTable.put(3142, "ext2");
		
		primaryTable.put(3143, "ext1");
		primaryTable.put(3144, "ext1");
		
		// Codes 3145 to 3149 have no entry, so a lookup of any of them returns null.
		primaryTable.put(3150, "ext1");
		primaryTable.put(3151, "ext2");
		primaryTable.put(3152, "ext3");
		
		primaryTable.put(3153, "ext1");
		primaryTable.put(3154, "ext2");
		primaryTable.put(3155, "ext3");
		primaryTable.put(3156, "ext4");
		
		primaryTable.put(3157, "ext1");
		primaryTable.put(3158, "ext2");
		
		primaryTable.put(3159, "ext1");
		primaryTable.put(3160, "ext2");
		primaryTable.put(3161, "ext3");
		
		// 3164 begins a run that ends at 3174 as "ext11".
		primaryTable.put(3162, "ext1");
		primaryTable.put(3163, "ext1");
		primaryTable.put(3164, "ext1");
		primaryTable.put(3165, "ext2");
		primaryTable.put(3166, "ext3");
		primaryTable.put(3167, "ext4");
		primaryTable.put(3168, "ext5");
		primaryTable.put(3169, "ext6");
		primaryTable.put(3170, "ext7");
		primaryTable.put(3171, "ext8");
		primaryTable.put(3172, "ext9");
		primaryTable.put(3173, "ext10");
		primaryTable.put(3174, "ext11");
		
		primaryTable.put(3175, "ext1");
		primaryTable.put(3176, "ext2");
		primaryTable.put(3177, "ext3");
		primaryTable.put(3178, "ext4");
		primaryTable.put(3179, "ext5");
		
		primaryTable.put(3180, "ext1");
		primaryTable.put(3181, "ext2");
		primaryTable.put(3182, "ext3");
		primaryTable.put(3183, "ext4");
		primaryTable.put(3184, "ext5");
		primaryTable.put(3185, "ext6");
		// 4007 ends the group begun at 3180 as "ext7". Each code from 4000 through 4007 is
		// attached to a group in the 3000s rather than forming a group of its own.
		primaryTable.put(4007, "ext7");
		
		primaryTable.put(3186, "ext1");
		primaryTable.put(3187, "ext2");
		primaryTable.put(3188, "ext3");
		
		// 3200 and 3201 are written before 3189, out of numeric order. They appear in this table
		// and in tertiaryTable but not in secondaryTable.
		primaryTable.put(3200, "ext1");
		primaryTable.put(3201, "ext2");
		
		// 3189 picks up the numeric sequence after the 3200 and 3201 entries, and the run then
		// continues without gaps to 3199.
		primaryTable.put(3189, "ext1");
		primaryTable.put(3190, "ext2");
		primaryTable.put(3191, "ext3");
		primaryTable.put(3192, "ext4");
		primaryTable.put(3193, "ext5");
		
		primaryTable.put(3194, "ext1");
		primaryTable.put(3195, "ext2");
		primaryTable.put(3196, "ext3");
		primaryTable.put(3197, "ext4");
		primaryTable.put(3198, "ext5");
		primaryTable.put(3199, "ext6");
		
		// The secondary table receives the same codes and labels as the primary table, in the same
		// order, apart from the exception noted near its end. Each put targets a single map, so an
		// entry changed in one table's block is not carried to the others.
		secondaryTable.put(50, "ext1");
		secondaryTable.put(51, "ext2");
		
		secondaryTable.put(100, "ext1");
		secondaryTable.put(101, "ext2");
		secondaryTable.put(102, "ext3");
		secondaryTable.put(103, "ext4");
		
		secondaryTable.put(150, "ext1");
		secondaryTable.put(151, "ext2");
		secondaryTable.put(152, "ext3");
		secondaryTable.put(153, "ext4");
		
		secondaryTable.put(200, "ext1");
		secondaryTable.put(201, "ext2");
		secondaryTable.put(202, "ext3");
		secondaryTable.put(203, "ext4");
		secondaryTable.put(204, "ext5");
		secondaryTable.put(205, "ext6");
		secondaryTable.put(206, "ext7");
		secondaryTable.put(207, "ext8");
		
		secondaryTable.put(250, "ext1");
		secondaryTable.put(251, "ext2");
		secondaryTable.put(252, "ext3");
		
		secondaryTable.put(300, "ext1");
		secondaryTable.put(301, "ext2");
		secondaryTable.put(302, "ext3");
		secondaryTable.put(303, "ext4");
		secondaryTable.put(304, "ext5");
		
		secondaryTable.put(350, "ext1");
		secondaryTable.put(351, "ext2");
		secondaryTable.put(352, "ext3");
		secondaryTable.put(353, "ext4");
		secondaryTable.put(354, "ext5");
		secondaryTable.put(355, "ext6");
		secondaryTable.put(356, "ext7");
		secondaryTable.put(357, "ext8");
		secondaryTable.put(358, "ext9");
		secondaryTable.put(359, "ext10");
		secondaryTable.put(360, "ext11");
		secondaryTable.put(361, "ext12");
		secondaryTable.put(362, "ext13");
		secondaryTable.put(363, "ext14");
		secondaryTable.put(364, "ext15");

		
		secondaryTable.put(400, "ext1");
		secondaryTable.put(401, "ext2");
		secondaryTable.put(402, "ext3");
		secondaryTable.put(403, "ext4");
		secondaryTable.put(404, "ext5");
		secondaryTable.put(405, "ext6");
		secondaryTable.put(406, "ext7");
		secondaryTable.put(407, "ext8");
		secondaryTable.put(408, "ext9");
		secondaryTable.put(409, "ext10");
		secondaryTable.put(410, "ext11");
		
		secondaryTable.put(450, "ext1");
		secondaryTable.put(451, "ext2");
		secondaryTable.put(452, "ext3");
		secondaryTable.put(453, "ext4");
		secondaryTable.put(454, "ext5");
		secondaryTable.put(455, "ext6");
		secondaryTable.put(456, "ext7");
		secondaryTable.put(457, "ext8");
		secondaryTable.put(458, "ext9");
		secondaryTable.put(459, "ext10");
		secondaryTable.put(460, "ext11");
		
		secondaryTable.put(500, "ext1");
		secondaryTable.put(501, "ext2");
		secondaryTable.put(502, "ext3");
		secondaryTable.put(503, "ext4");
		secondaryTable.put(504, "ext5");
		secondaryTable.put(505, "ext6");
		secondaryTable.put(506, "ext7");
		secondaryTable.put(507, "ext8");
		secondaryTable.put(508, "ext9");
		secondaryTable.put(509, "ext10");
		secondaryTable.put(510, "ext11");
		secondaryTable.put(511, "ext12");
		secondaryTable.put(512, "ext13");
		
		secondaryTable.put(550, "ext1");
		secondaryTable.put(551, "ext2");
		secondaryTable.put(552, "ext3");
		secondaryTable.put(553, "ext4");
		secondaryTable.put(554, "ext5");
		secondaryTable.put(555, "ext6");
		secondaryTable.put(556, "ext7");
		secondaryTable.put(557, "ext8");
		secondaryTable.put(558, "ext9");
		secondaryTable.put(559, "ext10");
		secondaryTable.put(560, "ext11");
		
		secondaryTable.put(600, "ext1");
		secondaryTable.put(601, "ext2");
		secondaryTable.put(602, "ext3");
		secondaryTable.put(603, "ext4");
		secondaryTable.put(604, "ext5");
		
		secondaryTable.put(650, "ext1");
		secondaryTable.put(651, "ext2");
		secondaryTable.put(652, "ext3");
		secondaryTable.put(653, "ext4");
		secondaryTable.put(654, "ext5");
		
		secondaryTable.put(700, "ext1");
		secondaryTable.put(701, "ext2");
		secondaryTable.put(702, "ext3");
		secondaryTable.put(703, "ext4");
		secondaryTable.put(704, "ext5");
		secondaryTable.put(707, "ext6");
		secondaryTable.put(708, "ext7");
		
		secondaryTable.put(750, "ext1");
		secondaryTable.put(751, "ext2");
		secondaryTable.put(752, "ext3");
		secondaryTable.put(753, "ext4");
		secondaryTable.put(754, "ext5");
		secondaryTable.put(755, "ext6");
		secondaryTable.put(756, "ext7");
		secondaryTable.put(757, "ext8");
		secondaryTable.put(758, "ext9");
		secondaryTable.put(759, "ext10");
		
		secondaryTable.put(801, "ext1");
		secondaryTable.put(802, "ext2");
		secondaryTable.put(803, "ext3");
		secondaryTable.put(804, "ext4");
		secondaryTable.put(805, "ext5");
		secondaryTable.put(806, "ext6");
		secondaryTable.put(807, "ext7");
		secondaryTable.put(808, "ext8");
		secondaryTable.put(809, "ext9");
		
		secondaryTable.put(850, "ext1");
		secondaryTable.put(851, "ext2");
		secondaryTable.put(852, "ext3");
		
		secondaryTable.put(900, "ext1");
		secondaryTable.put(901, "ext2");
		
		secondaryTable.put(950, "ext1");
		secondaryTable.put(951, "ext2");
		secondaryTable.put(952, "ext3");
		secondaryTable.put(953, "ext4");
		secondaryTable.put(954, "ext5");
		secondaryTable.put(955, "ext6");
		secondaryTable.put(956, "ext7");
		
		secondaryTable.put(1000, "ext1");
		secondaryTable.put(1001, "ext2");
		secondaryTable.put(1002, "ext3");
		secondaryTable.put(1003, "ext4");
		secondaryTable.put(1004, "ext5");
		secondaryTable.put(1005, "ext6");
		secondaryTable.put(1006, "ext7");
		secondaryTable.put(1007, "ext8");
		secondaryTable.put(1008, "ext9");
		secondaryTable.put(1009, "ext10");
		secondaryTable.put(1010, "ext11");
		secondaryTable.put(1011, "ext12");
		secondaryTable.put(1012, "ext13");
		secondaryTable.put(1013, "ext14");
		secondaryTable.put(1014, "ext15");

		
		// The primary block has a blank line before 1057, but the entries are identical: 1054 to
		// 1056 are absent here too.
		secondaryTable.put(1050, "ext1");
		secondaryTable.put(1051, "ext2");
		secondaryTable.put(1052, "ext3");
		secondaryTable.put(1053, "ext4");
		secondaryTable.put(1057, "ext5");
		secondaryTable.put(1058, "ext6");
		secondaryTable.put(1059, "ext7");
		secondaryTable.put(1060, "ext8");
		secondaryTable.put(1061, "ext9");
		secondaryTable.put(1062, "ext10");
		
		secondaryTable.put(2000, "ext1");
		secondaryTable.put(2001, "ext2");
		secondaryTable.put(2002, "ext3");
		secondaryTable.put(2003, "ext4");
		secondaryTable.put(2004, "ext5");
		secondaryTable.put(2005, "ext6");
		secondaryTable.put(2006, "ext7");
		secondaryTable.put(2007, "ext8");

		secondaryTable.put(2050, "ext1");
		secondaryTable.put(2051, "ext2");
		secondaryTable.put(2052, "ext3");
		secondaryTable.put(2053, "ext4");
		secondaryTable.put(2054, "ext5");
		
		// From here the 3000-range groups match the primary table group for group, including the
		// out-of-order 3268 to 3275 and 4000 to 4007 entries.
		secondaryTable.put(3000, "ext1");
		secondaryTable.put(3001, "ext2");
		secondaryTable.put(3002, "ext3");
		
		secondaryTable.put(3010, "ext1");
		secondaryTable.put(3011, "ext2");
		secondaryTable.put(3012, "ext3");
		secondaryTable.put(3013, "ext4");
		
		secondaryTable.put(3014, "ext1");
		secondaryTable.put(3015, "ext2");
		secondaryTable.put(3016, "ext3");
		secondaryTable.put(3017, "ext4");
		secondaryTable.put(3018, "ext5");
		secondaryTable.put(3019, "ext6");
		secondaryTable.put(3020, "ext7");
		secondaryTable.put(3021, "ext8");
		
		secondaryTable.put(3022, "ext1");
		secondaryTable.put(3023, "ext2");
		secondaryTable.put(3024, "ext3");
		secondaryTable.put(3025, "ext4");
		secondaryTable.put(3026, "ext5");
		secondaryTable.put(3027, "ext6");
		secondaryTable.put(3028, "ext7");
		
		secondaryTable.put(3029, "ext1");
		secondaryTable.put(3030, "ext2");
		secondaryTable.put(3031, "ext3");
		secondaryTable.put(3032, "ext4");
		secondaryTable.put(3033, "ext5");
		secondaryTable.put(3034, "ext6");
		secondaryTable.put(3035, "ext7");
		
		secondaryTable.put(3036, "ext1");
		secondaryTable.put(3037, "ext2");
		secondaryTable.put(3038, "ext3");
		secondaryTable.put(3039, "ext4");
		secondaryTable.put(3040, "ext5");
		secondaryTable.put(3041, "ext6");
		secondaryTable.put(3042, "ext7");
		secondaryTable.put(3043, "ext8");
		
		secondaryTable.put(3050, "ext1");
		secondaryTable.put(3051, "ext2");
		secondaryTable.put(3052, "ext3");
		secondaryTable.put(3053, "ext4");
		secondaryTable.put(3054, "ext5");
		secondaryTable.put(3055, "ext6");
		secondaryTable.put(3056, "ext7");
		secondaryTable.put(3057, "ext8");
		
		secondaryTable.put(3058, "ext1");
		secondaryTable.put(3059, "ext2");
		secondaryTable.put(3060, "ext3");
		secondaryTable.put(3061, "ext4");
		secondaryTable.put(3062, "ext5");
		secondaryTable.put(3063, "ext6");
		
		secondaryTable.put(3064, "ext1");
		secondaryTable.put(3065, "ext2");
		
		secondaryTable.put(3066, "ext1");
		secondaryTable.put(3067, "ext2");
		
		secondaryTable.put(3268, "ext1");
		secondaryTable.put(3269, "ext2");
		secondaryTable.put(3270, "ext1");
		secondaryTable.put(3271, "ext2");
		secondaryTable.put(3272, "ext3");
		secondaryTable.put(3273, "ext4");
		secondaryTable.put(3274, "ext1");
		secondaryTable.put(3275, "ext2");
		
		secondaryTable.put(3068, "ext1");
		secondaryTable.put(3069, "ext2");
		secondaryTable.put(3070, "ext3");
		secondaryTable.put(3071, "ext4");
		
		secondaryTable.put(3072, "ext1");
		secondaryTable.put(3073, "ext2");
		secondaryTable.put(3074, "ext3");
		secondaryTable.put(3075, "ext4");
		secondaryTable.put(3076, "ext5");
		secondaryTable.put(3077, "ext6");
		
		secondaryTable.put(3078, "ext1");
		secondaryTable.put(3079, "ext2");
		secondaryTable.put(3080, "ext3");
		secondaryTable.put(3081, "ext4");
		secondaryTable.put(3082, "ext5");
		
		secondaryTable.put(3083, "ext1");
		secondaryTable.put(3084, "ext2");
		secondaryTable.put(3085, "ext3");
		secondaryTable.put(3086, "ext4");
		secondaryTable.put(3087, "ext5");
		
		secondaryTable.put(3088, "ext1");
		secondaryTable.put(3089, "ext2");
		secondaryTable.put(3090, "ext3");
		secondaryTable.put(3091, "ext4");
		secondaryTable.put(3092, "ext5");
		
		secondaryTable.put(3093, "ext1");
		secondaryTable.put(3094, "ext2");
		secondaryTable.put(3095, "ext3");
		secondaryTable.put(3096, "ext4");
		secondaryTable.put(3097, "ext5");
		
		secondaryTable.put(3098, "ext1");
		secondaryTable.put(3099, "ext2");
		secondaryTable.put(3100, "ext3");
		// 4000 joins the 3098 group here as well, labelled "ext4".
		secondaryTable.put(4000, "ext4");
		
		secondaryTable.put(3101, "ext1");
		secondaryTable.put(3102, "ext2");
		secondaryTable.put(3103, "ext3");
		secondaryTable.put(3104, "ext4");
		secondaryTable.put(3105, "ext5");
		
		secondaryTable.put(3106, "ext1");
		secondaryTable.put(3107, "ext2");
		secondaryTable.put(3108, "ext3");
		secondaryTable.put(3109, "ext4");
		
		secondaryTable.put(3110, "ext1");
		secondaryTable.put(4003, "ext2");
		secondaryTable.put(4004, "ext3");
		secondaryTable.put(4005, "ext4");
		secondaryTable.put(4006, "ext5");
		
		secondaryTable.put(3111, "ext1");
		secondaryTable.put(3112, "ext2");
		secondaryTable.put(3113, "ext3");
		secondaryTable.put(3114, "ext4");
		secondaryTable.put(3115, "ext5");
		
		secondaryTable.put(3116, "ext1");
		secondaryTable.put(3117, "ext2");
		
		secondaryTable.put(3118, "ext1");
		secondaryTable.put(3119, "ext1");
		
		secondaryTable.put(3120, "ext2");
		secondaryTable.put(3121, "ext1");
		
		secondaryTable.put(3122, "ext1");
		secondaryTable.put(3123, "ext2");
		secondaryTable.put(3124, "ext3");
		
		secondaryTable.put(3125, "ext1");
		secondaryTable.put(3126, "ext2");
		
		secondaryTable.put(3127, "ext1");
		secondaryTable.put(3128, "ext1");
		
		secondaryTable.put(3129, "ext1");
		secondaryTable.put(3130, "ext2");
		secondaryTable.put(3131, "ext3");
		secondaryTable.put(3132, "ext4");
		secondaryTable.put(3133, "ext5");
		secondaryTable.put(3134, "ext6");
		secondaryTable.put(3135, "ext7");
		secondaryTable.put(3136, "ext8");
		
		secondaryTable.put(3137, "ext1");
		secondaryTable.put(3138, "ext2");
		secondaryTable.put(4001, "ext3");
		
		secondaryTable.put(3139, "ext1");
		secondaryTable.put(3140, "ext2");
		secondaryTable.put(4002, "ext3");
		
		secondaryTable.put(3141, "ext1");
		secondaryTable.put(3142, "ext2");
		
		secondaryTable.put(3143, "ext1");
		secondaryTable.put(3144, "ext1");
		
		secondaryTable.put(3150, "ext1");
		secondaryTable.put(3151, "ext2");
		secondaryTable.put(3152, "ext3");
		
		secondaryTable.put(3153, "ext1");
		secondaryTable.put(3154, "ext2");
		secondaryTable.put(3155, "ext3");
		secondaryTable.put(3156, "ext4");
		
		secondaryTable.put(3157, "ext1");
		secondaryTable.put(3158, "ext2");
		
		secondaryTable.put(3159, "ext1");
		secondaryTable.put(3160, "ext2");
		secondaryTable.put(3161, "ext3");
		
		// 3162, 3163 and 3164 share "ext1" here too, and the run ends with 3174 as "ext11".
		secondaryTable.put(3162, "ext1");
		secondaryTable.put(3163, "ext1");
		secondaryTable.put(3164, "ext1");
		secondaryTable.put(3165, "ext2");
		secondaryTable.put(3166, "ext3");
		secondaryTable.put(3167, "ext4");
		secondaryTable.put(3168, "ext5");
		secondaryTable.put(3169, "ext6");
		secondaryTable.put(3170, "ext7");
		secondaryTable.put(3171, "ext8");
		secondaryTable.put(3172, "ext9");
		secondaryTable.put(3173, "ext10");
		secondaryTable.put(3174, "ext11");
		
		secondaryTable.put(3175, "ext1");
		secondaryTable.put(3176, "ext2");
		secondaryTable.put(3177, "ext3");
		secondaryTable.put(3178, "ext4");
		secondaryTable.put(3179, "ext5");
		
		secondaryTable.put(3180, "ext1");
		secondaryTable.put(3181, "ext2");
		secondaryTable.put(3182, "ext3");
		secondaryTable.put(3183, "ext4");
		secondaryTable.put(3184, "ext5");
		secondaryTable.put(3185, "ext6");
		secondaryTable.put(4007, "ext7");
		
		secondaryTable.put(3186, "ext1");
		secondaryTable.put(3187, "ext2");
		secondaryTable.put(3188, "ext3");
		
		// Unlike the primary and tertiary blocks, nothing is put between 3188 and 3189. This is
		// where the tables differ: moving a lookup from secondaryTable to either other table gains
		// exactly the two keys 3200 and 3201.
		secondaryTable.put(3189, "ext1");
		secondaryTable.put(3190, "ext2");
		secondaryTable.put(3191, "ext3");
		secondaryTable.put(3192, "ext4");
		secondaryTable.put(3193, "ext5");
		
		secondaryTable.put(3194, "ext1");
		secondaryTable.put(3195, "ext2");
		secondaryTable.put(3196, "ext3");
		secondaryTable.put(3197, "ext4");
		secondaryTable.put(3198, "ext5");
		secondaryTable.put(3199, "ext6");
		
		// The tertiary block repeats the primary table's entries in the same order, including 3200
		// and 3201. As the static block leaves them, tertiaryTable.get(k) equals
		// primaryTable.get(k) for every k.
		tertiaryTable.put(50, "ext1");
		tertiaryTable.put(51, "ext2");
		
		tertiaryTable.put(100, "ext1");
		tertiaryTable.put(101, "ext2");
		tertiaryTable.put(102, "ext3");
		tertiaryTable.put(103, "ext4");
		
		tertiaryTable.put(150, "ext1");
		tertiaryTable.put(151, "ext2");
		tertiaryTable.put(152, "ext3");
		tertiaryTable.put(153, "ext4");
		
		tertiaryTable.put(200, "ext1");
		tertiaryTable.put(201, "ext2");
		tertiaryTable.put(202, "ext3");
		tertiaryTable.put(203, "ext4");
		tertiaryTable.put(204, "ext5");
		tertiaryTable.put(205, "ext6");
		tertiaryTable.put(206, "ext7");
		tertiaryTable.put(207, "ext8");
		
		tertiaryTable.put(250, "ext1");
		tertiaryTable.put(251, "ext2");
		tertiaryTable.put(252, "ext3");
		
		tertiaryTable.put(300, "ext1");
		tertiaryTable.put(301, "ext2");
		tertiaryTable.put(302, "ext3");
		tertiaryTable.put(303, "ext4");
		tertiaryTable.put(304, "ext5");
		
		tertiaryTable.put(350, "ext1");
		tertiaryTable.put(351, "ext2");
		tertiaryTable.put(352, "ext3");
		tertiaryTable.put(353, "ext4");
		tertiaryTable.put(354, "ext5");
		tertiaryTable.put(355, "ext6");
		tertiaryTable.put(356, "ext7");
		tertiaryTable.put(357, "ext8");
		tertiaryTable.put(358, "ext9");
		tertiaryTable.put(359, "ext10");
		tertiaryTable.put(360, "ext11");
		tertiaryTable.put(361, "ext12");
		tertiaryTable.put(362, "ext13");
		tertiaryTable.put(363, "ext14");
		tertiaryTable.put(364, "ext15");

		
		tertiaryTable.put(400, "ext1");
		tertiaryTable.put(401, "ext2");
		tertiaryTable.put(402, "ext3");
		tertiaryTable.put(403, "ext4");
		tertiaryTable.put(404, "ext5");
		tertiaryTable.put(405, "ext6");
		tertiaryTable.put(406, "ext7");
		tertiaryTable.put(407, "ext8");
		tertiaryTable.put(408, "ext9");
		tertiaryTable.put(409, "ext10");
		tertiaryTable.put(410, "ext11");
		
		tertiaryTable.put(450, "ext1");
		tertiaryTable.put(451, "ext2");
		tertiaryTable.put(452, "ext3");
		tertiaryTable.put(453, "ext4");
		tertiaryTable.put(454, "ext5");
		tertiaryTable.put(455, "ext6");
		tertiaryTable.put(456, "ext7");
		tertiaryTable.put(457, "ext8");
		tertiaryTable.put(458, "ext9");
		tertiaryTable.put(459, "ext10");
		tertiaryTable.put(460, "ext11");
		
		tertiaryTable.put(500, "ext1");
		tertiaryTable.put(501, "ext2");
		tertiaryTable.put(502, "ext3");
		tertiaryTable.put(503, "ext4");
		tertiaryTable.put(504, "ext5");
		tertiaryTable.put(505, "ext6");
		tertiaryTable.put(506, "ext7");
		tertiaryTable.put(507, "ext8");
		tertiaryTable.put(508, "ext9");
		tertiaryTable.put(509, "ext10");
		tertiaryTable.put(510, "ext11");
		tertiaryTable.put(511, "ext12");
		tertiaryTable.put(512, "ext13");
		
		tertiaryTable.put(550, "ext1");
		tertiaryTable.put(551, "ext2");
		tertiaryTable.put(552, "ext3");
		tertiaryTable.put(553, "ext4");
		tertiaryTable.put(554, "ext5");
		tertiaryTable.put(555, "ext6");
		tertiaryTable.put(556, "ext7");
		tertiaryTable.put(557, "ext8");
		tertiaryTable.put(558, "ext9");
		tertiaryTable.put(559, "ext10");
		tertiaryTable.put(560, "ext11");
		
		tertiaryTable.put(600, "ext1");
		tertiaryTable.put(601, "ext2");
		tertiaryTable.put(602, "ext3");
		tertiaryTable.put(603, "ext4");
		tertiaryTable.put(604, "ext5");
		
		tertiaryTable.put(650, "ext1");
		tertiaryTable.put(651, "ext2");
		tertiaryTable.put(652, "ext3");
		tertiaryTable.put(653, "ext4");
		tertiaryTable.put(654, "ext5");
		
		tertiaryTable.put(700, "ext1");
		tertiaryTable.put(701, "ext2");
		tertiaryTable.put(702, "ext3");
		tertiaryTable.put(703, "ext4");
		tertiaryTable.put(704, "ext5");
		tertiaryTable.put(707, "ext6");
		tertiaryTable.put(708, "ext7");
		
		tertiaryTable.put(750, "ext1");
		tertiaryTable.put(751, "ext2");
		tertiaryTable.put(752, "ext3");
		tertiaryTable.put(753, "ext4");
		tertiaryTable.put(754, "ext5");
		tertiaryTable.put(755, "ext6");
		tertiaryTable.put(756, "ext7");
		tertiaryTable.put(757, "ext8");
		tertiaryTable.put(758, "ext9");
		tertiaryTable.put(759, "ext10");
		
		tertiaryTable.put(801, "ext1");
		tertiaryTable.put(802, "ext2");
		tertiaryTable.put(803, "ext3");
		tertiaryTable.put(804, "ext4");
		tertiaryTable.put(805, "ext5");
		tertiaryTable.put(806, "ext6");
		tertiaryTable.put(807, "ext7");
		tertiaryTable.put(808, "ext8");
		tertiaryTable.put(809, "ext9");
		
		tertiaryTable.put(850, "ext1");
		tertiaryTable.put(851, "ext2");
		tertiaryTable.put(852, "ext3");
		
		tertiaryTable.put(900, "ext1");
		tertiaryTable.put(901, "ext2");
		
		tertiaryTable.put(950, "ext1");
		tertiaryTable.put(951, "ext2");
		tertiaryTable.put(952, "ext3");
		tertiaryTable.put(953, "ext4");
		tertiaryTable.put(954, "ext5");
		tertiaryTable.put(955, "ext6");
		tertiaryTable.put(956, "ext7");
		
		tertiaryTable.put(1000, "ext1");
		tertiaryTable.put(1001, "ext2");
		tertiaryTable.put(1002, "ext3");
		tertiaryTable.put(1003, "ext4");
		tertiaryTable.put(1004, "ext5");
		tertiaryTable.put(1005, "ext6");
		tertiaryTable.put(1006, "ext7");
		tertiaryTable.put(1007, "ext8");
		tertiaryTable.put(1008, "ext9");
		tertiaryTable.put(1009, "ext10");
		tertiaryTable.put(1010, "ext11");
		tertiaryTable.put(1011, "ext12");
		tertiaryTable.put(1012, "ext13");
		tertiaryTable.put(1013, "ext14");
		tertiaryTable.put(1014, "ext15");

		
		// Here too 1057 follows 1053 directly, so a lookup of 1055 returns null from all three
		// tables.
		tertiaryTable.put(1050, "ext1");
		tertiaryTable.put(1051, "ext2");
		tertiaryTable.put(1052, "ext3");
		tertiaryTable.put(1053, "ext4");
		tertiaryTable.put(1057, "ext5");
		tertiaryTable.put(1058, "ext6");
		tertiaryTable.put(1059, "ext7");
		tertiaryTable.put(1060, "ext8");
		tertiaryTable.put(1061, "ext9");
		tertiaryTable.put(1062, "ext10");
		
		tertiaryTable.put(2000, "ext1");
		tertiaryTable.put(2001, "ext2");
		tertiaryTable.put(2002, "ext3");
		tertiaryTable.put(2003, "ext4");
		tertiaryTable.put(2004, "ext5");
		tertiaryTable.put(2005, "ext6");
		tertiaryTable.put(2006, "ext7");
		tertiaryTable.put(2007, "ext8");

		tertiaryTable.put(2050, "ext1");
		tertiaryTable.put(2051, "ext2");
		tertiaryTable.put(2052, "ext3");
		tertiaryTable.put(2053, "ext4");
		tertiaryTable.put(2054, "ext5");
		
		// get returns null for an absent code such as 3005. A caller that must tell an absent code
		// from a present one needs containsKey or getOrDefault.
		tertiaryTable.put(3000, "ext1");
		tertiaryTable.put(3001, "ext2");
		tertiaryTable.put(3002, "ext3");
		
		tertiaryTable.put(3010, "ext1");
		tertiaryTable.put(3011, "ext2");
		tertiaryTable.put(3012, "ext3");
		tertiaryTable.put(3013, "ext4");
		
		tertiaryTable.put(3014, "ext1");
		tertiaryTable.put(3015, "ext2");
		tertiaryTable.put(3016, "ext3");
		tertiaryTable.put(3017, "ext4");
		tertiaryTable.put(3018, "ext5");
		tertiaryTable.put(3019, "ext6");
		tertiaryTable.put(3020, "ext7");
		tertiaryTable.put(3021, "ext8");
		
		tertiaryTable.put(3022, "ext1");
		tertiaryTable.put(3023, "ext2");
		tertiaryTable.put(3024, "ext3");
		tertiaryTable.put(3025, "ext4");
		tertiaryTable.put(3026, "ext5");
		tertiaryTable.put(3027, "ext6");
		tertiaryTable.put(3028, "ext7");
		
		tertiaryTable.put(3029, "ext1");
		tertiaryTable.put(3030, "ext2");
		tertiaryTable.put(3031, "ext3");
		tertiaryTable.put(3032, "ext4");
		tertiaryTable.put(3033, "ext5");
		tertiaryTable.put(3034, "ext6");
		tertiaryTable.put(3035, "ext7");
		
		tertiaryTable.put(3036, "ext1");
		tertiaryTable.put(3037, "ext2");
		tertiaryTable.put(3038, "ext3");
		tertiaryTable.put(3039, "ext4");
		tertiaryTable.put(3040, "ext5");
		tertiaryTable.put(3041, "ext6");
		tertiaryTable.put(3042, "ext7");
		tertiaryTable.put(3043, "ext8");
		
		tertiaryTable.put(3050, "ext1");
		tertiaryTable.put(3051, "ext2");
		tertiaryTable.put(3052, "ext3");
		tertiaryTable.put(3053, "ext4");
		tertiaryTable.put(3054, "ext5");
		tertiaryTable.put(3055, "ext6");
		tertiaryTable.put(3056, "ext7");
		tertiaryTable.put(3057, "ext8");
		
		tertiaryTable.put(3058, "ext1");
		tertiaryTable.put(3059, "ext2");
		tertiaryTable.put(3060, "ext3");
		tertiaryTable.put(3061, "ext4");
		tertiaryTable.put(3062, "ext5");
		tertiaryTable.put(3063, "ext6");
		
		tertiaryTable.put(3064, "ext1");
		tertiaryTable.put(3065, "ext2");
		
		tertiaryTable.put(3066, "ext1");
		tertiaryTable.put(3067, "ext2");
		
		// Placing these codes after 3067 rather than after 3199 has no effect on lookups; only the
		// key values matter to the map.
		tertiaryTable.put(3268, "ext1");
		tertiaryTable.put(3269, "ext2");
		tertiaryTable.put(3270, "ext1");
		tertiaryTable.put(3271, "ext2");
		tertiaryTable.put(3272, "ext3");
		tertiaryTable.put(3273, "ext4");
		tertiaryTable.put(3274, "ext1");
		tertiaryTable.put(3275, "ext2");
		
		tertiaryTable.put(3068, "ext1");
		tertiaryTable.put(3069, "ext2");
		tertiaryTable.put(3070, "ext3");
		tertiaryTable.put(3071, "ext4");
		
		tertiaryTable.put(3072, "ext1");
		tertiaryTable.put(3073, "ext2");
		tertiaryTable.put(3074, "ext3");
		tertiaryTable.put(3075, "ext4");
		tertiaryTable.put(3076, "ext5");
		tertiaryTable.put(3077, "ext6");
		
		tertiaryTable.put(3078, "ext1");
		tertiaryTable.put(3079, "ext2");
		tertiaryTable.put(3080, "ext3");
		tertiaryTable.put(3081, "ext4");
		tertiaryTable.put(3082, "ext5");
		
		tertiaryTable.put(3083, "ext1");
		tertiaryTable.put(3084, "ext2");
		tertiaryTable.put(3085, "ext3");
		tertiaryTable.put(3086, "ext4");
		tertiaryTable.put(3087, "ext5");
		
		tertiaryTable.put(3088, "ext1");
		tertiaryTable.put(3089, "ext2");
		tertiaryTable.put(3090, "ext3");
		tertiaryTable.put(3091, "ext4");
		tertiaryTable.put(3092, "ext5");
		
		tertiaryTable.put(3093, "ext1");
		tertiaryTable.put(3094, "ext2");
		tertiaryTable.put(3095, "ext3");
		tertiaryTable.put(3096, "ext4");
		tertiaryTable.put(3097, "ext5");
		
		tertiaryTable.put(3098, "ext1");
		tertiaryTable.put(3099, "ext2");
		tertiaryTable.put(3100, "ext3");
		tertiaryTable.put(4000, "ext4");
		
		tertiaryTable.put(3101, "ext1");
		tertiaryTable.put(3102, "ext2");
		tertiaryTable.put(3103, "ext3");
		tertiaryTable.put(3104, "ext4");
		tertiaryTable.put(3105, "ext5");
		
		tertiaryTable.put(3106, "ext1");
		tertiaryTable.put(3107, "ext2");
		tertiaryTable.put(3108, "ext3");
		tertiaryTable.put(3109, "ext4");
		
		// 4003 to 4006 again continue the 3110 group as "ext2" to "ext5".
		tertiaryTable.put(3110, "ext1");
		tertiaryTable.put(4003, "ext2");
		tertiaryTable.put(4004, "ext3");
		tertiaryTable.put(4005, "ext4");
		tertiaryTable.put(4006, "ext5");
		
		tertiaryTable.put(3111, "ext1");
		tertiaryTable.put(3112, "ext2");
		tertiaryTable.put(3113, "ext3");
		tertiaryTable.put(3114, "ext4");
		tertiaryTable.put(3115, "ext5");
		
		tertiaryTable.put(3116, "ext1");
		tertiaryTable.put(3117, "ext2");
		
		tertiaryTable.put(3118, "ext1");
		tertiaryTable.put(3119, "ext1");
		
		tertiaryTable.put(3120, "ext2");
		tertiaryTable.put(3121, "ext1");
		
		tertiaryTable.put(3122, "ext1");
		tertiaryTable.put(3123, "ext2");
		tertiaryTable.put(3124, "ext3");
		
		tertiaryTable.put(3125, "ext1");
		tertiaryTable.put(3126, "ext2");
		
		tertiaryTable.put(3127, "ext1");
		tertiaryTable.put(3128, "ext1");
		
		tertiaryTable.put(3129, "ext1");
		tertiaryTable.put(3130, "ext2");
		tertiaryTable.put(3131, "ext3");
		tertiaryTable.put(3132, "ext4");
		tertiaryTable.put(3133, "ext5");
		tertiaryTable.put(3134, "ext6");
		tertiaryTable.put(3135, "ext7");
		tertiaryTable.put(3136, "ext8");
		
		tertiaryTable.put(3137, "ext1");
		tertiaryTable.put(3138, "ext2");
		tertiaryTable.put(4001, "ext3");
		
		tertiaryTable.put(3139, "ext1");
		tertiaryTable.put(3140, "ext2");
		tertiaryTable.put(4002, "ext3");
		
		tertiaryTable.put(3141, "ext1");
		tertiaryTable.put(3142, "ext2");
		
		tertiaryTable.put(3143, "ext1");
		tertiaryTable.put(3144, "ext1");
		
		tertiaryTable.put(3150, "ext1");
		tertiaryTable.put(3151, "ext2");
		tertiaryTable.put(3152, "ext3");
		
		tertiaryTable.put(3153, "ext1");
		tertiaryTable.put(3154, "ext2");
		tertiaryTable.put(3155, "ext3");
		tertiaryTable.put(3156, "ext4");
		
		tertiaryTable.put(3157, "ext1");
		tertiaryTable.put(3158, "ext2");
		
		tertiaryTable.put(3159, "ext1");
		tertiaryTable.put(3160, "ext2");
		tertiaryTable.put(3161, "ext3");
		
		tertiaryTable.put(3162, "ext1");
		tertiaryTable.put(3163, "ext1");
		tertiaryTable.put(3164, "ext1");
		tertiaryTable.put(3165, "ext2");
		tertiaryTable.put(3166, "ext3");
		tertiaryTable.put(3167, "ext4");
		tertiaryTable.put(3168, "ext5");
		tertiaryTable.put(3169, "ext6");
		tertiaryTable.put(3170, "ext7");
		tertiaryTable.put(3171, "ext8");
		tertiaryTable.put(3172, "ext9");
		tertiaryTable.put(3173, "ext10");
		tertiaryTable.put(3174, "ext11");
		
		tertiaryTable.put(3175, "ext1");
		tertiaryTable.put(3176, "ext2");
		tertiaryTable.put(3177, "ext3");
		tertiaryTable.put(3178, "ext4");
		tertiaryTable.put(3179, "ext5");
		
		tertiaryTable.put(3180, "ext1");
		tertiaryTable.put(3181, "ext2");
		tertiaryTable.put(3182, "ext3");
		tertiaryTable.put(3183, "ext4");
		tertiaryTable.put(3184, "ext5");
		tertiaryTable.put(3185, "ext6");
		tertiaryTable.put(4007, "ext7");
		
		tertiaryTable.put(3186, "ext1");
		tertiaryTable.put(3187, "ext2");
		tertiaryTable.put(3188, "ext3");
		
		// 3200 and 3201 are present here, matching primaryTable, so the table returned by
		// getTertiaryTable resolves them to "ext1" and "ext2".
		tertiaryTable.put(3200, "ext1");
		tertiaryTable.put(3201, "ext2");
		
		tertiaryTable.put(3189, "ext1");
		tertiaryTable.put(3190, "ext2");
		tertiaryTable.put(3191, "ext3");
		tertiaryTable.put(3192, "ext4");
		tertiaryTable.put(3193, "ext5");
		
		// These are the last puts. Once the static block ends, nothing in this class changes any
		// table again, so later contents depend only on what outside code does through the public
		// fields or the returned map.
		tertiaryTable.put(3194, "ext1");
		tertiaryTable.put(3195, "ext2");
		tertiaryTable.put(3196, "ext3");
		tertiaryTable.put(3197, "ext4");
		tertiaryTable.put(3198, "ext5");
		tertiaryTable.put(3199, "ext6");
		
	}

	/**
	 * Returns the tertiaryTable field itself rather than a copy. A put or remove by the caller
	 * changes the table every other reader sees, and if the field has been reassigned, the new map
	 * is what comes back. The primary and secondary tables have no such accessor and are read
	 * through their fields.
	 */
	public static Map<Integer, String> getTertiaryTable() {
		return tertiaryTable;
	}
}
