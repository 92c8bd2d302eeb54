/*
 * Holds the app's region and location state together with the API calls that depend on it. The
 * current location, city code, province and city name live in properties whose setters write
 * through to MMKV storage. The init block restores the location from that storage, so these values
 * survive restarts. Child regions are cached in memory per city code and refetched on request.
 * initLocation configures the location client once, with WGS84 coordinates and a permission
 * handler that goes through the app's permission requester.
 */
package region

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.GeoResp
import com.fenlatec.yuemiao.network.bean.req.LocationReportRequest
import com.evrodor.location.CoordinateSystem
import com.evrodor.location.LocationClient
import com.evrodor.location.LocationPermissionHandler
import com.evrodor.location.PermissionCallback
import app.config.ServerConfig
import org.json.JSONObject
import permissionrequest.PermissionRequester
import app.util.AnalyticsReporter

object RegionRepository : BaseRepository() {
    /** Callers reach the repository as RegionRepository.instance. */
    val instance: RegionRepository get() = this

    /**
     * Setting null stores -1.0 for both coordinates, which is the same marker that saveLocation
     * later reads back as no location.
     */
    var currentLocation: LatLng? = null
        set(value) {
            field = value
            if (value != null) {
                App.mmkv().encode("lat", value.latitude)
                App.mmkv().encode("lng", value.longitude)
            } else {
                App.mmkv().encode("lat", -1.0)
                App.mmkv().encode("lng", -1.0)
            }
        }

    /**
     * Guards initLocation so the location client is configured at most once per process.
     */
    private var locationRequested = false

    /**
     * k: regionCode
     * v: child region list
     */
    val cityChildRegionsCache: MutableMap<String, List<ChildRegionData>> = LinkedHashMap()

    /**
     * Defaults to "5101" when nothing is stored under the tag-header key. The setter writes the
     * new value back under that same key.
     */
    var cityCode: String = App.mmkv().getString(ServerConfig.getTagHeader(), "5101") ?: ""
        set(value) {
            field = value
            App.mmkv().edit().putString(ServerConfig.getTagHeader(), cityCode).apply()
        }
    var province: String = App.mmkv().getString("province", "四川省") ?: ""
        set(value) {
            field = value
            App.mmkv().edit().putString("province", value).apply()
        }
    /**
     * Stored under the key ServerConfig.imagePath, with 成都市 as the default.
     */
    var city: String = App.mmkv().getString(ServerConfig.imagePath, "成都市") ?: ""
        set(value) {
            field = value
            App.mmkv().edit().putString(ServerConfig.imagePath, value).apply()
        }

    /**
     * Runs on first access to the object. The stored values, or their -1.0 defaults, pass through
     * saveLocation into currentLocation, whose setter then writes the same values back to storage.
     */
    init {
        saveLocation(
            App.mmkv().decodeDouble("lat", -1.0),
            App.mmkv().decodeDouble("lng", -1.0)
        )
    }

    // -1.0 in either coordinate means no stored location
    fun saveLocation(lat: Double, lng: Double) {
        if (lat == -1.0 || lng == -1.0) {
            currentLocation = null
        } else {
            currentLocation = LatLng(lat, lng)
        }
    }

    /**
     * A Fragment resolves to its host activity, which is null when the fragment is detached. Any
     * other kind of owner gives null.
     */
    private fun LifecycleOwner.findActivity(): FragmentActivity? {
        return when (this) {
            is FragmentActivity -> this
            is Fragment -> this.activity
            else -> null
        }
    }

    /**
     * Adapts the location library's callback to the permission requester's callback type by
     * forwarding denied, permanently denied and granted unchanged.
     */
    private fun PermissionCallback.createPermissionCallback(): permission.PermissionCallback {
        val callback = this
        return object : permission.PermissionCallback {
            override fun onDenied(context: Context?, permissions: MutableList<String>?) {
                callback.onDenied(context, permissions)
            }

            override fun onDeniedPermanently(context: Context?, permissions: MutableList<String>?) {
                callback.onDeniedPermanently(context, permissions)
            }

            override fun onGranted() {
                callback.onGranted()
            }
        }
    }

    private class LocationCallback : LocationPermissionHandler {
        override fun requestPermission(
            owner: LifecycleOwner,
            background: Boolean,
            precise: Boolean,
            callResult: PermissionCallback
        ) {
            val componentActivity = owner.findActivity()
            // With no activity, or one that is finishing or destroyed, no dialog is shown. The
            // request is reported as permanently denied with an empty permission list.
            if (componentActivity == null || componentActivity.isFinishing || componentActivity.isDestroyed) {
                callResult.onDeniedPermanently(componentActivity, mutableListOf())
                return
            }

            PermissionRequester.getInstance()
                .with(componentActivity)
                .request(callResult.createPermissionCallback())
        }
    }

    suspend fun getCityChildRegions(
        regionCode: String,
        isRefresh: Boolean = false
    ): List<ChildRegionData> {
        // The cached list is returned unless isRefresh is set. A refresh always calls the API.
        val regions = cityChildRegionsCache[regionCode]
        if (!isRefresh && regions != null) {
            return regions
        }

        val data = api.getChildRegions(regionCode)

        return if (data.ok && data.data != null) {
            // An entry named 全城区 carrying the city's own code is put first. For example, two child
            // regions from the API give a cached list of three.
            val list = listOf(ChildRegionData("全城区", regionCode)) + data.data!!
            cityChildRegionsCache[regionCode] = list
            return list
        } else {
            // A failure returns an empty list and leaves any earlier cache entry untouched.
            listOf()
        }
    }

    suspend fun fetchGeoInfo(latLng: LatLng?): BaseResp<GeoResp> {
        return api.geocodeRegion(latLng?.latitude.toString(), latLng?.longitude.toString())
    }

    suspend fun getIpGeocoder(): BaseResp<GeoResp> {
        @Suppress("UNCHECKED_CAST")
        val data = api.geocoder(null, null) as BaseResp<GeoResp>

        data?.data?.let {
            AnalyticsReporter.getInstance().sendMessage(
                313,
                JSONObject().put("regionCode", data.data!!.id)
            )
        }
        return data
    }

    fun initLocation() {
        if (locationRequested) return
        // Both settings are applied before locationRequested is marked, so any later call returns
        // without touching the client.
        LocationClient.setCoordinateSystem(CoordinateSystem.WGS84)
        LocationClient.setPermissionHandler(LocationCallback())
        locationRequested = true
    }

    suspend fun reportLocation(type: Int, latLng: LatLng?, desc: String) {
        // Sends the type, the description and the coordinates, which are null when no latLng is
        // given. Nothing is returned to the caller.
        api.locationReport(
            LocationReportRequest(
                latLng?.latitude,
                latLng?.longitude,
                type,
                desc
            )
        )
    }
}
