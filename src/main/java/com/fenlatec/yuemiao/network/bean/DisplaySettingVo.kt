/*
 * Bundles a DisplaySetting, a YueMiaoURL list, an AiIcon and a link string; every field has a
 * default.
 */
package com.fenlatec.yuemiao.network.bean

data class DisplaySettingVo(
    var setting: DisplaySetting = DisplaySetting(),
    var urls: List<YueMiaoURL> = listOf(),
    var appAiIcon: AiIcon = AiIcon(),
    var universalLink: String = ""
)
