/*
 * Maps a rendered post to its uniqueKey, for use as a lazy list item key.
 */
package app.feed

internal object RenderedPostKey : (RenderedPost) -> Any? {
    override fun invoke(renderedPost: RenderedPost): Any? = renderedPost.uniqueKey
}
