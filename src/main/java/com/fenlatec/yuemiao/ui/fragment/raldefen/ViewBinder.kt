/*
 * A function object that binds a root view to FragmentRaldefenInspectionInformationBinding by
 * delegating to that class's bind method.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentRaldefenInspectionInformationBinding

internal object ViewBinder : (View) -> FragmentRaldefenInspectionInformationBinding by FragmentRaldefenInspectionInformationBinding::bind
