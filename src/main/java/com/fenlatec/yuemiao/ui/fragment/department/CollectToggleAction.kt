/*
 * Flips a department's collected state by launching either the cancel or the add request in the
 * given scope. Each request's success callback then updates the same shared flag, which drives the
 * header's collected display.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Cancels the collection when the department is collected, otherwise adds it.
internal class CollectToggleAction(
    private val scope: CoroutineScope,
    private val flag: MutableState<Boolean>,
    private val vo: DepartmentVo,
) : Function0<Unit> {
    override fun invoke() {
        // The flag is read at tap time, so the current state picks the request. The flag itself
        // changes only after the server reports success.
        if (flag.value) {
            scope.launch {
                cancelCollect(vo, flag)
            }
        } else {
            scope.launch {
                addCollect(vo, flag)
            }
        }
    }
}
