/*
 * Makes a view-click callback that hands onDate whatever date the shared reference holds when the
 * click happens, not when the listener is built.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

class ClickForwardListener(
    private val onDate: (LocalDate) -> Unit,
    private val requestDate: Ref.ObjectRef<LocalDate>,
) : Function1<View, Unit> by ({ onDate.invoke(requestDate.element) })
