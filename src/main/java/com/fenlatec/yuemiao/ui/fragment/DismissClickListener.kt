/*
 * Makes a view-click callback that dismisses the given bottom sheet dialog, whichever view was
 * clicked.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(
    private val dialog: BottomSheetDialog,
) : Function1<View, Unit> by ({ dialog.dismiss() })
