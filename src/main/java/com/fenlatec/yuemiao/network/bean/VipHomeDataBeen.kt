/*
 * Holds the content of a VIP home screen as immutable data classes: the member's own record, two
 * lists of privileges and the settings for register notices. Every constructor parameter has a
 * default, so each class can be built with no arguments. An absent value becomes an empty string,
 * zero, false, an empty list or a default nested object. The classes hold no logic, and callers
 * read the fields directly.
 */
package com.fenlatec.yuemiao.network.bean

data class VipHomeDataBeen(
    val memberInfoVo: MemberInfoVo = MemberInfoVo(),
    val privilegeEntryList: List<PrivilegeEntry> = emptyList(),
    val privilegeList: List<Privilege> = emptyList(),
    val registerNoticeSettingVo: RegisterNoticeSettingVo = RegisterNoticeSettingVo()
) {
    /**
     * One privilege tile; it and Privilege both extend JumpTarget. isFirst and isLast are Int
     * rather than Boolean, and all times are kept as unparsed strings.
     */
    data class PrivilegeEntry(
        val alert: String = "",
        val createTime: String = "",
        val id: Int = 0,
        val imgUrl: String = "",
        val isFirst: Int = 0,
        val isLast: Int = 0,
        val modifyTime: String = "",
        val orderSort: Int = 0,
        val url: String = "",
        val yn: Int = 0,
        val appUrl: String = ""
    ) : JumpTarget()

    /**
     * customButtonUrl and customButtonAppUrl are stored side by side, and nothing here chooses
     * between them.
     */
    data class Privilege(
        val createTime: String = "",
        val customButtonName: String = "",
        val customButtonUrl: String = "",
        val customButtonAppUrl: String = "",
        val description: String = "",
        val iconUrl: String = "",
        val id: Int = 0,
        val introduction: String = "",
        val introductionUrl: String = "",
        val modifyTime: String = "",
        val name: String = "",
        val orderSort: Int = 0,
        val status: Int = 0,
        val yn: Int = 0
    ) : JumpTarget()

    /**
     * subscribe here is its own field, separate from MemberInfoVo.subscribe, and nothing in these
     * classes keeps the two in step.
     */
    data class RegisterNoticeSettingVo(
        val optionalVaccineList: List<OptionalVaccine> = emptyList(),
        val regionList: List<Region> = emptyList(),
        val remindExpandAge: Boolean = false,
        val sendSms: Boolean = false,
        val subscribe: Int = 0
    ) {
        /**
         * parentCode and level are stored as given, and no region tree is built from them here.
         */
        data class Region(
            val code: String = "",
            val fullPinyin: String = "",
            val level: Int = 0,
            val name: String = "",
            val parentCode: String = "",
            val shortPinyin: String = "",
            val yn: Int = 0
        )

        data class OptionalVaccine(
            val catalogCustomName: String = "",
            val id: Int = 0,
            val label: String = ""
        )
    }

    data class MemberInfoVo(
        val birthday: String = "",
        val createTime: String = "",
        val expireDate: String = "",
        val id: Int = 0,
        val memberType: String = "",
        val mobile: String = "",
        val modifyTime: String = "",
        val num: Int = 0,
        val openWay: Int = 0,
        val sex: Int = 0,
        val status: Int = 0,
        val subscribe: Int = 0,
        val subscribeModifyTime: String = "",
        val userId: Int = 0,
        val userNickName: String = "",
        val yn: Int = 0
    )
}
