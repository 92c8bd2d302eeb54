/*
 * A shared empty click handler, used as a default callback.
 */
package app.ui.wiki

val NoOpClick: () -> Unit = {}
