package com.fenlatec.yuemiao.ui.fragment.department

/**
 * Content type of every product item in LazyListScope.items: always null.
 */
internal class NullLambda private constructor() : (Any?) -> Any? {

    /**
     * Every product item gets the same content type, whatever the item.
     */
    override fun invoke(item: Any?): Any? = null

    companion object {
        /**
         * Holds no state, so one shared instance serves every list.
         */
        val INSTANCE = NullLambda()
    }
}
