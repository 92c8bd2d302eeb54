package com.fenlatec.yuemiao.ui.fragment.department

/**
 * A key function that ignores its item and always returns null.
 */
val NullItemKey: (item: Any?) -> Nothing? = { _ -> null }
