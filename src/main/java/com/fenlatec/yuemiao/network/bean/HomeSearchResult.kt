/*
 * Bundles search results of several kinds, with every field defaulting to an empty value so a
 * missing part never yields null.
 */
package com.fenlatec.yuemiao.network.bean


data class HomeSearchResult(
    val articles: Pagination<ChooseVaccineContentVo> = Pagination(statisticsGroups = StatisticsGroups(emptyMap())),
    val departments: Pagination<DepartmentVo> = Pagination(statisticsGroups = StatisticsGroups(emptyMap())),
    val encyclopaedia: EncyclopaediaVo = EncyclopaediaVo(),
    val homeSearchLargeAds: List<AdVo> = emptyList(),
    val homeSearchSmallAds: List<AdVo> = emptyList(),
    val services: List<Service> = emptyList(),
    val ugcSearch: UgcSearch = UgcSearch()
)
