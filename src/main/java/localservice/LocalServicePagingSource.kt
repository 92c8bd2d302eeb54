package localservice

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import region.LocalServiceRepository

/**
 * Pages of the local services of [region] (the city list, location type 1), narrowed to [typeId]
 * when set. Keys are 1-based page numbers; an empty page ends the list.
 */
class LocalServicePagingSource(
    private val region: String,
    private val typeId: Int?,
) : PagingSource<Int, LocalServiceData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocalServiceData> {
        val page = params.key ?: 1
        return try {
            val resp = LocalServiceRepository.getLocalServices(region, typeId, page)
            if (!resp.ok) return LoadResult.Error(IllegalStateException(resp.msg))
            val rows = resp.data?.rows.orEmpty()
            LoadResult.Page(
                data = rows,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (rows.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LocalServiceData>): Int? = null
}
