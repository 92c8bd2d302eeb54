/*
 * Outcomes of a product list load: a success holding the page, its rows and the load mode, an
 * empty result noting hasSelectProduct, or an error flagged for load-more.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import paging.LoadMode

sealed interface ProductListState {

  data class SuccessState(
      val pageData: DepartmentProductListPage,
      val pageRows: List<DepartmentProductListRow>,
      val updateMode: LoadMode,
  ) : ProductListState

  data class EmptyState(
      val hasSelectProduct: Boolean = false,
  ) : ProductListState

  data class ErrorState(val isLoadMore: Boolean) : ProductListState
}
