/*
 * Holds a shared composable that emits nothing.
 */
package review.ui

import androidx.compose.runtime.Composable

internal object ReviewDetailSingletons {
    val lambda_1: @Composable () -> Unit = {}
}
