// Stand-in for x0.v_2, the shortened androidx.compose.ui.graphics.Brush of the second shrink (as k2.w_2).
package x0

typealias v_2 = k2.w_2
