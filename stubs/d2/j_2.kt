// Stand-in for d2.j_2, the shortened androidx.compose.ui.text.style.TextAlign of the second shrink (as q3.j_2).
package d2

typealias j_2 = q3.j_2
