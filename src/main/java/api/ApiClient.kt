package api

import app.network.ApiService
import app.network.YueMiaoNetwork

/**
 * Accessor of the one API service, under the names the screens use; every member is the
 * `app.network.ApiService` that [YueMiaoNetwork] builds.
 */
object ApiClient {
    fun getService(): ApiService = YueMiaoNetwork.getService()
    @get:JvmName("serviceProperty")
    val service: ApiService get() = getService()
    val api: ApiService get() = getService()
    fun service() = getService()
    fun apiService() = getService()
    fun get() = getService()
}

typealias NetworkClient = ApiClient
typealias RetrofitManager = ApiClient
typealias ADService = ApiClient
