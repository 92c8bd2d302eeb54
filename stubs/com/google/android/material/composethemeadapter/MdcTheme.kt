// Stand-in for MDC-Android Compose Theme Adapter (com.google.android.material:compose-theme-adapter, served only
// by Google's repository): wraps the content in the Compose MaterialTheme with its default colours and type.
package com.google.android.material.composethemeadapter

import androidx.compose.material.MaterialTheme
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun MdcTheme(
    context: Context = LocalContext.current,
    readColors: Boolean = true,
    readTypography: Boolean = true,
    readShapes: Boolean = true,
    setTextColors: Boolean = false,
    setDefaultFontFamily: Boolean = false,
    content: @Composable () -> Unit
) {
    MaterialTheme(content = content)
}
