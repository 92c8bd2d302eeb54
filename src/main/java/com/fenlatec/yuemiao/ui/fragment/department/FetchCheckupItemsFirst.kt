/*
 * Suspending wrapper that calls loadCheckupItems on the fragment's checkupItems.
 */
package com.fenlatec.yuemiao.ui.fragment.department

suspend fun fetchCheckupItemsFirst(fragment: DepartmentServiceFragment) {
    fragment.checkupItems.loadCheckupItems()
}
