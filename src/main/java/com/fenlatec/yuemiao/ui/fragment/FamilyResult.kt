/*
 * Pairs a publisher and a listener on the "FamilyEditResult" fragment result key, so an editing
 * fragment can tell its caller about a change. The publisher always sends changed as true.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

fun Fragment.publishFamilyEditResult() {
    setFragmentResult("FamilyEditResult", FamilyEditResultBundle.createBundle())
}

fun Fragment.listenFamilyEditResult(onResult: (Boolean) -> Unit) {
    setFragmentResultListener("FamilyEditResult") { _, bundle ->
        onResult(FamilyEditResultBundle.isChanged(bundle))
    }
}
