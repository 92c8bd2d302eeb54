/*
 * Immutable state of the home search screen. Updates are made by copying the state.
 */
package app.ui.search

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import com.fenlatec.yuemiao.ui.fragment.search.HomeSearchPger

/**
 * Building an instance without a pager argument creates a new Pager with 10-item pages, backed by
 * a fresh HomeSearchPger source. copy() keeps the existing pager, and copies share the same
 * mutable history list.
 */
data class HomeSearchUIState(

    val homeSearchResult: HomeSearchResult? = null,

    val keywords: List<ChooseVaccineKeywords> = emptyList(),


    val moduleType: Int = 1,
    val searchString: String = "",

    val history: SnapshotStateList<String> = mutableStateListOf(),
    val showKeyword: Boolean = true,
    val pager: Pager<Int, HomeSearchResult> =
        Pager(config = PagingConfig(pageSize = 10), pagingSourceFactory = { HomeSearchPger() }),

    val selectIndex: Int = 1,

    val showAssociativeWord: Boolean = true,

    val useRecommend: Boolean = false,
    val useHistory: Boolean = false,
    val useLink: Boolean = false,
)
