/*
 * Holds an empty no-argument callback, the default for LocalServiceCard's onHeaderClick.
 */
package app.feed

internal val NoOpTagClick: () -> Unit = {}
