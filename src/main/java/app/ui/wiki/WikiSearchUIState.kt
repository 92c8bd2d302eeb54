/*
 * Holds the state of the wiki search screen as an immutable value: encyclopedia data, keyword
 * suggestions, query text, history, paged article results and display flags.
 */
package app.ui.wiki

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import com.fenlatec.yuemiao.ui.fragment.wiki.ArticlePageSource

data class WikiSearchUIState(
    val encyclopaediaVo: EncyclopaediaVo? = null,
    val keywords: List<ChooseVaccineKeywords> = emptyList(),
    val moduleType: Long = 1L,
    val searchString: String = "",
    val history: SnapshotStateList<String> = mutableStateListOf(),
    val showKeyword: Boolean = true,
    val pager: Pager<Int, ChooseVaccineContentVo> = Pager(
        config = PagingConfig(
            pageSize = 10
        ),
        pagingSourceFactory = {
            ArticlePageSource(YueMiaoNetwork.service, moduleType = 1L, keyword = "")
        }
    ),
    val useRecommend: Boolean = false,
    val useHistory: Boolean = false
)
