/*
 * Maps a RenderedPost to its uniqueKey, returned unchanged and possibly null.
 */
package app.feed

internal object RenderedPostContentGetter : (RenderedPost) -> Any? {
    override fun invoke(post: RenderedPost): Any? {
        return post.uniqueKey
    }
}
