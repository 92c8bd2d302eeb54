package com.fenlatec.yuemiao.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.Constants
import app.shared.core.common.util.ArticleItemBinder
import app.shared.core.common.util.CatalogBannerAdapter
import app.shared.core.common.util.LocationUtils
import app.shared.core.common.util.MessagesFragmentDirections
import app.shared.core.common.util.SpaceItemDecoration
import app.shared.core.common.util.compareVersion
import app.shared.core.common.util.dp
import app.shared.core.databinding.ActivityNetworkNullBinding
import app.shared.core.databinding.FragmentHomeBinding
import app.shared.core.databinding.HomeRvHeaderBinding
import app.shared.core.ui.BaseFragment
import app.shared.core.ui.GridScrollPage
import app.shared.core.viewmodel.HomeViewModel
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.fenlatec.yuemiao.network.bean.Home
import com.fenlatec.yuemiao.network.bean.SpecialColumnArticleVo
import com.fenlatec.yuemiao.view.LocaTionPermissionPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.indicator.RoundLinesIndicator
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    private val viewModelLazy: Lazy<HomeViewModel> =
        activityViewModels()
    private val viewModel
        get() = viewModelLazy.value
    lateinit var binding: FragmentHomeBinding

    private var popup: BasePopupView? = null

    override fun onEmptyState() {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        println("HomeFragment.onPause")

    }

    override fun onStop() {
        super.onStop()
        popup?.p()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)
        val headerBinding = HomeRvHeaderBinding.inflate(layoutInflater)

        binding.articleRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = i.e.a.c.a.a()
        adapter.addItemBinder(SpecialColumnArticleVo::class.java, ArticleItemBinder(), null)

        binding.articleRv.adapter = adapter

        adapter.addHeaderView(headerBinding.root)


        val atLeastTwoPredicate = { i: Int -> i >= 2 }

        binding.articleRv.addItemDecoration(
            SpaceItemDecoration(20, spanCount = 2, isSkipped = atLeastTwoPredicate)
        )

        headerBinding.inoculationReference.setOnClickListener {
            findNavController().navigate(R.id.childIndexFragment)
        }

        i.a0.b.a.c.a(binding.toolbar)


        // 注册打开消息中心点击事件
        binding.openNotificationBellButton.setOnClickListener {
            val messagesFragmentDirections =
                MessagesFragmentDirections.actionGlobalMessageBrief()
            findNavController().navigate(messagesFragmentDirections)
        }

        // 更新未读红点显示文案
        if (App.userId() != null) {
            viewModel.unreadCount().observe(viewLifecycleOwner) {
                if (it <= 0) {
                    binding.textView44.visibility = View.GONE
                } else if (it > 99) {
                    binding.textView44.visibility = View.VISIBLE
                    binding.textView44.text = "99+"
                } else {
                    binding.textView44.visibility = View.VISIBLE
                    binding.textView44.text = "$it"
                }
            }
        }

        // 网格滚动监听
        headerBinding.vaccineMenuList.addOnScrollListener(GridScrollListener())
        GridScrollPage(8).attachToRecyclerView(headerBinding.vaccineMenuList)

        // 城市按钮点击事件
        binding.cityTv.setOnClickListener {
            findNavController().navigate(R.id.chooseCityFragment)
        }

        headerBinding.openVaccineReservationList.setOnClickListener {
            findNavController().navigate(R.id.vaccineStrategyFragment)
        }

        // 地区编码变化且不为空时加载首页数据
        viewModel.regionCode.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                viewModel.loadHome(it)
            }
        }

        viewModel.regionName().observe(viewLifecycleOwner) {
            binding.cityTv.text = it
        }


        viewModel.home().observe(viewLifecycleOwner) {
            showAdBanner(it, binding)

            if (it.specialColumnArticleVoList.isEmpty()) {
                adapter.setList(it.specialColumnArticleVoList)
                lifecycleScope.launchWhenStarted {
                    val inflate = ActivityNetworkNullBinding.inflate(layoutInflater)
                    adapter.setEmptyView(inflate.root)
                }
            } else {
                adapter.setList(it.specialColumnArticleVoList)
            }

            showHeaderBanner(it.catalogVoList
                .sortedWith(compareBy<CatalogVo>({ it.showIndex }, { it.modifyTime }))
                .toMutableList()
                .chunked(8) as MutableList<MutableList<CatalogVo>>,
                    headerBinding)

            // 每次启动只检查一次版本更新
            lifecycleScope.launch {
                with(App) {
                    if (ignoredVersionCheck) {
                        return@launch
                    }
                    val checkResp = api().update(AppUtils.getAppVersionName())
                    if (checkResp.ok) {
                        ignoredVersionCheck = true
                        val lastShowVersion = preferences().getString(
                            Constants.ignoredVersionKey, ""
                        )
                        val sign = AppUtils.getAppVersionName().run {
                            compareVersion(this, checkResp.data.version)
                        }
                        if (lastShowVersion != checkResp.data.version && sign < 0) {
                            LocationUtils.showUpdateDialog(requireContext(), checkResp.data, viewLifecycleOwner)
                        }
                    }
                }
            }
        }


        var needSelectLocation = viewModel.regionName()
            .value
            .isNullOrEmpty()

        val hasLocatedPermission = i.r.a.b.c(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (needSelectLocation) {
            if (!hasLocatedPermission) {
                findNavController().navigate(R.id.chooseCityFragment)
            } else {
                locateAndUpdateRegion()
            }
        } else {
            if (!hasLocatedPermission) {
                val builder = XPopup.Builder(requireContext())
                builder.g(true)
                builder.k(true)
                builder.m(true)
                builder.j(false)
                builder.o(i.c.a.c.e_2.c())
                builder.n(16.dp)
                builder.r(PopupPosition.Top)
                popup = LocaTionPermissionPopup(requireContext()) { popupView ->
                    i.r.a.b.a(this@HomeFragment)
                        .b(Manifest.permission.ACCESS_FINE_LOCATION)
                        .c { granted, _, _ ->
                            if (granted) {
                                popupView.p()
                                locateAndUpdateRegion()
                            }
                        }
                }.also { builder.asCustom(it) }

                popup!!.H()
            }
        }

    }

    private fun locateAndUpdateRegion() {
        val me = LocationUtils.lastLocation(this)
        if (me != null) {
            viewModel.lat(me.latitude)
            viewModel.lng(me.longitude)
            viewModel.geoResp().observe(viewLifecycleOwner) { }
        } else if (viewModel.regionCode.value!!.isEmpty()) {
            findNavController().navigate(R.id.chooseCityFragment)
        }
    }

    fun showHeaderBanner(home: MutableList<MutableList<CatalogVo>>, headerBinding: HomeRvHeaderBinding) {
        headerBinding.banner.setAdapter(CatalogBannerAdapter(home), false).addBannerLifecycleObserver(this)
            .setIndicator(RoundLinesIndicator(context)).isAutoLoop(false)
    }

    fun showAdBanner(home: Home, binding: FragmentHomeBinding) {
        val indicator = RectangleIndicator(context)
        binding.banner.setAdapter(object : BannerImageAdapter<AdVo>(home.adVoList) {
            override fun onBindView(holder: BannerImageHolder, data: AdVo, position: Int, size: Int) {
                Glide.with(this@HomeFragment)
                    .k()
                    .load(data.imageUrl)
                    .into(holder.imageView)
                holder.imageView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url", data.detailUrl)
                    findNavController().navigate(R.id.webViewActivity, bundle)
                }
            }
        }).addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(indicator)
    }

    class GridScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val lm = recyclerView.layoutManager as GridLayoutManager
            // 每页 8 项，计算当前所在页
            val curPage = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition() / 8
        }
    }
}
