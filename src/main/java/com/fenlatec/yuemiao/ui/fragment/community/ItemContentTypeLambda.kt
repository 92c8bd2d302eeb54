/*
 * Returns null as the content type for every index. The list lookup throws only for an
 * out-of-range index.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class ItemContentTypeLambda(
    private val items: List<PostEditFragment.UploadLocalMedia>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
