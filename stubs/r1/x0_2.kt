// Stand-in for r1.x0_2, the shortened androidx.compose.material.ModalBottomSheetState: m = show, i = hide.
package r1

import androidx.compose.material.ModalBottomSheetState

class x0_2(@JvmField val real: ModalBottomSheetState) {
    suspend fun m() = real.show()

    suspend fun i() = real.hide()
}
