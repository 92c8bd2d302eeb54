package nearby

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import region.LocalServiceRepository

/**
 * Pages of bookable local services near the user in [region]; [type] narrows them to one kind of
 * service (null: all). Keys are 1-based page numbers; an empty page ends the list.
 */
class NearbyPagingSource(
    private val region: String,
    private val type: Int?,
) : PagingSource<Int, LocalServiceData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocalServiceData> {
        val page = params.key ?: 1
        return try {
            val resp = LocalServiceRepository.getNearbyLocalServices(region, type, page)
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
