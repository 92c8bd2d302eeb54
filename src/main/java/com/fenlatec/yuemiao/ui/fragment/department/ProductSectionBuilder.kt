/*
 * Fills the department LazyColumn: one header item, then either a single empty-state item or one
 * item per product followed by a footer. The list is read from productListState each time this
 * builder runs.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import department.DepartmentListItems
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the department LazyColumn: the header, then either an empty-state item
 * or the product items followed by a footer item.
 */
internal class ProductSectionBuilder(
	private val departmentServiceFragment: DepartmentServiceFragment,
	private val departmentState: State<DepartmentVo>,
	private val isShowState: MutableState<Boolean>,
	private val scope: CoroutineScope,
	private val productListState: State<List<DepartmentProductListRow>>
) : (LazyListScope) -> Unit {

	override fun invoke(lazyListScope: LazyListScope) {
		val headerContent = DepartmentHeaderContent(departmentServiceFragment, departmentState, isShowState, scope)
		lazyListScope.item { headerContent(this) }
		// An empty list shows the empty item and no footer.
		if (productListState.value.isEmpty()) {
			lazyListScope.item(content = DepartmentListItems.emptyItem)
		} else {
			val products = productListState.value
			val contentType = NullLambda.INSTANCE
			val itemContent = ProductItemContent(products, departmentServiceFragment)
			// The key is null, so items are keyed by position; the content type accessor always
			// returns null through NullLambda, so every product item shares one type.
			lazyListScope.items(
				products.size,
				null,
				IndexedItemAccessor(contentType, products)
			) { index -> itemContent(this, index) }
			lazyListScope.item(content = DepartmentListItems.footerItem)
		}
	}
}
