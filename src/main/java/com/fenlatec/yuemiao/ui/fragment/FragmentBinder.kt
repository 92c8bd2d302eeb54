/*
 * Gives the view-to-binding function type a name and sets the generated bind method as its value.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentRegisterSuccessBinding

typealias RegisterSuccessFragmentBinder = (View) -> FragmentRegisterSuccessBinding

val registerSuccessBinder: RegisterSuccessFragmentBinder = FragmentRegisterSuccessBinding::bind
