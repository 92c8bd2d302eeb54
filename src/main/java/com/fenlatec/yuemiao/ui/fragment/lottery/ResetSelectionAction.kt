/*
 * Click handler object whose invoke passes stepState and step 0 to writeStep.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class ResetSelectionAction(
  private val stepState: MutableState<Int>
) : Function0<Unit> {
  override fun invoke() {
    writeStep(stepState, 0)
  }
}
