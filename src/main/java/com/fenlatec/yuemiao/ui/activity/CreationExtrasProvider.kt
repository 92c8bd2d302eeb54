/*
 * Supplies the CreationExtras used when creating a view model: the producer's result if a producer
 * was given, otherwise the activity's default extras.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // The defaults are read when invoked, not when this object is constructed.
        return if (producer != null) {
            producer() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
