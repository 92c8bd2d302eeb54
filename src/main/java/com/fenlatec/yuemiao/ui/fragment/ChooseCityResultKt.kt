/*
 * Links a Fragment to the region picker screen and applies the city it returns.
 * navigateToRegionPicker opens the picker with a type, a request key and an initial region code.
 * listenForCityResult listens under the Fragment's class name and drops any bundle that
 * ChooseCityResultBundler cannot decode. applyChooseCityResult then updates RegionViewModel, sets
 * the chosen-city flags, sends an analytics message, stores location prefs for one source, and
 * reports the location in a coroutine.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import region.RegionRepository

/**
 * 默认回传 key：Fragment 类名
 */
fun Fragment.defaultRequestKey(): String = javaClass.name

/**
 * 打开地区选择页面
 *
 * @param type 选择类型
 * @param requestKey 回传 key，默认使用 Fragment 类名
 * @param initialRegionCode 初始地区编码
 */
fun Fragment.navigateToRegionPicker(
    type: Int = 0,
    requestKey: String = defaultRequestKey(),
    initialRegionCode: String = ""
) {
    // listenForCityResult always listens on defaultRequestKey(), so it does not watch the key
    // passed here when a caller overrides requestKey.
    findNavController().navigate(
        R.id.action_regionPickerFragment,
        bundleOf(
            "type" to type,
            "requestKey" to requestKey,
            "initialRegionCode" to initialRegionCode
        )
    )
}

/**
 * 注册地区选择结果监听
 */
fun Fragment.listenForCityResult(onResult: (ChooseCityResult) -> Unit) {
    // 使用默认 requestKey（Fragment 类名）作为 fragment result key
    setFragmentResultListener(defaultRequestKey()) { _, bundle ->
        onResult(ChooseCityResultBundler.fromBundle(bundle) ?: return@setFragmentResultListener)
    }
}

/**
 * 应用城市结果
 *
 * 将城市选择结果写入全局状态并刷新各 ViewModel。
 */
fun Fragment.applyChooseCityResult(result: ChooseCityResult) {
    // Only locationSource 2 writes the location prefs below. Every source still updates the view
    // model, the flags and analytics, and sends the report.
    val isLocation = result.locationSource == 2

    // 更新 App 全局状态
    applyRegionToViewModel(result)
    App.appState.cityChosen = true
    App.appState.prefs.putBoolean("haveChooseCity", true)

    AnalyticsReporter.getInstance().sendMessage(
        313,
        JSONObject().put("regionCode", result.regionCode)
    )

    if (isLocation) {
        App.appState.prefs
            .edit().putString("latCity",result.cityName)
            .putString("latRegionCode",result.regionCode)
            .putString("latProvince",result.provinceName)
            .putString("locationProvinceName",result.provinceName)
            .putString("locationCityName",result.cityName)
            .putString("locationCode",result.regionCode)
            .apply()
    }

    // 上报位置
    viewLifecycleOwner.lifecycleScope.launch {
        // Runs in viewLifecycleOwner's scope, so the report is cancelled if the view is destroyed
        // first. Reading viewLifecycleOwner throws if the Fragment has no view when this function
        // is called.
        RegionRepository.instance.reportLocation(
            result.locationSource,
            result.latLng,
            result.regionCode
        )
    }
}

/**
 * 将城市信息写入 RegionViewModel
 */
fun applyRegionToViewModel(result: ChooseCityResult) {
    val vm = RegionViewModel.getInstance()
    // updateLocation runs only when latLng differs by equals from the current location, while
    // applyRegion runs every time.
    if (vm.currentLocation != result.latLng) {
        vm.updateLocation(result.latLng)
    }
    vm.applyRegion(
        regionCode = result.regionCode,
        cityName = result.cityName,
        provinceName = result.provinceName,
        address = result.address
    )
}
