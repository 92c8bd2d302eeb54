// Stand-in for androidx.compose.ui.platform.y1_2, the shortened ViewConfiguration.
package androidx.compose.ui.platform

typealias y1_2 = ViewConfiguration
