package paging

/** One loaded page: its rows and the total the server reports; count is the number of rows in this page. */
class PageResult<T>(val data: List<T>, val total: Int = data.size) {
    val count: Int get() = data.size
}
