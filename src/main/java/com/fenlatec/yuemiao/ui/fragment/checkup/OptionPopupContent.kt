package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lorlato.ModalBottomSheetDialog
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import network.ApiClient

@Composable
fun CheckUpSubscribeListFragment.OptionPopupContent() {
    // The sheet renders at once with an empty LorlaToOptionVo. A failed request leaves it
    // empty and only shows msg as a toast.
    val optionVo by produceState(LorlaToOptionVo()) {
        ApiClient.getService().getLorlaToOption().run {
            if (ok && data != null) {
                value = data
            } else {
                showToast(msg)
            }
        }
    }

    var isNeedLocation by remember { mutableStateOf(false) }
    // Recomputed whenever one of the filter selections changes
    val needLocation by remember(
        lorlaToVm.selectedPackageTypes,
        lorlaToVm.selectedPriceRanges,
        lorlaToVm.selectedGenders,
        lorlaToVm.selectedAgeGroups,
        lorlaToVm.selectedInstitutions,
        lorlaToVm.selectedItems
    ) {
        // Holds selectedFilterCount, so readers recompose only when the count itself changes.
        derivedStateOf { lorlaToVm.selectedFilterCount }
    }

    // Never reassigned here, so the sheet is shown whenever this composable is in the composition.
    val isSheetShowing by remember { mutableStateOf(true) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        ModalBottomSheetDialog(
            isSheetShowing,
            tabType.title,
            {
                // The list is reloaded through this callback.
                refreshList()
            },
        ) {
            FilterSheetContent(
                optionVo,
                isNeedLocation,
                { isNeedLocation = it },
                needLocation,
            )
        }
    }
}
