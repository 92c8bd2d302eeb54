/*
 * Exposes an always-true flag and a config getter that calls NavDirectionsFactory.get() on every
 * read.
 */
package app.flags

import android.annotation.SuppressLint

@SuppressLint("AnnotateVersionCheck")
val enabled: Boolean = true

val config: NavDirectionsFactory
    get() = NavDirectionsFactory.get()
