package theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.google.android.material.composethemeadapter.MdcTheme
import common.AppTypography

/**
 * The app's Compose theme: `AppTheme { content }` draws the content in the Material theme built from
 * the hosting Android theme (MdcTheme); typography() gives the app's text styles (h6, subtitle1, ...).
 */
object AppTheme {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = MdcTheme(content = content)

    fun typography(): Typography = AppTypography.material

    fun fontFamily(): FontFamily = FontFamily.Default
}
