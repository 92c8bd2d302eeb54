package app.network

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.CacheControlInterceptor
import com.fenlatec.yuemiao.PersistentCookieJar
import com.fenlatec.yuemiao.network.bean.StatisticsGroups
import com.fenlatec.yuemiao.network.bean.StatisticsGroupsAdapter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Date

import okhttp3.CacheControl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object YueMiaoNetwork {

    /** System property naming the API base URL; the start command and tests point it at the stand-in server. */
    const val BASE_URL_PROPERTY = "yuemiao.api.url"
    const val DEFAULT_BASE_URL = "https://api.example"

    /** The API base URL: the [BASE_URL_PROPERTY] setting, else the placeholder host. */
    val baseUrl: String get() = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    @Volatile
    private var retrofit: Retrofit? = null
    @Volatile
    private var built: ApiService? = null

    /** The one API service; built with [defaultClient] on first use if [init] was not called. */
    fun getService(): ApiService = built ?: synchronized(this) {
        built ?: run {
            init(defaultClient())
            built!!
        }
    }

    /** Same service under the other names callers use. */
    @get:JvmName("serviceProperty")
    val service: ApiService get() = getService()
    val yuemiaoService: ApiService get() = getService()
    val _service: ApiService get() = getService()
    val INSTANCE: YueMiaoNetwork get() = this
    fun service() = getService()
    fun api() = getService()

    /**
     * The client the app uses: the session cookie jar (cookies `_xzkj_` token and `_xxhm_` user),
     * the common headers (platform, version, device id, channel) and the session token on every
     * request, and the cache-control rewrite.
     */
    fun defaultClient(): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(PersistentCookieJar())
        .addInterceptor { chain ->
            val b = chain.request().newBuilder()
            App.commonHeaders.forEach { (k, v) -> b.header(k, v) }
            App.token?.takeIf { it.isNotEmpty() }?.let { b.header("token", it) }
            chain.proceed(b.build())
        }
        .addNetworkInterceptor(CacheControlInterceptor(emptyList(), CacheControl.FORCE_NETWORK))
        .build()

    fun init(client: OkHttpClient) {
        if (retrofit != null && built != null) {
            return
        }

        synchronized(this) {
            if (retrofit == null || built == null) {
                val moshi = Moshi.Builder()
                    .add(Date::class.java, DateAdapter())
                    .add(StatisticsGroups::class.java, StatisticsGroupsAdapter())
                    .add(KotlinJsonAdapterFactory())
                    .build()

                retrofit = Retrofit.Builder()
                    // 注册 BaseResp 安全适配器
                    .addConverterFactory(BaseRespConverterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                    .baseUrl(baseUrl)
                    .client(client)
                    .build()

                built = retrofit!!.create(ApiService::class.java)
            }
        }
    }

    /** Drops the built service, so the next use builds it again (e.g. after the base URL changed). */
    fun reset() {
        synchronized(this) {
            retrofit = null
            built = null
        }
    }
}
