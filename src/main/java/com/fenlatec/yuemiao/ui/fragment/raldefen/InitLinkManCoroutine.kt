/*
 * Suspending setup for the linkman picker: for a logged-in user it loads linkmen into the
 * fragment's LiveData and observes it with the fragment as lifecycle owner, then wires the picker
 * adapter's item clicks and checkbox clicks to hide the linkman sheet.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.Linkman
import kotlinx.coroutines.CoroutineScope

class InitLinkManCoroutine(private val fragment: RaldeFenProductListFragment) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Linkmen are only loaded for a logged-in user
    if (App.userInfo != null) {
      fragment.linkmanLiveData = fragment.homeViewModel.findByUserId()
      fragment.linkmanLiveData?.observe(
        fragment,
        Observer<List<Linkman>>(EmptyLinkmanListConsumer)
      )
    }
    fragment.baseBinderAdapter.setOnItemClickListener { adapter, _, position ->
      fragment.hideLinkmans(adapter, position, fragment.bottomSheetDialog)
    }
    fragment.baseBinderAdapter.setOnItemChildClickListener { adapter, view, position ->
      if (view.id == com.fenlatec.yuemiao.R.id.checkbox) {
        // A checkbox tap hides the sheet only when it leaves the box checked; unchecking does
        // nothing.
        if ((view as CheckBox).isChecked) {
          fragment.hideLinkmans(adapter, position, fragment.bottomSheetDialog)
        }
      }
    }
  }
}
