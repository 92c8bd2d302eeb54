/*
 * Builds a vaccine-strategy screen with a collapsing header, a city picker, a search entry, an ad
 * banner, module tabs bound to a ViewPager2 and a horizontal row of tags under the tabs. Module
 * data arrives through ModuleListObserver, which sorts the modules by orderSort, creates one tab
 * per module, fills the pager adapter, and then wires tag clicks, tab selection and page swipes
 * together. Selecting a tab loads that module's tags, and loading tags or clicking a tag rewrites
 * the shared requestMap and posts it to viewModel.listRequest. Because every path reuses that one
 * requestMap, the tag-loading path clears tagId and resets offset before it posts.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.base.BaseFragment
import app.util.viewBinding
import com.fenlatec.yuemiao.databinding.FragmentVaccineStrategyBinding
import com.fenlatec.yuemiao.databinding.LayoutTabVaccineStrategyBinding
import com.fenlatec.yuemiao.network.bean.Advertisement
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.VaccineStrategyPagerAdapter
import com.fenlatec.yuemiao.ui.adapter.VaccineTagItemBinder
import com.fenlatec.yuemiao.ui.adapter.setSelectedTextSize
import com.fenlatec.yuemiao.ui.adapter.setUnselectedTextSize
import com.fenlatec.yuemiao.viewmodel.VaccineViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import i.a0.b.a.c

/**
 * headerBinding is set to the same binding in onViewCreated, so the nested observers and
 * showBanner reach the same views.
 */
class VaccineStrategyFragment : BaseFragment(R.layout.fragment_vaccine_strategy) {
    private lateinit var headerBinding: FragmentVaccineStrategyBinding

    private val binding by viewBinding(FragmentVaccineStrategyBinding::bind)

    private val viewModel by activityViewModels<VaccineViewModel>()

    /**
     * Holds the last AppBarLayout offset seen. It starts at 0, the fully expanded position, so a
     * first callback at 0 does no restyling.
     */
    private var lastverticalOffset = 0

    /**
     * One request object is reused for every list refresh. Its fields persist across tab and tag
     * changes until they are overwritten, and tagId is cleared by removing its key from map.
     */
    private val requestMap = RequestMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerBinding = binding
        c.a(binding.toolbar)
        binding.searchTv.setOnClickListener {
            findNavController().navigate(R.id.vaccineSearchFragment)
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { appBarLayout, verticalOffset ->

            // 如果显示和上一次同一个偏移量，则返回
            if (verticalOffset == lastverticalOffset) {
                return@BaseOnOffsetChangedListener
            }

            // 判断是否需要渐变颜色
            val shouldAnimator =
                (binding.collapsingToolbarLayout.height + verticalOffset < binding.collapsingToolbarLayout.scrimVisibleHeightTrigger)
            // verticalOffset is 0 when the header is expanded and negative as it collapses, so
            // height + offset is the part still visible. For example, height 600 and offset -450
            // give 150; if the scrim trigger is 200, the dark text and light search styling
            // applies.
            if (shouldAnimator) {
                val black = ContextCompat.getColor(requireContext(), R.color.black)
                binding.cityTv.setTextColor(black)
                binding.searchTv.setTextColor(black)
                binding.searchTv.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                binding.cityTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.unfold_black,
                    0
                )
                binding.searchTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_search,
                    0,
                    0,
                    0
                )
                binding.searchTv.setBackgroundResource(R.drawable.choose_city_search_background)
            } else {
                val white = ContextCompat.getColor(requireContext(), R.color.white)
                binding.cityTv.setTextColor(white)
                binding.searchTv.setTextColor(white)
                binding.searchTv.setHintTextColor(white)
                binding.searchTv.setBackgroundResource(R.drawable.search_baground_shap)
                binding.cityTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.unfold_white,
                    0
                )
                binding.searchTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.search_white,
                    0,
                    0,
                    0
                )
            }
            // The offset is recorded after each restyle, so repeated callbacks at the same offset
            // skip the color and drawable work.
            this.lastverticalOffset = verticalOffset

        })
        // 选择的城市
        viewModel.cityName.observe(viewLifecycleOwner) { name ->
            binding.cityTv.text = name
        }
        binding.cityTv.setOnClickListener {
            findNavController().navigate(R.id.chooseCityFragment)

        }

        // The same adapter instance is handed to ModuleListObserver, which fills it with modules
        // and clears its data on tag clicks.
        val adapter = VaccineStrategyPagerAdapter(this)

        binding.viewpager.adapter = adapter
        binding.viewpager.isUserInputEnabled = true

        // 请求广告数据
        viewModel.chooseVaccineIndex(viewModel.regionCode.value!!).observe(viewLifecycleOwner) {
            // Each emission rebuilds the banner from the advertisements in the response.
            showBanner(it.advertisements)
        }

        // This listener only changes tab text size. Loading is done by TabSelectedListener, which
        // is registered once modules arrive.
        binding.tabLayout.addOnTabSelectedListener(ModuleTabListener())

        // Base paging is the first page of 10 items with moduleType 1. regionCode must already
        // hold a value, or the !! throws. moduleId and tagId are filled in later by the tab and
        // tag handlers.
        requestMap.apply {
            offset = 0
            limit = 10
            moduleType = 1
            regionCode = viewModel.regionCode.value!!
        }

        // The tabs, tag row and pager wiring are all built inside this observer, only after the
        // module list is delivered.
        viewModel.chooseVaccineModules().observe(viewLifecycleOwner, ModuleListObserver(this, adapter))
    }

    internal inner class ModuleListObserver(
        private val fragment: VaccineStrategyFragment,
        private val adapterHolder: VaccineStrategyPagerAdapter
    ) : Observer<MutableList<ChooseVaccineModule>> {
        override fun onChanged(modules: MutableList<ChooseVaccineModule>) {
            val sortComparator: Comparator<ChooseVaccineModule> =
                OrderSortComparator()

            // 排序
            modules.sortWith(sortComparator)
            // 设置TABLayout
            modules.forEach {
                // Tabs are added unselected so that no selection listener fires while they are
                // being built. The first tab is selected explicitly at the end, after
                // TabSelectedListener is registered.
                headerBinding.tabLayout.newTab().apply {
                    val tabBinding = LayoutTabVaccineStrategyBinding.inflate(fragment.layoutInflater)
                    setCustomView(tabBinding.root)
                    setText(it.name)
                    headerBinding.tabLayout.addTab(this, false)
                }

            }
            // The pager holds the same sorted list, so a page index and a tab index always refer
            // to the same module.
            adapterHolder.setModuleList(modules)
            adapterHolder.notifyDataSetChanged()
            val tabLayout = headerBinding.tabLayout
            val viewPager = headerBinding.viewpager
            // subtabLayout is a RecyclerView laid out horizontally, and it holds the tags of the
            // selected module.
            binding.subtabLayout.layoutManager = LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)

            val tagAdapter = VaccineTagItemBinder()
            // Only ChooseVaccineTag has a binder, so every item in this adapter is a tag.
            val recyclerAdapter = BaseBinderAdapter().apply {
                addItemBinder(ChooseVaccineTag::class.java, tagAdapter, null)
            }
            binding.subtabLayout.adapter = recyclerAdapter

            recyclerAdapter.setOnItemClickListener(
                TagClickListener(
                    tagAdapter,
                    recyclerAdapter,
                    this
                )
            )

            // Swiping pages selects the matching tab, which then drives the tag loading.
            headerBinding.viewpager.registerOnPageChangeCallback(
                TabPageChangeCallback(
                    this
                )
            )
            //将ViewPager2滑动和TableLayout绑定在一起
            tabLayout.addOnTabSelectedListener(
                TabSelectedListener(
                    recyclerAdapter,
                    modules,
                    tagAdapter,
                    this
                )
            )
            // Selecting tab 0 fires TabSelectedListener, which loads that module's tags and the
            // first list. When no tab exists, getTabAt returns null and nothing loads.
            val tabAt = tabLayout.getTabAt(0)
            tabAt?.select()
        }

        /**
         * Sorts modules ascending by orderSort. If orderSort is nullable, compareValues places
         * nulls first, so orders null, 2, 1 become null, 1, 2.
         */
        internal inner class OrderSortComparator : Comparator<ChooseVaccineModule> {
            override fun compare(
                o1: ChooseVaccineModule,
                o2: ChooseVaccineModule
            ): Int {
                val i1 = o1.orderSort
                val i2 = o2.orderSort
                return compareValues(i1, i2)
            }
        }

        internal inner class TagClickListener(
            private val adapterRef: VaccineTagItemBinder,
            private val recyclerAdapter: BaseBinderAdapter,
            private val owner: ModuleListObserver
        ) : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Highlights the clicked position and redraws the whole tag row.
                adapterRef.setSelectedPosition(position)
                recyclerAdapter.notifyDataSetChanged()
                // 刷新界面和持有的数据
                owner.adapterHolder.setDatas(arrayListOf())
                // The pager's data is emptied and redrawn before the new request goes out.
                owner.adapterHolder.notifyDataSetChanged()
                val selectedTag = adapter.getItem(position) as ChooseVaccineTag
                // The selected tag is published through the pager adapter's currentTag.
                owner.adapterHolder.currentTag.value = selectedTag

                // A tag with a null id is the "全部" entry that TabModuleDataObserver prepends, so
                // the tag filter is dropped rather than set.
                if (selectedTag.id == null) {
                    // 全部清空传参
                    requestMap.map.remove("tagId")
                } else {
                    requestMap.apply {
                        // offset is left unchanged here; only tab loading resets it to 0.
                        tagId = selectedTag.id!!
                    }
                }


                // 再进行请求刷新
                viewModel.listRequest.value = requestMap
            }

        }


        /**
         * Holds the sorted module list, so a tab position indexes directly into modules.
         */
        internal inner class TabSelectedListener(
            private val adapterRef: BaseBinderAdapter,
            private val modules: List<ChooseVaccineModule>,
            private val tagAdapter: VaccineTagItemBinder,
            private val owner: ModuleListObserver
        ) : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val index = this.position
                    // The old module's tags are cleared at once, so they are not shown while the
                    // new ones load.
                    adapterRef.setList(null)
                    // Each selection attaches a new observer that carries the tab index it was
                    // created for.
                    viewModel.chooseVaccineTags(
                        modules[index].id
                    )
                        .observe(
                            viewLifecycleOwner,
                            TabModuleDataObserver(index, this@TabSelectedListener)
                        )
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            /**
             * Applies the tags of one module to the tag row and starts that module's list request.
             */
            internal inner class TabModuleDataObserver(
                private val index: Int,
                private val outer: TabSelectedListener
            ) : Observer<MutableList<ChooseVaccineTag>?> {
                override fun onChanged(tags: MutableList<ChooseVaccineTag>?) {
                    // Tags for a tab that is no longer selected are not applied.
                    if (index != binding.tabLayout.selectedTabPosition) return
                    // 刷新表参
                    requestMap.moduleId = outer.modules[index].id

                    // The "全部" entry, which has no id, is prepended only when at least one tag
                    // exists; a null or empty list leaves the row empty. For example, tags [A, B]
                    // become [全部, A, B].
                    if (tags != null && tags.size >= 1) {
                        tags.add(
                            0,
                            ChooseVaccineTag(
                                name = "全部",
                                moduleId = outer.modules[index].id
                            )
                        )
                    }

                    // 数据加载,定位到第一个
                    outer.adapterRef.setList(tags)
                    // Position 0 is highlighted, which is the "全部" entry whenever any tags were
                    // present.
                    outer.tagAdapter.setSelectedPosition(0)
                    outer.adapterRef.notifyDataSetChanged()
                    // 必须回复0，因为用的同一个requestMap
                    requestMap.apply {
                        this.map.remove("tagId")
                        offset = 0
                    }
                    // 请求刷新数据
                    viewModel.listRequest.value = requestMap
                    // 切换标签
                    binding.viewpager.setCurrentItem(index, true)


                }

            }

        }

        /**
         * Keeps the tab selection in step with pages that the user swipes to.
         */
        internal inner class TabPageChangeCallback(private val owner: ModuleListObserver) :
            ViewPager2.OnPageChangeCallback() {
            var currentPage = 0
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            /**
             * Selecting a tab that is already selected counts as a reselect in TabLayout, so a
             * page change started by a tab tap does not reload the tags a second time.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                // position在有效范围内时才选中对应的tab
                if (position >= 0 && position <= owner.adapterHolder.itemCount - 1) {
                    binding.tabLayout.getTabAt(position)?.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                println("state = [${currentPage to state}]")
                super.onPageScrollStateChanged(state)

            }
        }
    }


    override fun onPrepare() {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Replaces the banner adapter with one built from the given list. Each page loads its image
     * with Glide and opens detailUrl on tap.
     */
    fun showBanner(advertisements: List<Advertisement>) {
        headerBinding.banner.setAdapter(object : BannerImageAdapter<Advertisement>(advertisements) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Advertisement,
                position: Int,
                size: Int
            ) {
                // Glide.with(itemView) ties the image request to that view.
                Glide.with(holder.itemView).load(data.imageUrl)
                    .into(holder.imageView)
                // TODO 日志缺陷，没有加载图片失败，成功与否的度量
                holder.imageView.setOnClickListener {
                    // The target destination reads the page address from the "url" argument.
                    findNavController().navigate(R.id.webViewActivity, Bundle().apply {
                        putString("url", data.detailUrl)
                    })
                }
            }
        }).addBannerLifecycleObserver(viewLifecycleOwner).apply {
            // The lifecycle observer is added before the indicator is set, so the banner follows
            // the fragment's view lifecycle.
            setIndicator(RectangleIndicator(requireContext()))
        }
    }

    /**
     * Enlarges the text of the selected tab to 16 and sets unselected tabs to 14. It looks up
     * android.R.id.text1 in the custom view, so a tab without that id keeps its size.
     */
    private inner class ModuleTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                val textView = this.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.let {
                    it.setSelectedTextSize(16f)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.apply {
                val textView = this.customView?.findViewById<TextView>(android.R.id.text1)
                textView?.let {
                    it.setUnselectedTextSize(14f)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }
}
