// Stand-in for t4.i_2, another shrink's name of coil.compose.SingletonAsyncImageKt (the same as l6.i_2): a = AsyncImage
// (model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality).
package t4

typealias i_2 = l6.i_2
