package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import ui.LoadMode

sealed interface ProductListState {

  data class Success(
      val pageData: DepartmentProductListPage,
      val pageRows: List<DepartmentProductListRow>,
      val updateMode: LoadMode,
  ) : ProductListState

  data class Empty(
      val hasSelectProduct: Boolean = false,
  ) : ProductListState

  /**
   * Tells whether the failure happened while loading more rather than on a first load.
   */
  data class Error(val isLoadMore: Boolean) : ProductListState
}
