/*
 * Holds two composable lambdas for staggered-grid items, each passing its item scope to one of the
 * DepartmentItemContent objects.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

object DepartmentIndexSingletons {

    val contentOne: @Composable (LazyStaggeredGridItemScope) -> Unit = { item ->
        DepartmentItemContentOne.Content(item)
    }

    val contentTwo: @Composable (LazyStaggeredGridItemScope) -> Unit = { item ->
        DepartmentItemContentTwo.Content(item)
    }
}
