package controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The NavController of the fragment whose ComposeView hosts this composition (found up the view tree). */
@Composable
fun rememberController(): NavController {
    val view = LocalView.current
    return remember(view) { Navigation.findNavController(view) }
}
