package analytics

import java.util.UUID

/**
 * The analytics visitor id sent with click reports: one random id per install, kept for the
 * process (nothing is sent anywhere by this stand-in).
 */
class AnalyticsApi private constructor() {
    private val visitorId: String = UUID.randomUUID().toString()

    fun getVisitorId(): String = visitorId

    companion object {
        private val shared by lazy { AnalyticsApi() }
        @JvmStatic
        fun getInstance(): AnalyticsApi = shared
    }
}
