package nearby

/**
 * What the nearby local-service list shows: the region, the service type (0 all, 1 vaccine, 2 health)
 * and a counter that is bumped to restart the list.
 */
data class NearbyQuery(val region: String, val type: Int, val page: Int)
