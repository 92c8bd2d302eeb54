/*
 * Holds one immutable snapshot of the wiki search screen, which is replaced with copies rather
 * than changed. The defaults describe the screen before any search: module type 1, an empty query,
 * keywords shown, and a content pager with page size 10.
 */
package app.wiki

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import d2.s_2
import t1.a2_2
import t5.g0_2
import t5.h0_2
import t5.k0_2

data class WikiSearchUIState(
    val encyclopaediaVo: EncyclopaediaVo? = null,
    val keywords: List<ChooseVaccineKeywords> = listOf(),
    val moduleType: Long = 1L,
    val searchString: String = "",
    val history: s_2<String> = a2_2.e(),
    val showKeyword: Boolean = true,
    val pager: g0_2<Int, ChooseVaccineContentVo> = g0_2(
        pagingConfig = h0_2(pageSize = 10),
        pagingSourceFactory = DefaultPagerSupplier,
    ),
    val useRecommend: Boolean = false,
    val useHistory: Boolean = false
) {

    /**
     * Always builds a content source for module type 1 with empty code and query, so it matches
     * the default state only.
     */
    object DefaultPagerSupplier : () -> k0_2<Int, ChooseVaccineContentVo> {
        override fun invoke(): k0_2<Int, ChooseVaccineContentVo> {
            val repository = App.yueMiaoService
            return ChooseVaccineContentPager(
                repository, moduleType = 1L, code = "", searchString = ""
            )
        }
    }
}
