/*
 * Drives the home search screen: it restores search history from the key-value store, fetches
 * popular keywords and publishes each change as a new HomeSearchUIState in Compose state.
 * searchWiki and searchByType each swap in a fresh Pager, and addSearchHistory keeps the history
 * newest first and saves it back.
 */
package app.ui.search

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.ToastUtil
import kotlinx.coroutines.launch
import app.network.ApiService

/**
 * @describe 主页搜索viewmodel
 */
class HomeSearchViewModel : ViewModel() {

    val repository : ApiService

    /**
     * Compose state, so reassigning uiState recomposes readers; history is mutated in place rather
     * than copied.
     */
    private val state = mutableStateOf(
        HomeSearchUIState(
        )
    )
    var uiState
        get() = state.value
        set(value) {
            state.value = value
        }

    // 分类
    val categories = listOf(
        1 to "文章",
        2 to "视频",
        3 to "课程"
    )

    init {
        repository = App.yueMiaoService
        //获取本地存储的搜索历史
        val localData:String  = App.kvStore.getString("HomeSearchHistory", "")?:""
        if (localData.isNotEmpty()) {
            // Skipped when empty because splitting an empty string yields one blank entry.
            uiState.history.addAll(localData.split(",").toMutableStateList())
        }
        //加载搜索关键字
        getKeyWords()
    }

    //文章搜索
    fun searchWiki(keywords: String, code: String = "", type: Int = 0,loadingPopup: BasePopupView? = null) {
        if (keywords.isNotEmpty()) {
            viewModelScope.launch {
                val pager = Pager(config = PagingConfig(pageSize = 10)) {
                    // This moduleType check runs when Paging calls the factory, not when
                    // searchWiki is called.
                    HomeSearchPager(keywords, 1, code, loadingPopup, uiState.moduleType == 1, type)
                }
                // A type of 1, 2 or 3 sets useRecommend, useHistory or useLink; any other value
                // sets none of them.
                uiState = uiState.copy(
                    moduleType = 1,
                    searchString = keywords,
                    showKeyword = false,
                    pager = pager,
                    selectIndex = 1,
                    useRecommend = type == 1,
                    useHistory = type == 2,
                    useLink = type == 3
                )
            }
        }
    }

    //按分类搜索
    fun searchByType(type:Int,code: String) {
        // Reselecting the active category keeps the current pager; otherwise the current
        // searchString is queried again under the new type.
        if (type != uiState.moduleType) {
            val pager = Pager(config = PagingConfig(pageSize = 10)) {
                HomeSearchPager(uiState.searchString, type, code)
            }
            uiState = uiState.copy(
                moduleType = type,
                pager = pager,
                selectIndex = type
            )
        }
    }

    //添加搜索历史
    fun addSearchHistory(keywords: String) {
        // Every non-empty call rewrites the stored comma-joined list that init splits again.
        if (keywords.isEmpty()) return
        // Example: ten entries plus a new keyword make eleven, and removeRange(10, 11) drops the
        // oldest; a repeated keyword is moved to index 0 instead, so the size stays the same.
        if (!uiState.history.contains(keywords)) {
            uiState.history.add(0, keywords)
            //最多保留10条
            if (uiState.history.size > 10) {
                uiState.history.removeRange(10, uiState.history.size)
            }
        } else {
            //已存在则放在最前面
            uiState.history.remove(keywords)
            uiState.history.add(0,keywords)
        }
        //存储到本地
        App.kvStore.putString("HomeSearchHistory", uiState.history.joinToString(","))
    }

    //加载搜索关键字
    fun getKeyWords() {
        viewModelScope.launch {
            repository.findPopulars().let {
                // On failure or null data the message is shown as a toast and the previous
                // keywords stay.
                if (it.ok && it.data != null) {
                    uiState = uiState.copy(
                        keywords = it.data
                    )
                }else{
                    ToastUtil.showCustomToast(it.msg)
                }
            }
        }
    }

}
