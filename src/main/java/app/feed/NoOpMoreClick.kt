/*
 * Holds an empty no-argument callback, the default for LocalServiceCard's onMoreClick.
 */
package app.feed

internal val NoOpMoreClick: () -> Unit = {}
