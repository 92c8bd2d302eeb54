// Stand-in for o1.j_2, the shortened androidx.compose.foundation.shape.RoundedCornerShape.
package o1

typealias j_2 = androidx.compose.foundation.shape.RoundedCornerShape
