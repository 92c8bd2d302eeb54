package tracking

/** Other name the home screens use for [EntryItem]. */
typealias TrackData = EntryItem

/**
 * One tracked element of a screen, handed to the click and exposure trackers: the page (or
 * section) it is on, its module or name, the button or element, and its 1-based rank.
 */
data class EntryItem(
    val pageValue: String,
    val moduleValue: String,
    val btnValue: String,
    val rankValue: Int
)
