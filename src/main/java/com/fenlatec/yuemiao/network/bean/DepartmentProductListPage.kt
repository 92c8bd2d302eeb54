/*
 * Pairs one page of product rows with a selection flag, defaulting to empty and false.
 */
package com.fenlatec.yuemiao.network.bean

data class DepartmentProductListPage(
    val page: DepartmentProductListVo = DepartmentProductListVo(),
    val hasSelectProduct: Boolean = false,
)
