/*
 * Hosts the checkup center screen as a Compose view and keeps its filter choices (region, sort
 * order, catalog) and the current product page in plain fields, which the composable content reads
 * and replaces through the getters and setters. The region's city code comes from an
 * activity-scoped shared view model in onCreate. Each lifecycle callback also forwards to
 * FragmentTrackerKt after calling super.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.PageTitle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import department.DepartmentViewModel
import model.SortType
import theme.AppTheme
import tracking.FragmentTrackerKt
import viewmodel.SharedViewModel

@PageTitle(title = "体检中心")
class CheckUoCenterFragment : Fragment() {

    /**
     * Activity-scoped, so this is the same instance that other fragments of the host activity get;
     * here it supplies the city code.
     */
    private val checkupViewModel: SharedViewModel by activityViewModels()

    private val departmentViewModel: DepartmentViewModel by viewModels()
    /**
     * Lets code in this module reach the fragment-scoped department view model, which is otherwise
     * private.
     */
    companion object { internal fun viewModelOf(f: CheckUoCenterFragment) = f.departmentViewModel }

    /**
     * Starts with an empty city code because the activity view model is not read until onCreate,
     * which replaces this value.
     */
    private var region: ChildRegionData = ChildRegionData("全城区", "")
    private var sortType: SortType = SortType.PriceLowToHigh
    private var catalog: ShowCatalog = ShowCatalog(
        id = -1,
        name = "全部分类"
    )

    internal var productPage = DepartmentProductListPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A city code with no value yet becomes an empty string, so the region can carry a blank
        // code.
        region = ChildRegionData("全城区", checkupViewModel.getCityCode().value ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal of the composition follows the fragment view's lifecycle, so it is released
            // when the view is destroyed rather than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Both the fragment and this ComposeView are passed in: the fragment exposes
                    // the fields above, and the Navigate classes in this package take a
                    // ComposeView.
                    CheckupContentComposable(this@CheckUoCenterFragment, this)
                }
            }
        }

    }

    fun getProductPage(): DepartmentProductListPage = productPage

    fun getRegion(): ChildRegionData = region
    fun getType() = sortType
    fun getCatalog(): ShowCatalog {
        return catalog
    }

    fun setProductPage(productPage: DepartmentProductListPage) {
        this.productPage = productPage
    }

    fun setRegion(region: ChildRegionData) {
        this.region = region
    }

    fun setSortType(sortType: SortType) {
        this.sortType = sortType
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackerKt.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackerKt.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackerKt.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackerKt.trackViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackerKt.trackUserVisibleHint(this, isVisibleToUser)
    }

}
