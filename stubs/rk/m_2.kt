// Shrunk name of toolbar-compose's CollapsingToolbarScope (Modifier.a() = pin()).
package rk

typealias m_2 = me.onebone.toolbar.CollapsingToolbarScope
