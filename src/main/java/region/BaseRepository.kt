package region

import app.network.ApiService
import app.network.YueMiaoNetwork

open class BaseRepository {
    /**
     * Fetched once when each repository object is created, then shared by its methods.
     */
    val api: ApiService = YueMiaoNetwork.getService()
}
