package app.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.empty.EmptyStateView

object DepartmentCheckupComposables {

    /**
     * Emits no UI.
     */
    val checkupLambda1: @Composable () -> Unit = {
    }

    /**
     * Shows EmptyStateView as a lazy list item.
     */
    val checkupLambda2: @Composable LazyItemScope.() -> Unit = {
        EmptyStateView.show()
    }

}
