package com.fenlatec.yuemiao.utils

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow

/**
 * The app's own copy of paging-compose's LazyPagingItems: a screen builds it from a PagingData flow
 * itself and runs the two collectors in its own scope; the list state is Compose state as there.
 */
class YueMiaoLazyPagingItems<T : Any>(flow: Flow<PagingData<T>>) {
    private val items = LazyPagingItems(flow)
    val loadState get() = items.loadState
    val itemCount: Int get() = items.itemCount
    operator fun get(index: Int): T? = items[index]
    suspend fun collectPagingData() = items.collectPagingData()
    suspend fun collectLoadState() = items.collectLoadState()
}
