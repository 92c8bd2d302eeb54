package app.network

import com.fenlatec.yuemiao.network.bean.StatisticsGroups
import com.fenlatec.yuemiao.network.bean.StatisticsGroupsAdapter

import com.squareup.moshi.Moshi

import java.util.Date

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import app.navigation2.d_2

object YueMiaoNetwork {

    @Volatile
    private var retrofit: Retrofit? = null
    @Volatile
    private var service: ApiService? = null

    fun getService() =
        service ?: throw IllegalStateException("YueMiaoNetwork is not initialized.")

    fun init(client: OkHttpClient) {
        if (retrofit != null && service != null) {
            return
        }

        synchronized(this) {
            if (retrofit == null || service == null) {
                val moshi = Moshi.Builder()
                    .a(d_2())
                    .c(Date::class.java, DateAdapter())
                    .c(StatisticsGroups::class.java, StatisticsGroupsAdapter())
                    .build()

                retrofit = Retrofit.Builder()
                    // 注册 BaseResp 安全适配器
                    .addConverterFactory(BaseRespConverterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(moshi).f())
                    .baseUrl("https://api.example")
                    .client(client)
                    .build()

                service = retrofit!!.create(ApiService::class.java)
            }
        }
    }

}
