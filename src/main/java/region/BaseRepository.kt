package region

import app.network.ApiService
import app.network.YueMiaoNetwork

open class BaseRepository {
    /**
     * The app's one API service, asked for on each use: the repositories are objects that outlive a
     * rebuilt service (a new Application, another API base URL).
     */
    val api: ApiService get() = YueMiaoNetwork.getService()
}
