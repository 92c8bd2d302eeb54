package paging

/** How a loaded page enters a list: REPLACE (first page, the list starts over) or APPEND (next page). */
enum class LoadMode { REPLACE, APPEND }
