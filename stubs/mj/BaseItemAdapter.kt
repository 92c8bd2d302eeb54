// Stand-in for mj.BaseItemAdapter, a single-choice item binder of the shrunk build (on BRVAH's QuickItemBinder):
// subclasses give getLayoutId and convert and read selectedPosition (-1: nothing selected).
package mj

import com.chad.library.adapter.base.binder.QuickItemBinder

abstract class BaseItemAdapter<T> : QuickItemBinder<T>() {
    var selectedPosition: Int = -1
}
