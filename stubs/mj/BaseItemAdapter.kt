// Stand-in for mj.BaseItemAdapter, a single-choice item binder of the shrunk build (on BRVAH's QuickItemBinder):
// subclasses keep t = getLayoutId and b = convert and read selectedPosition (-1: nothing selected).
package mj

abstract class BaseItemAdapter<T> : b_2<T>() {
    var selectedPosition: Int = -1
}
