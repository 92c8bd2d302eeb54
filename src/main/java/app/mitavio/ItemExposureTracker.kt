/*
 * Process-wide, lazily created tracker that runs an exposure callback at most once per id until
 * clearExposed empties the recorded ids.
 */
package app.mitavio

class ItemExposureTracker private constructor() {
    private val exposedIds = mutableListOf<String>()

    fun trackExposure(id: String, block: () -> Unit) {
        try {
            println("RVItemExposureUtil.upload:$id:$exposedIds")
            // The lookup is a linear search. The id is recorded before the block runs, so a block
            // that throws still counts as exposed and won't run again for that id.
            if (!exposedIds.contains(id)) {
                exposedIds.add(id)
                block()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearExposed() {
        exposedIds.clear()
    }

    companion object {
        val instance by lazy { ItemExposureTracker() }
    }
}
