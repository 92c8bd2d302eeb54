package helpers

/**
 * Remembers where navigation went: the destination shown last and the one a login was asked
 * from, so the login flow can tell which page sent the user.
 */
object NavTracker {
    var currentDestinationId: Int? = null
        private set
    var loginSourceId: Int? = null
        private set
    private val shownCounts = HashMap<Int, Int>()

    fun recordLoginSource(destinationId: Int?) {
        loginSourceId = destinationId
    }

    fun onDestinationEnter(destinationId: Int) {
        currentDestinationId = destinationId
    }

    fun onDestinationShown(destinationId: Int) {
        shownCounts[destinationId] = (shownCounts[destinationId] ?: 0) + 1
    }

    fun shownCount(destinationId: Int): Int = shownCounts[destinationId] ?: 0
}
