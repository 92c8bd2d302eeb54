package ads

/**
 * Ad slots of the app's own ad placements. code() is the slot id that
 * SplashGroMoreAdHost.loadAd looks up in the slot registry.
 */
object AdConfig {
    enum class AdSlot(private val slotId: String) {
        SPLASH("splash");

        fun code(): String = slotId
    }
}
