package paging

/**
 * Key of an offset-paged list: the offset to load, the offsets of the pages loaded before it
 * (most recent last), and the offset of the page this key was made from.
 */
data class PageKey(
    val offset: Int,
    val items: List<Int> = emptyList(),
    val index: Int = 0,
)
