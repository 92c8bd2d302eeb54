/*
 * Shows a page of services in a grid of four text labels. The caller must assign services before
 * the view is created, because onViewCreated reads the list only once. Each label at index i gets
 * the name of services[i] and the same default top icon.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import tracking.FragmentLifecycleHook
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutGridBinding
import com.fenlatec.yuemiao.network.bean.PersonalCenterService
import app.util.viewBinding

class MyServicePagerFragment : Fragment(R.layout.layout_grid) {
  private val binding: LayoutGridBinding by viewBinding(
    ViewBindingFunction)
  /**
   * Lists the four grid labels in index order, so that position i in services maps to label i.
   */
  private val labels = ArrayList<TextView>()
  /**
   * This list is read only in onViewCreated, so replacing it after the view exists does not change
   * the labels shown.
   */
  var services: List<PersonalCenterService> = ArrayList()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Clearing first keeps the list at four entries when the view is created again, for example
    // after returning from the back stack.
    labels.clear()
    labels.add(binding.grid1)
    labels.add(binding.grid2)
    labels.add(binding.grid3)
    labels.add(binding.grid4)
    val size = services.size
    (0 until size).forEach {
      labels[it].text = services[it].name
      // The icon is drawn above the text, since the top slot is the only one not set to 0.
      labels[it].setCompoundDrawablesWithIntrinsicBounds(0,
        R.drawable.ic_square_default,
        0,
        0)
    }
    FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentLifecycleHook.onHiddenChanged(this, hidden)
  }

  override fun onPause() {
    super.onPause()
    FragmentLifecycleHook.onPaused(this)
  }

  override fun onResume() {
    super.onResume()
    FragmentLifecycleHook.onResumed(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)
  }

  private object ViewBindingFunction : (View) -> LayoutGridBinding {
    override fun invoke(p1: View): LayoutGridBinding {
      return LayoutGridBinding.bind(p1)
    }

  }
}
