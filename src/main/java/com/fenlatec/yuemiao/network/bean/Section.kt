/*
 * Plain data holder whose fields all have defaults, so Section() builds an empty value; it is
 * separate from SectionVoList.Section.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Section(
  val content: String = "",
  val createTime: String = "",
  val id: Int = 0,
  val modifyTime: String = "",
  val moduleId: Int = 0,
  val sort: Int = 0,
  val title: String = "",
  val yn: Int = 0
)
