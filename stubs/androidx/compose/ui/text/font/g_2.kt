// Stand-in for androidx.compose.ui.text.font.g_2, the shortened FontFamily.
package androidx.compose.ui.text.font

typealias g_2 = FontFamily
