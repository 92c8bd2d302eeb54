package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.material.composethemeadapter.MdcTheme
import kotlinx.coroutines.flow.x_2
import com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment

/**
 * Collects both paging flows and picks the initial vaccine tab, then renders RegisterSuccessScreen
 * inside the Material Components theme bridge.
 */
@Composable
internal fun RegisterSuccessContent(
    f: RegisterSuccessFragment,
    department: String,
    latitude: Double?,
    longitude: Double?,
    departmentFlow: x_2<String>
) {
    val dataList = f.dataFlow.collectAsLazyPagingItems()
    val hpvDataList = f.hpvDataFlow.collectAsLazyPagingItems()
    // Tab whose key matches the department, or the first tab when none matches
    val currentVaccineTabState = remember {
        mutableStateOf(
            vaccineTypes.indexOfFirst { it.first == department }.let {
                if (it < 0) 0 else it
            })
    }
    // Held here so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    MdcTheme {
        RegisterSuccessContent(
            dataList,
            department,
            hpvDataList,
            f,
            latitude,
            longitude,
            currentVaccineTabState,
            departmentFlow,
        )()
    }
}
