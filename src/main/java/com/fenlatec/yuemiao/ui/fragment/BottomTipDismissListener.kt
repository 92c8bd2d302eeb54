/*
 * Click callback that ignores the clicked view and calls hide() on the bottom tip binding's root.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.LayoutBottomTipBinding

internal class BottomTipDismissListener(private val binding: LayoutBottomTipBinding) :
    Function1<View, Unit> {

    operator override fun invoke(it: View) { binding.root.hide() }
}
