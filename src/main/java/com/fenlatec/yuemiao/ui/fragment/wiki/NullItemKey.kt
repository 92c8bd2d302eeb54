package com.fenlatec.yuemiao.ui.fragment.wiki

// Gives every grid item a null content type.
internal object NullItemKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
