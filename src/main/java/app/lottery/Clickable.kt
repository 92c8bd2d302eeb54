package app.lottery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The app's tap modifier under the name callers use: [click], without a ripple. */
@Composable
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = click(enabled = enabled, onClick = onClick)

/** The same tap modifier under the other name callers use. */
@Composable
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = click(enabled = enabled, onClick = onClick)

/** The same tap modifier with its label and role, as list items use it. */
@Composable
fun Modifier.clickableItem(enabled: Boolean = true, label: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    click(enabled = enabled, label = label, role = role, onClick = onClick)
