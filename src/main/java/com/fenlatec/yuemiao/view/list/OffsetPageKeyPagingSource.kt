/*
 * Pages through a source addressed by item offset: load fetches from the key's offset and builds
 * neighbour keys. Each PageKey keeps, in items, a stack of earlier page offsets and, in index, the
 * offset of the page that made it, which getRefreshKey uses to rebuild the key of the page in
 * view. Subclasses supply fetchPage.
 */
package com.fenlatec.yuemiao.view.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import paging.EndStrategy
import paging.PageKey
import paging.PageResult

/**
 * 用offset参数来实现分页查询
 */
abstract class OffsetPageKeyPagingSource<Value : Any>(
    val pageSize: Int = 10,
    val endStrategy: EndStrategy = EndStrategy.LessThenPageSize,
) : PagingSource<PageKey, Value>() {

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, Value> {
        // No key means the first load: offset 0 with an empty stack.
        val currentKey = params.key ?: PageKey(offset = 0)
        val loadSize = params.loadSize
        return try {
            val page = fetchPage(currentKey.offset, loadSize)
            var prevKey: PageKey? = null
            var nextKey: PageKey? = null
            if (page != null) {
                if (currentKey.items.isNotEmpty()) {
                    // Pops the stack, e.g. key offset 20, items [0, 10] gives prevKey offset 10,
                    // items [0], index 20.
                    prevKey = PageKey(
                        offset = currentKey.items.last(),
                        items = currentKey.items.dropLast(1),
                        index = currentKey.offset,
                    )
                }
                // Otherwise only an empty page ends appending; e.g. offset 20 with 10 items gives
                // nextKey offset 30, items [0, 10, 20].
                if (endStrategy == EndStrategy.LessThenPageSize) {
                    // 实际返回的数据小于请求的数据表示没有后续了
                    if (page.count >= loadSize) {
                        nextKey = PageKey(
                            offset = currentKey.offset + page.count,
                            items = currentKey.items + currentKey.offset,
                            index = currentKey.offset,
                        )
                    }
                } else if (page.count != 0) {
                    nextKey = PageKey(
                        offset = currentKey.offset + page.count,
                        items = currentKey.items + currentKey.offset,
                        index = currentKey.offset,
                    )
                }
            }

            LoadResult.Page(
                data = page?.data ?: listOf(),
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            // Every exception becomes this fixed message, without the caught one.
            LoadResult.Error(Exception("加载失败~"))
        }
    }

    override fun getRefreshKey(state: PagingState<PageKey, Value>): PageKey? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { page ->
                page.nextKey?.let {
                    // The nextKey pushed this page's own offset, so dropping it restores the
                    // page's stack: offset 30, items [0, 10, 20], index 20 gives offset 20, items
                    // [0, 10].
                    PageKey(
                        offset = it.index,
                        items = it.items.dropLast(1),
                    )
                } ?: page.prevKey?.let {
                    // Used for the last page: re-pushing prevKey's offset restores the stack, e.g.
                    // offset 10, items [0], index 20 gives offset 20, items [0, 10].
                    PageKey(
                        offset = it.index,
                        items = it.items + it.offset,
                    )
                }
            }
        }
    }

    /**
     * 获取分页数据
     */
    abstract suspend fun fetchPage(index: Int, pageSize: Int): PageResult<Value>?
}
