/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels resolved through it live at
 * activity scope.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreSupplier(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
