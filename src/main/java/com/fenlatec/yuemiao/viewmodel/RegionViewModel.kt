/*
 * Keeps the chosen city, the short and full address texts, the region code and the location as
 * LiveData, mirrored from the RegionRepository singleton. The GPS and IP geocoding paths fetch geo
 * data, then call applyRegion. applyRegion writes the repository first and then posts the
 * LiveData, so later reads of the repository see the new city and code. Child-region lists are
 * cached per region code. All updates use postValue, so they can run from any thread but reach
 * observers later on the main thread. A companion instance is shared across callers.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.GeoResp
import ik.v_2
import kotlinx.coroutines.launch
import org.json.JSONObject
import region.LatLng
import region.RegionRepository
import app.util.AnalyticsReporter

class RegionViewModel : ViewModel() {

    /**
     * 获取地址缩写
     */
    val shortAddress = MutableLiveData("")

    /**
     * 全称地址信息
     */
    val cityName = MutableLiveData("")

    /**
     * 获取当前城市信息
     */
    val regionCodeLiveData = MutableLiveData(RegionRepository.instance.cityCode)

    /**
     * 获取经纬度
     */
    val locationLiveData =
        MutableLiveData<LatLng?>(RegionRepository.instance.currentLocation)

    /**
     * 区域缓存
     */
    val childRegionsCache: MutableMap<String, MutableLiveData<List<ChildRegionData>>> = LinkedHashMap()

    /**
     * Seeds the address LiveData from the city already stored in the repository, so observers get
     * a value before any geocoding runs.
     */
    init {
        val c = RegionRepository.instance.city
        updateShortAddress(c)
        setCityName(c)
    }

    /**
     * 获取城市
     */
    fun getCity(): String {
        return RegionRepository.instance.city
    }

    /**
     * 当前区域编码，未设置时为空串
     */
    val regionCode: String
        get() = regionCodeLiveData.value ?: ""

    /**
     * 当前经纬度
     */
    val currentLocation: LatLng?
        get() = RegionRepository.instance.currentLocation

    /**
     * 获取下级区域信息
     */
    fun getChildRegions(regionCode: String): LiveData<List<ChildRegionData>> {
        // Returns the same LiveData for repeated calls with one code. A load starts only while
        // that LiveData holds no value, and the value arrives later through postValue.
        val value = childRegionsCache.getOrPut(
            regionCode,
        ) {
            MutableLiveData<List<ChildRegionData>>()
        }
        if (value.value == null) {
            loadChildRegions(regionCode, value)
        }
        return value
    }

    /**
     * 获取下级区域信息
     */
    private fun loadChildRegions(
        regionCode: String,
        data: MutableLiveData<List<ChildRegionData>>,
    ) {
        viewModelScope.launch {
            val childRegions = RegionRepository.instance.getCityChildRegions(regionCode)
            data.postValue(childRegions)
        }
    }

    /**
     * gps 逆推获取地址信息
     */
    fun getGpsGeocoderOnce(latLng: LatLng): LiveData<BaseResp<GeoResp>> = liveData {
        // Emits the raw response once, without changing any region state or prefs.
        emit(RegionRepository.instance.fetchGeoInfo(latLng))
    }

    /**
     *  geoInfo 存储
     */
    private fun GeoResp.saveGeoPrefs() {
        App.getPrefs().edit()
            .putString("locationProvinceName", this.province)
            .putString("locationCityName", this.city)
            .putString("locationDistrictName", this.district)
            .putString(
                "locationCode",
                v_2.a1(this.id, 4),
            ).apply()
    }

    /**
     * 更新城市
     */
    fun updateCity(city: String?) {
        // A null city leaves both the repository and shortAddress unchanged.
        if (city == null) return
        RegionRepository.instance.city = city
        updateShortAddress(city)
    }

    /**
     * region 设置
     */
    fun applyRegion(
        regionCode: String?,
        cityName: String,
        provinceName: String,
        address: String? = null,
    ) {
        // A null code returns before anything is written, so the city, province and LiveData keep
        // their old values.
        if (regionCode == null) return
        // The code is stored in the repository before the LiveData post, so getters that read the
        // repository see it at once.
        RegionRepository.instance.cityCode = regionCode
        updateCity(cityName)
        RegionRepository.instance.province = provinceName
        regionCodeLiveData.postValue(regionCode)
        AnalyticsReporter.getInstance().sendMessage(
            313,
            JSONObject().put("regionCode", regionCode),
        )
        // The address, when given and not blank, replaces the city name in cityName.
        setCityName(cityName, address)
    }

    /**
     * 更新经纬度，-1.0 表示定位无效
     */
    fun updateGpsLocation(lat: Double, lng: Double) {
        // Either coordinate being exactly -1.0 clears the location to null, e.g. (-1.0, 116.4)
        // gives null.
        val latLng = if (lat == -1.0 || lng == -1.0) {
            null
        } else {
            LatLng(lat, lng)
        }
        updateLocation(latLng)
    }

    /**
     * 更新定位数据
     */
    fun updateLocation(latLng: LatLng?) {
        RegionRepository.instance.currentLocation = latLng
        // The post happens only when the value differs from the LiveData's current value, so
        // repeated equal fixes do not re-notify observers.
        if (locationLiveData.value != latLng) {
            locationLiveData.postValue(latLng)
        }
    }

    /**
     * gps 逆推获取地址信息
     */
    fun updateGpsGeocoder(latLng: LatLng): LiveData<BaseResp<GeoResp>> = liveData {
        val resp = RegionRepository.instance.fetchGeoInfo(latLng)

        val geoInfo = resp.data
        // 未能获取城市信息时， 直接退出
        if (resp.code != "0000" || geoInfo == null) return@liveData

        // Unlike the IP path, the code passed here goes through v_2.a1(geoInfo.id, 4) instead of
        // using geoInfo.id as is.
        applyRegion(v_2.a1(geoInfo.id, 4), geoInfo.city, geoInfo.province, geoInfo.address)
        // 设置切换城市并存储地址
        RegionRepository.instance.reportLocation(2, latLng, RegionRepository.instance.cityCode)

        // 存储定位信息
        geoInfo.saveGeoPrefs()
        // Emit comes after the repository, LiveData and prefs are updated, so observers see the
        // new region state.
        emit(resp)
        AnalyticsReporter.getInstance().sendMessage(
            313,
            JSONObject().put("regionCode", geoInfo.id),
        )
    }

    /**
     * ip 获取定位
     */
    fun updateIpGeocoder(): LiveData<BaseResp<GeoResp>> = liveData {
        val resp = RegionRepository.instance.getIpGeocoder()

        // The region is applied only when data is present. The response is emitted in both cases.
        val geoInfo = resp?.data
        if (geoInfo != null) {
            applyRegion(
                geoInfo.id,
                geoInfo.city,
                geoInfo.province,
                geoInfo.address,
            )
            // 设置切换城市并存储地址
            RegionRepository.instance.reportLocation(2, currentLocation, RegionRepository.instance.cityCode)
        }
        emit(resp)
    }

    /**
     * 更新城市地址
     */
    private fun setCityName(name: String, address: String? = null) {
        // Example: name "杭州市" with address "  " posts "杭州市", because a blank address falls back to
        // the name.
        val address1 = if (address.isNullOrBlank()) name else address
        cityName.postValue(address1)
    }

    companion object {
        /**
         * Created once when the companion is first loaded, so everything calling getInstance()
         * shares one set of LiveData.
         */
        val instance = RegionViewModel()

        @JvmName("getInstanceFn") fun getInstance(): RegionViewModel {
            return instance
        }
    }

    /**
     * 更新短地址
     */
    fun updateShortAddress(city: String) {
        // Names longer than three characters keep their first three plus "...", e.g. "哈尔滨市"
        // becomes "哈尔滨...". Names of three characters or fewer are posted unchanged.
        if (city.length > 3) {
            val build = city.substring(0..2)
            shortAddress.postValue("$build...")
        } else {
            shortAddress.postValue(city)
        }
    }
}
