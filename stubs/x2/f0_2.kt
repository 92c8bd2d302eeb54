// Stand-in for x2.f0_2, the shortened androidx.compose.ui.layout.MeasurePolicy.
package x2

typealias f0_2 = androidx.compose.ui.layout.MeasurePolicy
