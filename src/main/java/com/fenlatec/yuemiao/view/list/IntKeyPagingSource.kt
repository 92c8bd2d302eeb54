/*
 * Maps zero-based page indexes onto the Paging library: subclasses supply fetchPage, and load
 * wraps its result in a Page with neighbouring keys, ending on a short or empty page per the end
 * strategy; exceptions become an error result.
 */
package com.fenlatec.yuemiao.view.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import paging.EndStrategy

abstract class IntKeyPagingSource<Value : Any>(
    private val pageSize: Int = 10,
    private val endStrategy: EndStrategy = EndStrategy.LessThenPageSize
) : PagingSource<Int, Value>() {

    abstract suspend fun fetchPage(page: Int, pageSize: Int): List<Value>?

    override fun getRefreshKey(state: PagingState<Int, Value>) = state.anchorPosition?.let { anchorPos ->
        state.closestPageToPosition(anchorPos)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPos)?.nextKey?.minus(
            1
        )
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        // A null key means the first load, so paging starts at page 0.
        val page = params.key ?: 0
        return try {
            val pageList = fetchPage(page, pageSize)

            LoadResult.Page(
                data = pageList ?: emptyList(),
                prevKey = if (page > 0) page.dec() else null,
                // A null list means there is no next page
                nextKey = pageList?.let {
                    when (endStrategy) {
                        // Under this strategy a full page, e.g. 10 items with pageSize 10, yields
                        // page+1, while 7 items ends paging.
                        EndStrategy.LessThenPageSize -> if (it.size >= pageSize) page.inc() else null
                        else -> if (it.isNotEmpty()) page.inc() else null
                    }
                }
            )
        } catch (e: Exception) {
            LoadResult.Error(Exception("加载失败~"))
        }
    }
}
