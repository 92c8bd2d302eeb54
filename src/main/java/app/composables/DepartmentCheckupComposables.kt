package app.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.empty.EmptyStateBindingView

object DepartmentCheckupComposables {

    /**
     * Emits no UI.
     */
    val checkupLambda1: @Composable () -> Unit = {
    }

    /**
     * Shows the empty-state view (EmptyStateBindingView) as a lazy list item.
     */
    val checkupLambda2: @Composable LazyItemScope.() -> Unit = {
        EmptyStateBindingView()
    }

}
