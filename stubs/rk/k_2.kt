// Shrunk name of toolbar-compose's CollapsingToolbarScaffoldState (c() = toolbarState).
package rk

typealias k_2 = me.onebone.toolbar.CollapsingToolbarScaffoldState
