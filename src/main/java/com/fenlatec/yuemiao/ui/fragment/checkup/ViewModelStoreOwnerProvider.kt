/*
 * Delegates each call to the wrapped provider and returns the view-model store owner it gives.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val provider: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider()
}
