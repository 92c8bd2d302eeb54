package paging

/** When a paging source stops asking for more: after a page shorter than the page size, or only after an empty page. */
enum class EndStrategy {
    LessThenPageSize,
    EmptyPage,
}
