// Stand-in for p.d_2, the shortened androidx.compose.animation.AnimatedContentTransitionScope.
package p

typealias d_2<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
