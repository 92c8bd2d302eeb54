package com.fenlatec.yuemiao.ui.fragment

// Content type of a tab item; all tabs share the same (null) type.
class TabItemKey(
    private val list: List<String>,
) : (Int) -> Any? {

    /**
     * An out-of-range index throws. The result is always null.
     */
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
