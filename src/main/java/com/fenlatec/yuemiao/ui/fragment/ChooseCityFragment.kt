/*
 * Lets the user pick a city from a two-level region list, from a text search, or from the device
 * location turned into a region by a geocoder. The top-level entries fill hotCityRecycler, and
 * tapping one swaps its children into cityRecycler. What a pick does depends on navArgs.type. Type
 * 0 confirms and returns a ChooseCityResult under navArgs.requestKey, type 1 follows the region
 * through viewModel.addMyRegion, and type 2 appends it to
 * viewModel.reminderVaccineSelection.regionList. Location flows through requestLocation,
 * requestSystemLocation, handleLocation and the geocoder LiveData into showGeo, which turns
 * emptyText into a clickable choice. SearchTextWatcher shares binding and cityAdapter, so both
 * must be set up in onViewCreated before any text is typed.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentChooseCityBinding
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.network.bean.GeoResp
import com.fenlatec.yuemiao.network.bean.ReminderVaccineSeletionCityBeen
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.fenlatec.yuemiao.ui.fragment.search.regionCodeOrEmpty
import app.ui.fragment.RegionAdapter
import com.evrodor.location.LocationResult
import tracking.FragmentLifecycleHook
import org.json.JSONObject
import region.LatLng
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.hasLocationPermission
import app.util.setClickListener
import app.util.viewBinding

@PageTitle(title = "城市选择")
class ChooseCityFragment : Fragment(R.layout.fragment_choose_city) {

    /**
     * Public because SearchTextWatcher reads hotCityRecycler through it.
     */
    val binding by viewBinding(FragmentChooseCityBinding::bind)
    private val viewModel by activityViewModels<HomeViewModel>()
    private val navArgs by navArgs<ChooseCityFragmentArgs>()
    /**
     * Assigned in onViewCreated and dereferenced with !! there and in SearchTextWatcher, so
     * nothing may use it before the view is created.
     */
    var cityAdapter: BaseBinderAdapter? = null
    /**
     * Set only when this fragment called EasyFloat.e for "HomeActivity", so onDestroy calls
     * EasyFloat.g only in that case.
     */
    private var floatShown = false
    /**
     * Stored in handleLocation before geocoding and passed as latLng in both result paths; it
     * stays null until a location fix arrives.
     */
    private var currentLatLng: LatLng? = null
    /**
     * The top-level entry whose children are on screen; its name becomes provinceName for type 0
     * list picks. It is an empty object until the first region data arrives.
     */
    var selectedRegion = AllRegionDataVo()

    override fun onDestroy() {
        super.onDestroy()
        if (floatShown) {
            EasyFloat.g("HomeActivity")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 处理首页悬浮窗
        if (EasyFloat.f("HomeActivity")) {
            EasyFloat.e("HomeActivity")
            floatShown = true
        }

        // Type 2 hides the search box and location prompts and shows contentLayout straight away.
        if (navArgs.type == 2) {
            binding.apply {
                textCancel.visibility = View.GONE
                textSearch.visibility = View.GONE
                tipText.visibility = View.GONE
                emptyText.visibility = View.GONE
                hintText.visibility = View.GONE
                overlayView.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
            }
        }

        binding.apply {
            imageClose.setClickListener {
                findNavController().popBackStack()
            }

            // Without permission, emptyText becomes a prompt whose tap forces the system request
            // through relocate.
            if (!this@ChooseCityFragment.hasLocationPermission()) {
                emptyText.text = "点击获取定位"
                emptyText.setOnClickListener {
                    relocate()
                    ClickTracker.trackViewOnClick(it)
                }
            }
            // Type 3 forces the system request and reports failures; other types ask quietly, and
            // that quiet path is the one whose geocoded region gets cached (see showGeo).
            if (navArgs.type == 3) {
                requestLocation(true, true)
            } else {
                requestLocation(false, false)
            }

            textCancel.setOnClickListener {
                findNavController().popBackStack()
                ClickTracker.trackViewOnClick(it)
            }
            // Keeps the highlighted row of the top-level list; its position is updated on each tap
            // of hotAdapter.
            val regionProvider = RegionItemProvider()
            val hotAdapter: BaseBinderAdapter = SelectedAdapter().apply {
                addItemBinder(
                    AllRegionDataVo::class.java,
                    regionProvider,
                    null,
                )
            }
            hotCityRecycler.apply {
                layoutManager = LinearLayoutManager(
                    this@ChooseCityFragment.context,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = hotAdapter
            }

            hintText.setOnClickListener {
                relocate()
                ClickTracker.trackViewOnClick(it)
            }

            // Dropdown adapter for textSearch; it is filled and attached only when region data
            // arrives.
            val adapter = SearchListAdapter<AllRegionDataVo>(requireContext())
            textSearch.apply {
                // Suggestions appear after the first typed character.
                threshold = 1
            }

            // A span count of 1 makes this grid a single column.
            cityRecycler.apply {
                layoutManager =
                    GridLayoutManager(
                        this@ChooseCityFragment.context,
                        1,
                        GridLayoutManager.VERTICAL,
                        false
                    )
            }
            val regionAdapter = RegionAdapter()

            cityAdapter = SelectedAdapter().apply {
                addItemBinder(
                    AllRegionDataVo::class.java,
                    regionAdapter,
                    null,
                )
            }

            binding.cityRecycler.adapter = cityAdapter

            viewModel.allRegionData.observe(viewLifecycleOwner) { regions ->
                // 数据为有层级关系的列表
                if (regions.isEmpty()) {
                    // An empty emission leaves the lists as they were, which also keeps
                    // rootItems[0] in SearchTextWatcher from being reached with no data.
                    return@observe
                }
                hotAdapter.setList(regions)
                // Each emission resets the view to the first top-level region and highlights it.
                selectedRegion = regions[0]
                regionProvider.setSelectedPosition(0)
                // indexOfFirst gives -1 when the current region code is not among the children,
                // and that -1 is passed on as is. For example, children coded "1101" and "1102"
                // with current code "1102" give position 1.
                regionAdapter.setSelectedPosition(
                    regions[0].getCopychildList().indexOfFirst { city ->
                        currentRegionCode() == city.code
                    }
                )
                cityAdapter!!.setList(regions[0].getCopychildList())

                // Only second-level entries are searchable, so typing a top-level name matches
                // nothing unless a child's name contains it too.
                val allItems = regions.flatMap { row -> row.getCopychildList() }
                adapter.getAllItems().addAll(allItems)
                textSearch.setAdapter(adapter)
                textSearch.addTextChangedListener(
                    SearchTextWatcher(this@ChooseCityFragment, allItems, regions)
                )
            }

            cityAdapter!!.setOnItemClickListener { adapter, view, position ->
                val addCityView = view.findViewById<TextView>(R.id.tv_add_city)
                val item = adapter.getItem(position) as AllRegionDataVo
                // Codes of two characters or fewer get "01" appended, so "11" becomes "1101". The
                // item is changed in place, so a later tap sees four characters and appends
                // nothing again.
                if (item.code.length <= 2) {
                    item.code = "${item.code}01"
                }
                // Types other than 0, 1 and 2 (such as 3) have no branch, so list taps do nothing
                // for them.
                when (navArgs.type) {
                    0 -> {
                        XPopup.Builder(context)
                            .asConfirm(
                                "你确定要更换当前地区吗？",
                                "",
                                "不了",
                                "确定",
                                {
                                    if (navArgs.type == 0) {
                                        // A list pick is reported with locationSource 1, while a
                                        // pick from the located address uses 2.
                                        finishWithResult(
                                            ChooseCityResult(
                                                regionCode = item.code,
                                                cityName = item.name,
                                                provinceName = selectedRegion.name,
                                                address = null,
                                                latLng = currentLatLng,
                                                locationSource = 1,
                                            ),
                                        )
                                    }
                                },
                                {},
                                false,
                                R.layout.layout_dialog_confirm, // 确认弹窗布局
                            )
                            .F()
                    }
                    1 -> {
                        // 添加关注城市
                        lifecycleScope.launchWhenStarted {
                            val resp = viewModel.addMyRegion(item.code)
                            if (resp.ok) {
                                addCityView.text = "已选此城市"
                                showCustomToast("已添加至关注城市")
                                findNavController().popBackStack()
                            }
                        }
                    }
                    // 选择意向城市
                    2 -> {
                        // Matching is by code. An already chosen city shows a toast and leaves the
                        // screen without adding it twice.
                        viewModel.reminderVaccineSelection.regionList.forEach { city ->
                            if (city.code == item.code) {
                                // 去重
                                showCustomToast("已选此城市")
                                findNavController().popBackStack()
                                return@setOnItemClickListener
                            }
                        }

                        viewModel.reminderVaccineSelection.regionList.add(
                            ReminderVaccineSeletionCityBeen(
                                item.code,
                                name = item.name
                            )
                        )
                        findNavController().popBackStack()
                    }
                }
            }

            // Tapping a top-level row swaps its children into cityAdapter and recomputes the
            // highlighted child, the same way the observer does. notifyDataSetChanged then redraws
            // the moved highlight.
            hotAdapter.setOnItemClickListener { adapter, _, position ->
                val vo = adapter.data[position] as AllRegionDataVo
                selectedRegion = vo
                // 设置默认地址选中
                val selectedCode = vo.getCopychildList().indexOfFirst { city ->
                    currentRegionCode() == city.code
                }
                regionAdapter.setSelectedPosition(selectedCode)

                cityAdapter!!.setList(vo.getCopychildList())
                regionProvider.setSelectedPosition(position)
                adapter.notifyDataSetChanged()
            }
        }
        // Each lifecycle callback in this class forwards to FragmentLifecycleHook after calling
        // super.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }


    /**
     * Used by user taps, so it always forces the system request and shows failures.
     */
    private fun relocate() {
        requestLocation(systemRequest = true, showFailure = true)
    }

    /**
     * With showFailure false nothing on screen changes. With true, emptyText loses its tap action,
     * leaving the list as the only way to choose.
     */
    private fun showLocationFailure(showFailure: Boolean) {
        if (showFailure) {
            showCustomToast("定位失败，请稍后再试")
            
            binding.emptyText.apply {
                text = "定位失败,请手动选择城市"
                setOnClickListener(null)
            }
        }
    }

    private fun handleLocation(latLngResult: LocationResult?, showFailure: Boolean) {
        // A null result counts as a failure, just like onError in requestLocation.
        if (latLngResult == null) {
            showLocationFailure(showFailure)
            return
        }
        val latLng = LatLng(latLngResult.latitude, latLngResult.longitude)
        currentLatLng = latLng
        // The geocoder LiveData is observed with viewLifecycleOwner, so a result arriving after
        // the view is gone is not delivered.
        RegionViewModel.getInstance().getGpsGeocoderOnce(latLng).observe(viewLifecycleOwner) {
            val geo = it.data
            if (it.ok && geo != null) {
                // cacheRegion is the opposite of showFailure, so only the quiet startup lookup
                // writes the preferences.
                showGeo(geo, cacheRegion = !showFailure)
            } else {
                showLocationFailure(showFailure)
            }
        }
    }

    private fun cacheLocation(geo: GeoResp) {
        // Only the first four characters of geo.id are stored as latRegionCode, so "110105" is
        // stored as "1101"; take(4) on a shorter id keeps it whole.
        AnalyticsReporter.getInstance().sendMessage(313, JSONObject().put("regionCode", geo.id))
        App.getSharedPreferences()
            .edit().putString("latCity", geo.city).apply()
        App.getSharedPreferences()
            .edit().putString("latRegionCode", geo.id.take(4)).apply()
        App.getSharedPreferences()
            .edit()
            .putString("latProvince", geo.province).apply()
    }


    /**
     * systemRequest maps to force. toastWhenError is false, so errors reach the user only through
     * showLocationFailure.
     */
    private fun requestLocation(systemRequest: Boolean, showFailure: Boolean) {
        requestSystemLocation(
            force = systemRequest,
            toastWhenError = false,
            onSuccess = {
                handleLocation(it, showFailure)
            },
            onError = {
                showLocationFailure(showFailure)
            },
        )
    }


    /**
     * A non-empty initialRegionCode from the navigation arguments wins; otherwise the code held by
     * RegionViewModel is used.
     */
    private fun currentRegionCode(): String {
        return navArgs.initialRegionCode.ifEmpty {
            RegionViewModel.getInstance().regionCodeOrEmpty
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The overridden API is deprecated, so the warning is suppressed here.
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    private fun submitLocation(geo: GeoResp) {
        lifecycleScope.launchWhenStarted {
            // Uses the same four-character prefix as cacheLocation and showGeo, to match the list
            // codes.
            val resp = viewModel.addMyRegion(geo.id.take(4))
            if (resp.ok) {
                showCustomToast("已添加关注")
                findNavController().popBackStack()
            }
        }
    }

    private fun showGeo(geo: GeoResp, cacheRegion: Boolean) {
        if (cacheRegion) {
            cacheLocation(geo)
        }
        // Shows the street address, or the city name when the address is null.
        binding.emptyText.text = geo.address ?: geo.city
        binding.emptyText.setOnClickListener {
            // Types 2 and 3 have no branch, so a tap on them only records the click.
            when (navArgs.type) {
                0 -> {

                    finishWithResult(
                        ChooseCityResult(
                            regionCode = geo.id.take(4),
                            cityName = geo.city,
                            provinceName = geo.province,
                            address = geo.address,
                            latLng = currentLatLng,
                            locationSource = 2,
                        ),
                    )
                }
                1 -> {
                    submitLocation(geo) // 添加关注城市
                }
            }
            ClickTracker.trackViewOnClick(it)
        }
    }

    /**
     * The result is set under requestKey before popping, so it is waiting when the previous
     * destination is shown again.
     */
    private fun finishWithResult(chooseCityResult: ChooseCityResult) {
        setFragmentResult(
            navArgs.requestKey,
            ChooseCityResultBundler.toBundle(chooseCityResult),
        )
        findNavController().popBackStack()
    }

}
