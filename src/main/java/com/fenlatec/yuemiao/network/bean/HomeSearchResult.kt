package com.fenlatec.yuemiao.network.bean

import nj.l0_2
import nj.s_2

/**
 * Every field has a non-null default, so a result built with no arguments is complete. Each
 * pagination gets its own StatisticsGroups.
 */
data class HomeSearchResult(
    val articles: Pagination<ChooseVaccineContentVo> = Pagination(statisticsGroups = StatisticsGroups(l0_2.g())),
    val departments: Pagination<DepartmentVo> = Pagination(statisticsGroups = StatisticsGroups(l0_2.g())),
    val encyclopaedia: EncyclopaediaVo = EncyclopaediaVo(),
    val homeSearchLargeAds: List<AdVo> = s_2.l(),
    val homeSearchSmallAds: List<AdVo> = s_2.l(),
    val services: List<Service> = s_2.l(),
    val ugcSearch: UgcSearch = UgcSearch()
)
