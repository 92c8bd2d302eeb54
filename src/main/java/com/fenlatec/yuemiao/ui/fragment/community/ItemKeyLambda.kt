/*
 * Turns a key function of index and upload into an index-only key by fetching the upload at that
 * index.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class ItemKeyLambda(
    private val itemKey: (Int, @kotlin.jvm.JvmSuppressWildcards PostEditFragment.UploadLocalMedia) -> Any,
    private val items: List<PostEditFragment.UploadLocalMedia>
) : Function1<Int, Any> {
    override fun invoke(p1: Int) = itemKey(p1, items.get(p1))
}
