/*
 * Suspending wrapper that calls reloadCheckupItems on the fragment's checkupItems.
 */
package com.fenlatec.yuemiao.ui.fragment.department

suspend fun fetchCheckupItemsSecond(fragment: DepartmentServiceFragment) {
    fragment.checkupItems.reloadCheckupItems()
}
